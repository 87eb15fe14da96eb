/*
 * Shows the saved withdrawal banks for one bank type and routes the user to add, select, edit or
 * delete them. Loading starts in onCreate from a sticky InitialLoadEvent, which sets the view
 * model's bankType and then fetches banks and wallets. onViewCreated titles the toolbar by that
 * type and wires the view-model events. Add and select post a sticky BankInfo and open the
 * international or domestic account form. Edit posts a sticky WithdrawalAction and opens the
 * action screen, while delete asks for confirmation first.
 */
package app.withdrawal

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.databinding.ListToolbarBinding
import app.dialog.ConfirmListener
import app.dialog.logScreenView
import app.dialog.setThrottledClickListener
import app.dialog.showYesNoDialogWithCallback
import app.ui.EventBus
import app.ui.LoadingDialog
import app.withdrawal.action.WithdrawalActionFragment
import bankaccount.DomesticAccountFragment
import bankaccount.InternationalAccountFragment
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class WithdrawalBankListFragment :
    BaseFragment<ListToolbarBinding>(R.layout.fragment_withdrawal_back_list) {
    private val viewModel: WithdrawalBankListViewModel by viewModel()
    private var onCreateDisposable: Disposable? = null
    private var observationDisposable: Disposable? = null

    /**
     * Only the exact string "international" picks the international form. Every other bankType
     * value falls through to the domestic form.
     */
    private fun navigateToWithdrawalForm() {
        if (viewModel.bankType == "international") {
            replaceFragment(InternationalAccountFragment(), addToBackStack = true)
        } else {
            replaceFragment(DomesticAccountFragment(), addToBackStack = true)
        }
    }

    private fun observeViewModel() {
        // Each AccountTypeEvent reloads the account list for that event's type. The load runs as a
        // coroutine in lifecycleScope.
        observationDisposable =
            EventBus.observe(AccountTypeEvent::class.java).subscribe { event ->
                lifecycleScope.launch {
                    viewModel.getBankAccountList(event.accountType)
                }
            }
        with(viewModel) {
            // Edit goes ahead only once walletList has a value; if wallets are not loaded yet, the
            // tap does nothing. bankList must also be loaded, since its value is forced non-null.
            editBankEvent.observe(viewLifecycleOwner) { bankInfo ->
                walletList.value?.also { wallets ->
                    EventBus.postSticky(
                        WithdrawalAction(
                            bankType = bankType,
                            bankInfo = bankInfo,
                            bankList = bankList.value!!,
                            approvedWallets = wallets
                        )
                    )
                    replaceFragment(WithdrawalActionFragment(), addToBackStack = true)
                }
            }
            // The selected bank is posted as sticky before navigating, so it is already in place
            // when the form opens.
            selectBankEvent.observe(viewLifecycleOwner) { selectedBank ->
                EventBus.postSticky(
                    BankInfo(selectedBank)
                )
                navigateToWithdrawalForm()
            }
            // Deletion runs only after the user confirms, and cancelling leaves everything
            // unchanged.
            deleteBankEvent.observe(viewLifecycleOwner) { bankInfo ->
                showYesNoDialogWithCallback(
                    messageText = Localization.t["delete_bank_confirm"].toString(),
                    listener = object : ConfirmListener {
                        override fun onConfirm() {
                            lifecycleScope.launch {
                                // The loading dialog is shown before deleteBank starts.
                                LoadingDialog.show(requireActivity())
                                deleteBank(bankInfo)
                            }
                        }

                        override fun cancel() {
                        }

                    })
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The binding uses the fragment as its lifecycle owner so bound LiveData updates the
            // views.
            lifecycleOwner = this@WithdrawalBankListFragment
            setStrings(Localization.t)
            viewModel = this@WithdrawalBankListFragment.viewModel
            // The title and logged screen name follow bankType, which is set by the
            // InitialLoadEvent handler. The check uses the same "international" string as
            // navigateToWithdrawalForm.
            if (this@WithdrawalBankListFragment.viewModel.bankType == "international") {
                toolbar.binding.titleLabel.text =
                    Localization.t["international_bank_wire_withdrawal"].toString()
                logScreenView("InternationalWithdrawal")
            } else {
                toolbar.binding.titleLabel.text =
                    Localization.t["domestic_bank_wire_withdrawal"].toString()
                logScreenView("DomesticWithdrawal")
            }
            toolbar.setStartImgClickListener {
                navigateBack()
            }
            // Throttled so rapid taps do not open the form repeatedly. BankInfo(null) marks a new
            // bank rather than one picked from the list.
            header.btnRegister.setThrottledClickListener(disposables = disposables) {
                EventBus.postSticky(BankInfo(null))
                navigateToWithdrawalForm()
            }
            // Runs after the binding is set up, so observers attach to the current
            // viewLifecycleOwner.
            observeViewModel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribed in onCreate, so a sticky InitialLoadEvent posted before this fragment existed
        // is still received. bankType is stored before getBankList reads it back.
        onCreateDisposable =
            EventBus.observeSticky(InitialLoadEvent::class.java).subscribe { event ->
                lifecycleScope.launch {
                    LoadingDialog.show(requireActivity())
                    viewModel.bankType = event.bankType
                    viewModel.getBankList(viewModel.bankType)
                    viewModel.getWallet()
                }
            }
    }

    override fun onDestroyView() {
        // Both subscriptions are released when the view is destroyed, so bus events stop reaching
        // the fragment.
        super.onDestroyView()
        observationDisposable?.dispose()
        onCreateDisposable?.dispose()
    }
}
