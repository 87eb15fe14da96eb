/*
 * Runs a form for moving funds from a chosen wallet to a card. The user picks a wallet currency
 * from a bottom sheet, enters an amount, and fills three of the four card-number groups. Choosing
 * a wallet arrives through EventBus, stores its balance and asks the view model for an exchange
 * computation. Leaving the amount field caps the amount at that balance. The next button requests
 * a top-up summary; when it arrives it is posted sticky with the entered currency and amount, and
 * TransferConfirmFragment replaces this screen.
 */
package app.model.account

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.databinding.ContentFormBinding
import app.dialog.hideKeyboard
import app.dialog.currencyFlag
import app.dialog.logScreenView
import app.dialog.setThrottledClickListener
import app.dialog.showMessageDialog
import com.jakewharton.rxbinding4.widget.textChanges
import app.ui.BottomSheetList
import app.ui.EventBus
import app.ui.LoadingDialog
import com.google.android.material.textfield.TextInputEditText
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import com.welreren.app.welreren.data.model.TopupSummary
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.join.OptionListData
import java.math.BigDecimal

class TransferFundFragment :
    BaseFragment<ContentFormBinding>(R.layout.fragment_stic_card_transfer_fund) {

    private val viewModel: SolteLorTransferFundViewModel by viewModel()
    /**
     * Filled on the first opening of the wallet sheet and reused on every later opening.
     */
    private val walletItems: ArrayList<OptionListData> = ArrayList()
    /**
     * Balance of the most recently chosen wallet; while it is null, the amount check on focus loss
     * does nothing.
     */
    private var balance: BigDecimal? = null

    /**
     * Enables the next button only when the amount is not blank and the first, third and fourth
     * card groups have exactly 4 characters each. The second group is never checked because it is
     * sent as "****". For example, "1234", "5678", "9012" with amount "10" enables it, while "123"
     * in any group disables it.
     */
    private fun updateNextButton() {
        binding.apply {

            val isAmountEmpty = item2.input.text.toString().isBlank()

            val areCardFieldsFilled = layoutCardNumber.etFirst.text.toString().length == 4 &&
                    layoutCardNumber.etThree.text.toString().length == 4 &&
                    layoutCardNumber.etFour.text.toString().length == 4

            btnNext.isEnabled = !isAmountEmpty && areCardFieldsFilled
        }
    }

    /* -------------------- Wallet Handling -------------------- */

    private fun buildWalletItems(): ArrayList<OptionListData> {
        // Only an empty list triggers a build, so wallets loaded after the first opening are not
        // added.
        if (walletItems.isEmpty()) {
            viewModel.wallets.value?.forEach { walletData ->
                OptionListData().apply {
                    this.walletData = walletData
                    // A wallet without a currency code is still added, just with no name or flag.
                    walletData.currencyCode?.let {
                        optionName = it
                        image = currencyFlag(it, requireActivity())
                    }
                    walletItems.add(this)
                }
            }
        }
        return walletItems
    }

    /* -------------------- UI Observers -------------------- */

    private fun observeCardField(editText: TextInputEditText) {
        // The skip drops the value that textChanges emits at once on subscribe, so only real edits
        // refresh the button; the subscription is released with disposables.
        disposables.add(
            editText.textChanges()
                .skip(1L)
                .subscribe(::onCardFieldChanged)
        )
    }

    private fun onCardFieldChanged(s: CharSequence) {
        updateNextButton()
    }

    private fun observeData() {
        binding.apply {

            // Wallet picks made in BottomSheetList come back through this subscription.
            disposables.add(
                EventBus.observe(OptionListData::class.java)
                    .subscribe { item -> bindWalletItem(this, item) }
            )

            // Each summary emission leads to navigation to the confirm screen.
            this@TransferFundFragment.viewModel.topupSummary.observe(viewLifecycleOwner) { data ->
                onSummaryLoaded(this, data)
            }

            this@TransferFundFragment.viewModel.topupError.observe(viewLifecycleOwner) { msg ->
                showLocalizedMessage(msg)
            }
        }
    }

    /* -------------------- Actions -------------------- */

    private fun bindWalletItem(binding: ContentFormBinding, item: OptionListData) {
        // If the drawable cannot be loaded, the field shows no end arrow.
        val arrow = ContextCompat.getDrawable(requireContext(), R.drawable.triangle)?.apply {
            setTint(ContextCompat.getColor(requireContext(), R.color.black))
        }

        binding.etCurrency.setCompoundDrawablesWithIntrinsicBounds(
            item.image,
            null,
            arrow,
            null
        )
        binding.etCurrency.setText(item.optionName)
        viewModel.transferError.value = item.walletData?.formattedBalance.toString()

        // The balance is stored before the compute call so that onAmountFocusChanged can compare
        // against it.
        lifecycleScope.launch {
            item.walletData?.balance?.let {
                balance = it
                viewModel.fetchExchangeCompute(it, item.optionName, "amountBalance")
            }
        }

        BottomSheetList.dismiss()
    }

    private fun onSummaryLoaded(binding: ContentFormBinding, data: TopupSummary) {
        // Posting sticky lets a subscriber that registers later still receive the summary; the
        // currency and amount from the form overwrite whatever the summary held.
        binding.item2.input.bigDecimal?.let {
            data.currency = binding.etCurrency.text.toString()
            data.amount = it
            EventBus.postSticky(data)
        }

        replaceFragment(
            fragment = TransferConfirmFragment()
        )
    }

    private fun showLocalizedMessage(message: String) {
        // An error ends the pending request, so the loading dialog shown before it is closed here.
        LoadingDialog.dismiss()
        showMessageDialog(
            messageText = Localization.t[message].toString()
        )
    }

    /* -------------------- Lifecycle -------------------- */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {

            // Data-binding expressions that read view-model LiveData need a lifecycle owner to
            // update.
            lifecycleOwner = this@TransferFundFragment
            labels = Localization.t
            viewModel = this@TransferFundFragment.viewModel

            logScreenView("TransferFunds")
            toolbar.binding.titleLabel.text = Localization.t["transfer_funds"].toString()

            toolbar.setStartImgClickListener {
                navigateBack()
            }

            // Each tap toggles the wallet sheet: it opens if hidden and closes if visible.
            etCurrency.setThrottledClickListener(disposables = disposables) {
                if (!BottomSheetList.isVisible) {
                    BottomSheetList.apply {
                        showItems(
                            list = buildWalletItems()
                        )
                        show(
                            this@TransferFundFragment.requireActivity().supportFragmentManager,
                            "df"
                        )
                    }
                } else
                    BottomSheetList.dismiss()
            }

            // The number class accepts digits only, so no decimal separator can be typed.
            item2.input.inputType = InputType.TYPE_CLASS_NUMBER
            item2.input.doOnTextChanged { _, _, _, _ -> updateNextButton() }
            item2.input.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus -> onAmountFocusChanged(this, v, hasFocus) }

            observeCardField(layoutCardNumber.etFirst)
            observeCardField(layoutCardNumber.etThree)
            observeCardField(layoutCardNumber.etFour)

            // The card number is sent as first-****-third-fourth, for example
            // "1234-****-9012-3456".
            btnNext.setThrottledClickListener(disposables = disposables) {
                lifecycleScope.launch {
                    hideKeyboard()
                    LoadingDialog.show(requireActivity())

                    item2.input.bigDecimal?.let { amount ->
                        // The second group of the card number is masked
                        this@TransferFundFragment.viewModel.getSolteLorTopupSummary(
                            walletCurrency = etCurrency.text.toString(),
                            cardNumber = "${layoutCardNumber.etFirst.text}-****-${layoutCardNumber.etThree.text}-${layoutCardNumber.etFour.text}",
                            topupWalletTransactionAmount = amount
                        )
                    }
                }
            }
            // The observers are registered after the listeners and are tied to viewLifecycleOwner,
            // so they stop when the view is destroyed.
            observeData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Wallets are requested before the view exists, so buildWalletItems can read
        // viewModel.wallets later.
        lifecycleScope.launch {
            LoadingDialog.show(requireActivity())
            viewModel.loadWallets()
        }
    }


    private fun onAmountFocusChanged(
        binding: ContentFormBinding,
        v: View?,
        hasFocus: Boolean
    ) {
        // The check runs only when focus leaves the amount field.
        if (!hasFocus) {
            lifecycleScope.launch {
                binding.item2.input.bigDecimal?.let { entered ->
                    balance?.let { userBalance ->
                        if (userBalance >= entered) {
                            LoadingDialog.show(requireActivity())
                            viewModel.fetchExchangeCompute(
                                entered,
                                binding.etCurrency.text.toString(),
                                "amount"
                            )
                        } else {
                            // Amount above the balance is capped to the balance
                            viewModel.fetchExchangeCompute(
                                userBalance,
                                binding.etCurrency.text.toString(),
                                "amount"
                            )
                            // setText fires doOnTextChanged, which refreshes the next button.
                            binding.item2.input.setText(userBalance.toPlainString())
                        }
                    }
                }
            }
        }
    }

}
