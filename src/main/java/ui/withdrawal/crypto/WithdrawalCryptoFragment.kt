/*
 * Runs a crypto withdrawal form. On creation the view model loads crypto wallets behind a loading
 * dialog, and once the view exists the fragment wires input listeners and observes the view
 * model's LiveData. A currency picked from the bottom sheet arrives through the EventBus, clears
 * the amount and requests that currency's limits, whose result fills the currency label, flag and
 * balance text. Amount edits are checked against limitRules, and a summary result is posted sticky
 * with the form values before the review screen replaces this one.
 */
package ui.withdrawal.crypto

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.databinding.InputFormBinding
import app.dialog.currencyFlag
import app.dialog.hideKeyboard
import app.dialog.logScreenView
import app.dialog.setSoftInputPan
import app.dialog.setSoftInputResize
import app.dialog.setThrottledClickListener
import app.dialog.showMessageDialog
import app.ui.BottomSheetList
import app.ui.EventBus
import app.ui.LoadingDialog
import app.withdrawal.confirm.ReviewConfirmFragment
import com.jakewharton.rxbinding4.widget.textChanges
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.join.OptionListData

class WithdrawalCryptoFragment :
    BaseFragment<InputFormBinding>(R.layout.fragment_withdrawal_crypto) {
    private val viewModel by viewModel<WithdrawalCryptoViewModel>()
    private var currencySubscription: Disposable? = null

    /**
     * The control bound as balance is enabled only when coinName, which holds the amount
     * validation message, is blank and both amount and address have non-blank text; e.g. amount
     * "5", a filled address and no message enable it.
     */
    private fun updateNextButtonState() = binding.apply {
        balance.isEnabled = coinName.text.isBlank() &&
            !etAmount.text.toString().isBlank() &&
            !etAddress.text.toString().isBlank()
    }


    @SuppressLint("SetTextI18n")
    private fun observeViewModel() = binding.apply {
        this@WithdrawalCryptoFragment.viewModel.limitWallet.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss()
            selectedCurrency.text = it.currencyCode
            btnPaste.background = currencyFlag(it.currencyCode, requireActivity())
            updateTime.text = "${it.currencyCode} ${it.balance}"
        }

        // This subscription is not tied to viewLifecycleOwner, so it is kept here and disposed in
        // onDestroyView; otherwise every recreated view would add another live subscriber.
        currencySubscription = EventBus.observe(OptionListData::class.java).subscribe {
            this@WithdrawalCryptoFragment.lifecycleScope.launch {
                // Clearing the amount drops a value typed for the previous currency before the new
                // limits arrive.
                etAmount.text = null
                this@WithdrawalCryptoFragment.viewModel.statusMessage.value = Localization.t["calculating"]
                this@WithdrawalCryptoFragment.viewModel.getWithdrawalCryptoLimits(it.optionName)
            }
        }

        this@WithdrawalCryptoFragment.viewModel.summary.observe(viewLifecycleOwner) {
            // The summary is posted only when the amount parses as a BigDecimal, but the keyboard
            // is hidden and the review screen shown either way.
            etAmount.bigDecimal?.toString()?.let { amount ->
                EventBus.postSticky(it!!.apply {
                    addressValue = etAddress.text.toString()
                    currencyValue = selectedCurrency.text.toString()
                    amountValue = amount
                    type = "crypto"
                })
            }
            hideKeyboard()
            replaceFragment(fragment = ReviewConfirmFragment())
        }

        this@WithdrawalCryptoFragment.viewModel.errorMessage.observe(viewLifecycleOwner) {
            showMessageDialog(messageText = Localization.t[it].toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading runs in onCreate, so once per fragment instance rather than per view; the
        // limitWallet observer dismisses the dialog.
        lifecycleScope.launch {
            LoadingDialog.show(requireActivity())
            viewModel.loadCryptoWallets(requireActivity())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            lifecycleOwner = this@WithdrawalCryptoFragment
            labels = Localization.t
            viewModel = this@WithdrawalCryptoFragment.viewModel

            logScreenView("CryptocurrencyWithdrawal")

            title.binding.titleLabel.text = Localization.t["cryptocurrencies_withdrawal"].toString()
            title.setStartImgClickListener { navigateBack() }

            selectedCurrency.setThrottledClickListener(disposables = disposables) {
                // A sheet that is already added is not shown again, so repeated taps open at most
                // one.
                if (BottomSheetList.isAdded) return@setThrottledClickListener
                BottomSheetList.showItems(this@WithdrawalCryptoFragment.viewModel.walletItems)
                BottomSheetList.show(requireActivity().supportFragmentManager, "df")
            }

            etAmount.setOnValueChangedListener {
                if (!it.isNullOrEmpty()) {
                    this@WithdrawalCryptoFragment.viewModel.limitRules.value?.let {
                        etAmount.bigDecimal?.apply {
                            // With transferable 100 and minTransferable 1, an amount of 150 shows
                            // amount_exceeds, 0.5 shows the min_amount_is text followed by 1, and
                            // 50 sets null to clear the message. Nothing changes while limitRules
                            // is null.
                            coinName.text = when {
                                this > it.transferable -> Localization.t["amount_exceeds"]
                                this < it.minTransferable -> "${Localization.t["min_amount_is"]} ${it.minTransferable}"
                                else -> null
                            }
                        }
                    }
                }
                // Runs even for empty input, which leaves any old message but still disables the
                // control.
                updateNextButtonState()
            }

            // skip the initial value emitted on subscription
            etAddress.textChanges().skip(1).subscribe {
                updateNextButtonState()
            }

            // The amount field uses pan mode and the address field resize mode, so the soft input
            // mode switches whenever focus moves between them.
            etAmount.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    setSoftInputPan()
                }
            }

            etAddress.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    setSoftInputResize()
                }
            }

            balance.setThrottledClickListener(disposables = disposables) {
                this@WithdrawalCryptoFragment.lifecycleScope.launch {
                    // An amount that does not parse sends no summary request.
                    etAmount.bigDecimal?.let { amount ->
                        this@WithdrawalCryptoFragment.viewModel.getCryptoWithdrawalSummary(
                            selectedCurrency.text.toString(),
                            etAddress.text.toString(),
                            amount
                        )
                    }
                }
            }
        }
        // Observers are registered on every view creation, after the listeners above.
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the EventBus subscription made in observeViewModel, so currency picks stop reaching
        // a destroyed view's bindings.
        currencySubscription?.dispose()
    }
}
