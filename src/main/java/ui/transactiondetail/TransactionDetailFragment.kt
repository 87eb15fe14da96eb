/*
 * Shows one transaction's details and lets it be cancelled. A sticky Transactions event received
 * in onCreate is stored in the view model and starts a detail request behind a loading dialog,
 * which the view model closes. Confirming the second label's dialog starts the cancel request.
 * When the view model's cancelEvent fires, a ReloadEvent is posted and the screen navigates back.
 * The event subscription lives from onCreate until onDestroy.
 */
package ui.transactiondetail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.databinding.ItemDetailBinding
import app.dialog.ConfirmListener
import app.dialog.logScreenView
import app.dialog.setThrottledClickListener
import app.dialog.showYesNoDialogWithCallback
import com.welreren.app.welreren.ui.home.ReloadEvent
import app.ui.EventBus
import app.ui.LoadingDialog
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import com.welreren.app.welreren.data.model.Transactions
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransactionDetailFragment :
    BaseFragment<ItemDetailBinding>(R.layout.fragment_transaction_detail) {

    private var subscription: Disposable? = null

    private val viewModel: TransactionDetailViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribed in onCreate, before any view exists. The list posts the row sticky before this
        // screen is created, so the last one is replayed here; the handler must not touch binding.
        subscription = EventBus.observeSticky(Transactions::class.java).subscribe { onTransactionLoaded(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.strings = Localization.t
        binding.viewModel = viewModel

        logScreenView("TransactionDetails")
        // The group's visibility is computed once, from whatever transaction the view model holds
        // at this moment. A later change to transactionLiveData does not update it, and a null
        // value hides the group.
        val transactions: Transactions? = viewModel.transactionLiveData.value
        binding.apply {
            group.visibility =
                if (transactions?.status == "pending") View.VISIBLE else View.GONE

            toolbar.binding.titleLabel.text =
                Localization.t["transaction_details"].toString()
            toolbar.setStartImgClickListener {
                navigateBack()
            }


            firstLabel.setThrottledClickListener(disposables = disposables) {
                navigateBack()
            }

            secondLabel.setThrottledClickListener(disposables = disposables) {
                showYesNoDialogWithCallback(
                    Localization.t["transaction_del_confirm"].toString(),
                    object : ConfirmListener {
                        override fun onConfirm() {
                            // This runs in the fragment's lifecycleScope. The loading dialog shown
                            // here is dismissed inside cancelWithdrawal once the response arrives,
                            // whether the call succeeded or not.
                            lifecycleScope.launch {
                                LoadingDialog.show(requireActivity())
                                viewModel.cancelWithdrawal()
                            }
                        }

                        override fun cancel() {}
                    }
                )
            }
        }

        // Observed with viewLifecycleOwner, so the callback stops when the view is destroyed while
        // the event itself stays in the view model.
        viewModel.cancelEvent.observe(viewLifecycleOwner) { onCancelComplete(it) }
    }

    private fun onCancelComplete(unit: Unit?) {
        // The ReloadEvent is posted before leaving so the account page reloads the history and
        // balances after the cancellation.
        EventBus.post(ReloadEvent())
        navigateBack()
    }

    private fun onTransactionLoaded(transactions: Transactions) {
        viewModel.transactionLiveData.value = transactions
        // This runs from the sticky subscription, so it uses the fragment's lifecycleScope and
        // requireActivity rather than anything tied to the view. loadTransactionDetail closes the
        // dialog.
        lifecycleScope.launch {
            LoadingDialog.show(requireActivity())
            viewModel.loadTransactionDetail(transactions)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the subscription opened in onCreate, so later sticky posts no longer reach this
        // fragment.
        subscription?.dispose()
    }
}
