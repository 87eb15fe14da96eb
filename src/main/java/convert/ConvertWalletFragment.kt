/*
 * A conversion form: the user picks a source and a target wallet and types an amount on one side,
 * and the server computes the other side. Which side is editable follows the enabled flag of
 * sendGroup, and btnPaste swaps it. The steps run in order: fetchWallets loads the picker items
 * and preselects wallets, and a non-blank amount enables balance. Balance calls fetchCompute,
 * fills the other field and then checks fetchLimits, which reveals btnAddress only when the amount
 * is within limits. btnAddress fetches the summary, posts it sticky and opens
 * ConvertConfirmFragment.
 */
package convert

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.databinding.FormBinding2
import app.dialog.currencyFlag
import app.dialog.hideKeyboard
import app.dialog.logScreenView
import app.dialog.resetErrorColors
import app.dialog.setSoftInputResize
import app.dialog.setThrottledClickListener
import app.dialog.showMessageDialog
import app.ui.BottomSheetList
import app.ui.EventBus
import app.ui.LoadingDialog
import app.base.BaseFragment
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Compute
import com.welreren.app.welreren.data.model.Localization
import com.welreren.app.welreren.data.model.WalletData
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.join.OptionListData

class ConvertWalletFragment : BaseFragment<FormBinding2>(R.layout.fragment_my_wallet_convert) {
    private val viewModel by viewModel<ConvertViewModel>()
    /**
     * Picker rows built from the fetched wallets; both currency sheets draw from this list.
     */
    private var walletItems = emptyList<OptionListData>()
    /**
     * Set to null when the wallet request fails, so later picks resolve to no wallet.
     */
    private var wallets: List<WalletData>? = emptyList()
    private val blackColor: Int
        get() = ContextCompat.getColor(requireContext(), R.color.black)
    private val orangeColor: Int
        get() = ContextCompat.getColor(requireContext(), R.color.orange)
    /**
     * Set through setCurrencyArgument and used once wallets load to preselect the source wallet.
     */
    private val currencyArgument: String?
        get() = arguments?.getString(ARG_CURRENCY)
    /**
     * True means the send amount is typed and the receive amount is computed; false means the
     * reverse.
     */
    private val sendGroupEnabled: Boolean
        get() = binding.sendGroup.isEnabled

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.labels = Localization.t
        setSoftInputResize()
        logScreenView("ConvertWalletCurrency")

        binding.toolbar.binding.titleLabel.text = Localization.t["convert"].toString()
        binding.toolbar.setStartImgClickListener { navigateBack() }

        binding.etSend.requestFocus()
        toggleCurrencyFields()

        binding.sentCurrency.setThrottledClickListener(disposables = disposables) {
            // The source picker omits whatever currency the receive side shows, so both sides
            // can't end up with the same currency.
            pickCurrency(binding.receiveCurrency, SOURCE_WALLET)
        }
        binding.receiveCurrency.setThrottledClickListener(disposables = disposables) {
            pickCurrency(binding.sentCurrency, TARGET_WALLET)
        }

        // Editing the typed side drops the previously computed opposite value, and
        // refreshNextButton hides btnAddress, so a stale compute can't lead to a summary.
        binding.etSend.setOnValueChangedListener {
            if (sendGroupEnabled) {
                binding.etReceive.text = null
            }
            resetErrorColors(binding.etSend, binding.etReceive, binding.errorMinMax, requireActivity())
            refreshNextButton()
        }

        binding.etReceive.setOnValueChangedListener {
            if (!sendGroupEnabled) {
                binding.etSend.text = null
            }
            resetErrorColors(binding.etSend, binding.etReceive, binding.errorMinMax, requireActivity())
            refreshNextButton()
        }

        binding.etSend.setOnEditorActionListener { _, actionId, _ ->
            handleEditorDone(actionId)
        }

        binding.etReceive.setOnEditorActionListener { _, actionId, _ ->
            handleEditorDone(actionId)
        }

        // Clears both amounts and any limit error, then swaps which side is typed.
        binding.btnPaste.setThrottledClickListener(disposables = disposables) {
            binding.errorMinMax.text = null
            binding.etSend.text = null
            binding.etReceive.text = null
            toggleCurrencyFields()
        }

        binding.balance.setThrottledClickListener(disposables = disposables) {
            submitConvert()
        }

        binding.btnAddress.setThrottledClickListener(disposables = disposables) {
            val fromCurrency = binding.sentCurrency.text.toString()
            val toCurrency = binding.receiveCurrency.text.toString()
            // Only the typed side's amount is passed; the other is null for the server to derive.
            val fromAmount = if (sendGroupEnabled) binding.etSend.bigDecimal else null
            val toAmount = if (!sendGroupEnabled) binding.etReceive.bigDecimal else null

            LoadingDialog.show(requireActivity())
            viewModel.fetchSummary(fromCurrency, toCurrency, fromAmount, toAmount).observe(viewLifecycleOwner) {
                LoadingDialog.dismiss()
                if (it != null) {
                    // The summary is stamped with the currency texts shown on screen before it is
                    // posted sticky for the confirm screen.
                    it.fromCurrency = fromCurrency
                    it.toCurrency = toCurrency
                    EventBus.postSticky(it)
                    replaceFragment(fragment = ConvertConfirmFragment(), addToBackStack = true)
                }
            }
        }

        observeCurrencySelection()
        LoadingDialog.show(requireActivity())
        viewModel.fetchWallets().observe(viewLifecycleOwner) { response ->
            LoadingDialog.dismiss()
            if (response == null) {
                wallets = null
                return@observe
            }

            walletItems = response.map {
                val currencyCode = it.currencyCode.toString()
                it.flagImage = currencyFlag(currencyCode, requireContext())
                OptionListData().apply {
                    optionName = it.currencyCode.toString()
                    image = it.flagImage
                }
            }

            // With wallets [USD, EUR, GBP] and argument EUR, EUR becomes the source and USD the
            // target. With no match, selectedCurrency is null, no source is set, and the first
            // wallet becomes the target.
            val requestedWallet = response.firstOrNull { it.currencyCode == currencyArgument }
            val selectedCurrency = requestedWallet?.let {
                viewModel.wallets.value = it
                it.currencyCode
            }
            val secondaryWallet = response.firstOrNull { it.currencyCode != selectedCurrency }
            if (secondaryWallet != null) {
                viewModel.selectedWallet.value = secondaryWallet
            }
            wallets = response
        }
    }

    private fun handleEditorDone(actionId: Int): Boolean {
        // Returns false while balance is disabled, so the field keeps its default editor
        // behaviour. Otherwise the action is consumed, and only Done submits.
        if (!binding.balance.isEnabled) return false
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard()
            submitConvert()
        }
        return true
    }

    private fun pickCurrency(associationView: TextView, operationType: String) {
        if (BottomSheetList.isAdded) return
        // The currency already chosen on the other side is left out of the list
        val items = walletItems.toMutableList().apply {
            // The list is a new list, but its rows are the same objects as in walletItems, so
            // every open overwrites their optionCode with the localized label of this picker. The
            // selection handler reads that label back.
            find { it.optionName == associationView.text.toString() }?.let { remove(it) }
            forEach {
                it.optionCode = Localization.t[operationType].toString()
            }
        }
        BottomSheetList.showItems(items, Localization.t[operationType])
        BottomSheetList.show(requireActivity().supportFragmentManager, "df")
    }

    private fun observeCurrencySelection() {
        binding.receiveGroup.isEnabled = false
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss()
            showMessageDialog(Localization.t[it].toString())
        }
        observeEvent(OptionListData::class.java) {
            // A row counts as a source pick only if its tag equals the localized source label; any
            // other tag updates the target wallet.
            if (it.optionCode == Localization.t[SOURCE_WALLET].toString()) {
                viewModel.wallets.value = wallets?.find { wallet -> wallet.currencyCode == it.optionName }
            } else {
                viewModel.selectedWallet.value = wallets?.find { wallet -> wallet.currencyCode == it.optionName }
            }
            refreshNextButton()
            BottomSheetList.dismiss()

            binding.errorMinMax.text = null
            // A new currency invalidates the computed side, so it is cleared and the typed side's
            // limit colour is reset.
            if (sendGroupEnabled) {
                binding.etSend.setTextColor(blackColor)
                binding.etReceive.text = null
            } else {
                binding.etReceive.setTextColor(blackColor)
                binding.etSend.text = null
            }
        }
    }

    private fun toggleCurrencyFields() {
        binding.apply {
            // The two flags always end up opposite. With receiveGroup enabled, sendGroup becomes
            // enabled and receiveGroup disabled, and the next call swaps them back.
            sendGroup.isEnabled = receiveGroup.isEnabled
            receiveGroup.isEnabled = !receiveGroup.isEnabled
            if (sendGroup.isEnabled) {
                binding.etSend.apply {
                    isFocusableInTouchMode = true
                    requestFocus()
                }
                binding.etReceive.isFocusableInTouchMode = false
            } else {
                binding.etReceive.apply {
                    isFocusableInTouchMode = true
                    requestFocus()
                }
                binding.etSend.isFocusableInTouchMode = false
            }
        }
    }

    private fun submitConvert() {
        val fromCurrency = binding.sentCurrency.text.toString()
        val toCurrency = binding.receiveCurrency.text.toString()
        val fromAmount = if (sendGroupEnabled) binding.etSend.bigDecimal else null
        val toAmount = if (!sendGroupEnabled) binding.etReceive.bigDecimal else null

        LoadingDialog.show(requireActivity())
        viewModel.fetchCompute(fromCurrency, toCurrency, fromAmount, toAmount).observe(viewLifecycleOwner) {
            LoadingDialog.dismiss()
            if (it != null) {
                if (sendGroupEnabled) {
                    // Only the side that was not typed receives the computed amount.
                    binding.etReceive.setBigDecimal(it.toAmount)
                } else {
                    binding.etSend.setBigDecimal(it.fromAmount)
                }
                // Limits are checked in the source currency against the computed fromAmount, even
                // when the user typed the receive amount.
                checkExchangeLimits(fromCurrency, it)
            }
        }
    }

    private fun refreshNextButton() {
        binding.apply {
            btnAddress.visibility = View.GONE
            // Balance is enabled when the currently editable field holds non-blank text. For
            // example, with the send side active and etSend holding "10", it is enabled whatever
            // etReceive holds.
            balance.isEnabled = (sendGroupEnabled && !etSend.text.toString().isBlank()) ||
                    (receiveGroup.isEnabled && !etReceive.text.toString().isBlank())
        }
    }

    private fun checkExchangeLimits(currency: String, response: Compute) {
        viewModel.fetchLimits(currency).observe(viewLifecycleOwner) {
            if (it != null) {
                val errorMessage = it.makeLimitWarningText(response.fromAmount)
                // A null warning means the amount is within limits. Otherwise the message and
                // orange text stay until the next edit or currency pick resets them.
                if (errorMessage == null) {
                    binding.btnAddress.visibility = View.VISIBLE
                } else {
                    binding.apply {
                        errorMinMax.text = errorMessage
                        etSend.setTextColor(orangeColor)
                        etReceive.setTextColor(orangeColor)
                    }
                }
            }
        }
    }

    fun setCurrencyArgument(currencyCode: String) {
        // Replaces any existing arguments with a bundle holding only the currency code.
        arguments = Bundle().apply {
            putString(ARG_CURRENCY, currencyCode)
        }
    }

    companion object {
        /**
         * These keys serve both as localization keys for the picker title and as the tag that
         * tells the selection handler which side was picked.
         */
        private const val SOURCE_WALLET = "convert_from_wallet"
        private const val TARGET_WALLET = "convert_to_wallet"
        private const val ARG_CURRENCY = "currency"
    }
}
