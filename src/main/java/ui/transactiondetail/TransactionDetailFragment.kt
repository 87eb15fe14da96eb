package ui.transactiondetail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentTransactionDetailBinding
import app.dialog.ConfirmListener
import app.dialog.logScreenView
import app.dialog.setThrottledClickListener
import app.dialog.showYesNoDialogWithCallback
import app.ui.EventBus
import app.ui.LoadingDialog
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import com.welreren.app.welreren.data.model.Transactions
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Detail screen for one transaction; it receives the transaction through EventBus rather than
 * arguments, and offers a cancel action only for pending ones.
 */
class TransactionDetailFragment :
    BaseFragment<FragmentTransactionDetailBinding>(R.layout.fragment_transaction_detail) {

    private var subscription: Subscription? = null

    private val viewModel: TransactionDetailViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribed in onCreate, before any view exists, so the posted transaction is caught even
        // if it arrives before onViewCreated; the handler must not touch binding.
        subscription = EventBus.observe(Transactions::class.java).subscribe { onTransactionLoaded(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.strings = Localization.t
        binding.viewModel = viewModel

        logScreenView("TransactionDetails")
        // Read once when the view is built, so the cancel row reflects only a transaction already
        // held by the view model, not one delivered later.
        val transactions: Transactions? = viewModel.transactionLiveData.value
        binding.apply {
            layoutCancel.visibility =
                if (transactions?.status == "pending") View.VISIBLE else View.GONE

            toolbar.binding.secondField.text =
                Localization.t["transaction_details"].toString()
            toolbar.setStartImgClickListener {
                popBack()
            }


            btnBack.setThrottledClickListener(scope = clickScope) {
                popBack()
            }

            btnCancel.setThrottledClickListener(scope = clickScope) {
                showYesNoDialogWithCallback(
                    this@TransactionDetailFragment,
                    Localization.t["transaction_del_confirm"].toString(),
                    object : ConfirmListener {
                        override fun onConfirm() {
                            // LoadingDialog is dismissed inside cancelWithdrawal on every
                            // completed response, success or not.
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

        // Observed with viewLifecycleOwner so a recreated view does not stack a second observer.
        viewModel.cancelEvent.observe(viewLifecycleOwner) { onCancelComplete(it) }
    }

    private fun onCancelComplete(unit: Unit?) {
        // The NavigationEvent is posted before leaving so other screens can react to the
        // cancellation.
        EventBus.post(NavigationEvent())
        popBack()
    }

    private fun onTransactionLoaded(transactions: Transactions) {
        viewModel.transactionLiveData.value = transactions
        lifecycleScope.launch {
            LoadingDialog.show(requireActivity())
            viewModel.loadTransactionDetail(transactions)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the subscribe in onCreate; without it the bus keeps calling a destroyed
        // fragment.
        subscription?.unsubscribe()
    }
}
