/*
 * Shows the user's credit cards and keeps the list current. The list loads once in onCreate and
 * reloads whenever a NavigationEvent is posted on the EventBus; each load first shows a loading
 * dialog and then asks the view model. When the view model reports a selected card, a yes/no
 * dialog opens, and confirming it deletes the card. A delete result triggers an approval-status
 * check on the home view model and then posts a CardResult on the EventBus. The EventBus
 * subscription is made when the view is created and disposed when the view is destroyed.
 */
package app.creditcard

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.databinding.ToolbarListBinding3
import app.dialog.ConfirmListener
import app.dialog.setThrottledClickListener
import app.dialog.showYesNoDialogWithCallback
import app.passwordchange.NavigationEvent
import app.ui.EventBus
import app.ui.LoadingDialog
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.CreditCard
import com.welreren.app.welreren.data.model.Localization
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.home.CardResult
import ui.home.HomeViewModel

class CreditCardFragment : BaseFragment<ToolbarListBinding3>(R.layout.fragment_credit_card) {

    /**
     * Set in observeViewModel on each view creation and disposed in onDestroyView, so a stale
     * subscription cannot outlive its view.
     */
    private var subscription: Disposable? = null

    private val homeViewModel: HomeViewModel by viewModel()
    private val viewModel: CreditCardViewModel by viewModel()

    private fun fetchCardList() {
        lifecycleScope.launch {
            LoadingDialog.show(requireActivity())
            viewModel.fetchCreditCards()
        }
    }

    private fun observeViewModel() {
        // Every NavigationEvent reloads the list whatever it carries, because onNavigationEvent
        // ignores its argument.
        subscription = EventBus.observe(NavigationEvent::class.java).subscribe {
            onNavigationEvent(it)
        }
        // These LiveData observers are bound to viewLifecycleOwner and stop on their own with the
        // view, unlike the Rx subscription, which needs the manual dispose.
        viewModel.getSelectedCard().observe(viewLifecycleOwner) {
            confirmDelete(it)
        }
        viewModel.getDeleteResult().observe(viewLifecycleOwner) {
            onRefreshRequested(it)
        }
    }

    private fun onNavigationEvent(event: NavigationEvent) {
        fetchCardList()
    }

    private fun confirmDelete(card: CreditCard) {
        showYesNoDialogWithCallback(
            messageText = Localization.t["credit_card_delete_modal"].toString(),
            listener = object : ConfirmListener {
                override fun onConfirm() {
                    lifecycleScope.launch {
                        LoadingDialog.show(requireActivity())
                        viewModel.deleteCreditCard(card)
                    }
                }

                override fun cancel() {

                }
            })
    }

    /**
     * The Unit payload carries nothing, so any emission of the delete result counts as a refresh
     * request.
     */
    private fun onRefreshRequested(x: Unit) {
        lifecycleScope.launch {
            // The async block calls checkApprovalStatus before building the CardResult, and the
            // immediate await keeps the post after both steps.
            val result = async {
                homeViewModel.checkApprovalStatus("credit_card")

                CardResult()
            }

            EventBus.post(result.await())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            lifecycleOwner = this@CreditCardFragment
            params = Localization.t
            viewModel = this@CreditCardFragment.viewModel

            toolbar.binding.titleLabel.text = Localization.t["credit_card"].toString()
            toolbar.setStartImgClickListener {
                navigateBack()
            }

            nonRegister.btnRegister.setThrottledClickListener(disposables = disposables) {
                replaceFragment(CreditCardRegisterFragment())
            }
        }

        observeViewModel()
    }

    /**
     * Fetching here rather than in onViewCreated loads once per fragment instance, so recreating
     * the view does not refetch by itself; NavigationEvent covers later reloads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fetchCardList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, a recreated view would add a second subscription and each NavigationEvent
        // would fetch twice.
        subscription?.dispose()
    }
}
