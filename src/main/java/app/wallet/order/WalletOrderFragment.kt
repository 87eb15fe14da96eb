package app.wallet.order

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import app.base.BaseFragment
import app.databinding.BaseListToolbarBinding
import app.dialog.logScreenView
import app.dialog.setThrottledClickListener
import app.ui.EventBus
import app.wallet.ui.WalletReOrder
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Fragment for editing the order of wallet items.
 *
 * Presents a list of wallet items that can be reordered via drag & drop.
 * Upon confirmation, submits the new order through [WalletOrderViewModel]
 * and navigates back.
 */
class WalletOrderFragment : BaseFragment<BaseListToolbarBinding>(R.layout.fragment_wallet_order) {
    private var orderSubscription: Disposable? = null
    var confirmSubscription: Disposable? = null
    private val viewModel by viewModels<WalletOrderViewModel>()
    private lateinit var orderAdapter: OrderAdapter

    interface MoveListener {
        fun onItemMove(fromPosition: Int, toPosition: Int)
    }

    /**
     * Initializes data bindings, sets up view model, recycler view,
     * and sets click listeners for UI buttons.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            lifecycleOwner = this@WalletOrderFragment
            labels = Localization.t
            adapter = this@WalletOrderFragment.viewModel

            logScreenView("CustomWalletSort")

            toolbar.binding.titleLabel.text = Localization.t["edit"].toString()
            toolbar.setStartImgClickListener {
                navigateBack()
            }

            setupRecycler()

            // Submitting and leaving happen in the same click; the submit call is not awaited
            // before navigating back.
            btnConfirm.setThrottledClickListener(disposables = disposables) {
                // The dragged order lives in the adapter's list; the view model saves that order.
                this@WalletOrderFragment.viewModel.walletsLiveData.value = ArrayList(orderAdapter.currentList)
                this@WalletOrderFragment.viewModel.submitOrder()
                navigateBack()
            }

            // The confirm button is enabled only after the first drag that changes a position,
            // posted by OrderReorderCallback.
            confirmSubscription = EventBus.observe(OrderChangedEvent::class.java).subscribe { _ ->
                btnConfirm.isEnabled = true
            }
        }
    }

    /**
     * Configures [RecyclerView] with [OrderAdapter] and
     * [ItemTouchHelper] to enable drag & drop for item reordering.
     */
    private fun setupRecycler() {
        binding.recyclerView.also { rv ->
            orderAdapter = OrderAdapter()
            rv.adapter = orderAdapter
            // The adapter is the move listener, so drag moves edit the adapter's list directly.
            ItemTouchHelper(OrderReorderCallback(orderAdapter, viewModel))
                .attachToRecyclerView(rv)
        }
    }

    /**
     * Subscribes to [WalletReOrder] events to receive the wallets
     * and the order type.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sticky observe delivers the last posted WalletReOrder even if it was posted before
        // this fragment existed.
        orderSubscription = EventBus.observeSticky(WalletReOrder::class.java).subscribe { event ->
            viewModel.walletsLiveData.setValue(event.walletData)
            viewModel.orderType = event.type
        }
    }

    /**
     * Both subscriptions are disposed with the view; orderSubscription was created in onCreate, so
     * a recreated view does not resubscribe it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        orderSubscription?.dispose()
        confirmSubscription?.dispose()
    }
}
