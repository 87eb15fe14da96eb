/*
 * Runs a withdrawal form where the user enters an amount, picks a destination bank and a source
 * wallet currency, checks the amount against limits, and then moves on to a review screen. In
 * onCreate the fragment subscribes to a sticky WithdrawalAction, and initData uses it to seed the
 * view model's region, banks, wallets and selected wallet and to request limits. onViewCreated
 * binds the layout and wires the clicks, and observeViewModel listens for bank and wallet picks
 * from bottom sheets and for view model results. Edits to the amount and newly loaded limits both
 * go through checkAmountLimit into validateAmount, which sets the warning text and enables or
 * disables the continue button. A loaded summary is posted as a sticky event before
 * ReviewConfirmFragment is shown.
 */
package app.withdrawal.action

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.databinding.AccountDetailBinding
import app.dialog.currencyFlag
import app.dialog.hideKeyboard
import app.dialog.logScreenView
import app.dialog.setSoftInputResize
import app.dialog.setThrottledClickListener
import app.dialog.showMessageDialog
import app.ui.BankListSheet
import app.ui.BottomSheetList
import app.ui.EventBus
import app.ui.LoadingDialog
import app.withdrawal.WithdrawalAction
import app.withdrawal.confirm.ReviewConfirmFragment
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.LimitRules
import com.welreren.app.welreren.data.model.Localization
import com.welreren.app.welreren.data.model.Summary
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.base.BaseFragment
import ui.join.OptionListData

class WithdrawalActionFragment :
    BaseFragment<AccountDetailBinding>(R.layout.fragment_withdrawal_action) {

    private val viewModel: WithdrawalActionViewModel by viewModel()
    /**
     * Wallet choices for the currency sheet, cached in the fragment and filled by
     * buildWalletItems.
     */
    private val walletItems = arrayListOf<OptionListData>()


    /**
     * Fills the list only while it is empty, so it is built from the wallets known at the first
     * opening and every later call returns the same list; the name and code of each item are both
     * the currency code.
     */
    private fun buildWalletItems() = walletItems.apply {
        if (isEmpty()) {
            viewModel.wallets.value?.forEach {
                add(OptionListData().apply {
                    optionName = "${it.currencyCode}"
                    optionCode = "${it.currencyCode}"
                    image = currencyFlag("${it.currencyCode}" , requireActivity())
                })
            }
        }
    }

    /**
     * Does nothing for a blank amount or while no limit rules have loaded yet.
     */
    private fun checkAmountLimit() {
        if (!binding.statusBanner.amountInput.text.toString().isBlank()) {

            viewModel.limitRules.value?.let { validateAmount(it) }
        }
    }

    private fun observeViewModel() {
        // Both event subscriptions are added to disposables, so their lifetime follows the base
        // class's handling of that container.
        disposables.add(EventBus.observe(BankSelectedEvent::class.java).subscribe(::onBankSelected))
        disposables.add(EventBus.observe(OptionListData::class.java).subscribe(::handleWalletSelected))

        // limitsLoaded carries no data and only triggers a new check of the current amount against
        // the latest limits.
        viewModel.limitsLoaded.observe(viewLifecycleOwner, ::onLimitsLoaded)
        viewModel.summary.observe(viewLifecycleOwner) { it?.let(::handleSummary) }
        viewModel.ssoUrlResult.observe(viewLifecycleOwner, ::openUrl)
        viewModel.errorMessage.observe(viewLifecycleOwner, ::showLocalizedMessage)
    }

    /**
     * The string template turns a key with no entry into the literal text null.
     */
    private fun showLocalizedMessage(key: String?) {
       showMessageDialog("${Localization.t[key]}")
    }


    /**
     * The chosen bank becomes the selected bank, which later sets the bank currency for limit
     * requests and the bank code in the summary.
     */
    private fun onBankSelected(event: BankSelectedEvent) {
        viewModel.selectedBank.value = event.bank
        BankListSheet.dismiss()
    }

    /**
     * Limits for the chosen currency against the selected bank's currency are requested first;
     * only after that call returns is the wallet updated and the sheet closed.
     */
    private fun handleWalletSelected(item: OptionListData) {
        lifecycleScope.launch {
            viewModel.getWithdrawalLimits(
                item.optionName,
                viewModel.selectedBank.value!!.getCurrencyCode()
            )
            // The same wallet object is changed in place and then assigned back, which makes
            // LiveData notify its observers even though the reference stays the same.
            viewModel.selectedWallet.value =
                viewModel.selectedWallet.value.apply {
                    this?.currencyCode = item.optionName
                    this?.flagImage = item.image
                }
            BottomSheetList.dismiss()
        }

    }

    private fun onLimitsLoaded(refresh: Unit) {
        checkAmountLimit()
    }

    /**
     * The summary is filled in and posted only when the amount parses, but the keyboard is hidden
     * and the review screen opened in every case.
     */
    private fun handleSummary(summary: Summary) {
        binding.statusBanner.amountInput.bigDecimal?.let { amount ->
            summary.apply {
                bankAccountCd = viewModel.selectedBank.value!!.getCd().toInt()
                currencyValue = binding.statusBanner.totalView.text.toString()
                amountValue = amount.toString()
                type = viewModel.region
            }
            // Posted as sticky so that ReviewConfirmFragment can receive it after it subscribes.
            EventBus.postSticky(summary)
        }

        hideKeyboard()
        replaceFragment(
            fragment = ReviewConfirmFragment(),
            addToBackStack = true
        )
    }

    /**
     * Hands the SSO URL to any app that can view it, through ACTION_VIEW.
     */
    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    private fun handleInitEvent(action: WithdrawalAction) {
        initData(action)
    }
    /**
     * Seeds the view model from the action: the region decides which bank icon every bank gets,
     * and each wallet with a currency code gets a flag drawable.
     */
    private fun initData(action: WithdrawalAction) {
        lifecycleScope.launch {
            LoadingDialog.show(requireActivity())

            viewModel.apply {
                region = action.bankType
                selectedBank.value= action.bankInfo
                banks.value = action.bankList.onEach {
                    it.apply {
                        setBankImage(
                            if (region == "international") ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.i_bank_wi
                            )!!
                            else ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.d_bank_wire
                            )!!
                        )
                    }
                }
                wallets.value = action.approvedWallets.onEach {
                    it.apply {
                        // Wallets without a currency code keep their current flag
                        currencyCode?.let { code -> flagImage = currencyFlag(code, requireActivity()) }
                    }
                }
                // A copy of the base wallet is selected, so that later in-place edits in
                // handleWalletSelected do not change the entry in the wallets list.
                selectedWallet.value = action.approvedWallets.firstOrNull { it.isBase }?.copy()
                // The first limit request uses the base wallet's currency and the currency of the
                // bank that came with the action.
                getWithdrawalLimits(
                    "${action.approvedWallets.firstOrNull { it.isBase }?.currencyCode}",
                    action.bankInfo.getCurrencyCode()
                )
            }
        }
    }

    /**
     * Checks the upper limit before the lower one. With transferable 1000 and minTransferable 10,
     * an amount of 1500 shows amount_exceeds, 5 shows the minimum message followed by 10, and 50
     * shows no message.
     */
    @SuppressLint("SetTextI18n")
    private fun validateAmount(limits: LimitRules) {
        binding.apply {
            (statusBanner.amountInput.bigDecimal)?.let { amount ->
                val message = when {
                    amount > limits.transferable -> Localization.t["amount_exceeds"]
                    amount < limits.minTransferable -> "${Localization.t["min_amount_is"]} ${limits.minTransferable}"
                    else -> null
                }
                // A null message clears the warning, and the continue button is enabled only then.
                statusBanner.currencyCode.text = message
                secondaryText.isEnabled = message == null
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = this@WithdrawalActionFragment
            labels = Localization.t
            viewModel = this@WithdrawalActionFragment.viewModel
            setSoftInputResize()
            // The title and the logged screen name depend on the region stored by initData.
            if (viewModel.region == "international") {
                toolbar.binding.titleLabel.text =
                    "${Localization.t["international_bank_wire_withdrawal"]}"
                logScreenView("InternationalWithdrawalBW")
            } else {
                toolbar.binding.titleLabel.text =
                    "${Localization.t["domestic_bank_wire_withdrawal"]}"
                logScreenView("DomesticWithdrawalBW")

            }

            toolbar.setStartImgClickListener {
                navigateBack()
            }

            statusBanner.amountInput.requestFocus()
            statusBanner.amountInput.setOnValueChangedListener {
                checkAmountLimit()
            }

            limitInfo.root.setThrottledClickListener(disposables = disposables) {
                // The sheet is opened only when not already showing, so repeated taps do not stack
                // dialogs.
                if (!BankListSheet.isAdded) {
                    // Opens nothing until the bank list has been loaded into the view model.
                    viewModel.banks.value?.let {
                        BankListSheet.showBanks(
                            list = it,
                            title = Localization.t[if (viewModel.region == "international") "select_international_account" else "select_domestic_bank"]
                        )
                        BankListSheet.show(requireActivity().supportFragmentManager, "df")
                    }
                }
            }


            // A tap shows the wallet sheet when it is not already added and dismisses it when it
            // is.
            statusBanner.totalView.setThrottledClickListener(disposables = disposables) {
                if (!BottomSheetList.isAdded) {
                    BottomSheetList.showItems(buildWalletItems())
                    BottomSheetList.show(requireActivity().supportFragmentManager, "df")
                } else BottomSheetList.dismiss()
            }

            // Shows the loading dialog, then requests a summary for the parsed amount; the result
            // comes back through the summary observer.
            secondaryText.setThrottledClickListener(disposables = disposables) {
                lifecycleScope.launch {
                    LoadingDialog.show(requireActivity())
                    statusBanner.amountInput.bigDecimal?.let {
                        viewModel.getWithdrawalSummary(it)
                    }
                }
            }

            // Requests an SSO URL for this redirect path; observeViewModel opens the result
            // through openUrl.
            primaryText.setThrottledClickListener(disposables = disposables) {
                lifecycleScope.launch {
                    viewModel.getSsoUrl(redirectUrl = "/money_out/domestic_transfer")
                }
            }
        }
        observeViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribes in onCreate, before the view exists, so a WithdrawalAction that was posted
        // earlier is still delivered from the sticky store.
        disposables.add(
            EventBus.observeSticky(WithdrawalAction::class.java)
                .subscribe(::handleInitEvent)
        )
    }
}
