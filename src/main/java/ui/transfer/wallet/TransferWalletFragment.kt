/*
 * Drives a wallet-to-wallet transfer form: the user picks a source wallet, a recipient currency
 * and an amount on either the send or the receive side, then converts and continues to
 * confirmation. Wallets load through the view model on start, the recipient and its currencies
 * arrive as a sticky event, and bottom-sheet picks come back as events. Which field is editable is
 * held only in the enabled flags of the two layouts, and compute, summary and display steps all
 * read it. Convert fills the other side and then checks limits, and the continue label appears
 * only for a warning-free result; any later amount edit or currency pick hides it again.
 */
package ui.transfer.wallet

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.databinding.BaseLimitDialogBinding
import app.databinding.CurrencyFormBinding2
import app.dialog.currencyFlag
import app.dialog.hideKeyboard
import app.dialog.logScreenView
import app.dialog.resetErrorColors
import app.dialog.setSoftInputResize
import app.dialog.setThrottledClickListener
import app.model.approval.TransferWallet
import app.ui.BottomSheetList
import app.ui.EventBus
import app.ui.LoadingDialog
import app.ui.MessageEvent
import app.ui.TransferMessageSheet
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Compute
import com.welreren.app.welreren.data.model.Localization
import com.welreren.app.welreren.data.model.Rules
import com.welreren.app.welreren.data.model.WalletData
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.join.OptionListData

class TransferWalletFragment : BaseFragment<CurrencyFormBinding2>(R.layout.fragment_transfer_wallet) {

    private val viewModel: TransferWalletViewModel by viewModel()
    /**
     * All wallets from the last load; a pick from the my-wallet sheet is matched back to an entry
     * here by currency code.
     */
    private var walletList: List<WalletData>? = null
    /**
     * Sheet rows for the user's own wallets, tagged with the localized my_wallet text as
     * optionCode so the pick handler can tell them from recipient rows; null until wallets load,
     * so tapping the send currency does nothing before then.
     */
    private var myWalletItems: List<OptionListData>? = null
    /**
     * Sheet rows for the recipient's currencies, filled from the sticky TransferWallet event; null
     * until that event arrives.
     */
    private var recipientItems: List<OptionListData>? = null

    /**
     * Runs after a compute returns a result: fetches the limit rules for the send currency and
     * judges the computed send amount against them.
     */
    private fun checkTransferLimit(fromCurrency: String, compute: Compute) {
        viewModel.limit(fromCurrency).observe(viewLifecycleOwner) {
            onRulesLoaded(compute, it)
        }
    }

    /**
     * With no warning the continue label becomes visible; with one, the message is shown and both
     * amounts turn orange while continue stays hidden. Null rules leave the screen unchanged.
     */
    private fun onRulesLoaded(compute: Compute, rules: Rules?) {
        if (rules == null) return

        val limitWarning = rules.makeLimitWarningText(
            compute.fromAmount.toFloat(),
            binding.etSend.formatter
        )

        if (limitWarning == null) {
            binding.amountLabel.visibility = View.VISIBLE
        } else {
            binding.errorMinMax.text = limitWarning
            binding.etSend.setTextColor(orangeColor)
            binding.etReceive.setTextColor(orangeColor)
        }
    }

    /**
     * Sets the initial direction through bindRecipientSelection and subscribes to picks from the
     * shared bottom sheet and to message events.
     */
    @SuppressLint("SetTextI18n")
    private fun bindWalletObservers() {
        binding.apply {
            bindRecipientSelection()

            observeEvent(OptionListData::class.java) { optionItem ->

                if (optionItem.optionCode == Localization.t["my_wallet"].toString()) {
                    // An unknown currency code is ignored and the wallet already shown stays.
                    walletList
                        ?.firstOrNull { it.currencyCode == optionItem.optionName }
                        ?.let { showWallet(it) }

                } else {
                    // A new receive currency invalidates any computed receive amount, so that
                    // amount is cleared and the error colors reset.
                    receiveCurrency.text = optionItem.optionName
                    rateIcon.background = currencyFlag(optionItem.optionName, requireActivity())
                    etReceive.text = null

                    resetErrorColors(etSend, etReceive, errorMinMax, requireActivity())
                }
                updateConvertState()

                BottomSheetList.dismiss()
                errorMinMax.text = null

                // After any pick the non-input field is emptied and the input field returns to
                // black, since an earlier result or warning no longer matches the chosen
                // currencies.
                if (layoutSend.isEnabled) {
                    etSend.setTextColor(blackColor)
                    etReceive.text = null
                } else {
                    etReceive.setTextColor(blackColor)
                    etSend.text = null
                }
            }

            // Text from the message sheet is shown on the add-message label, which later becomes
            // the memo.
            observeEvent(MessageEvent::class.java) {
                hideKeyboard()
                textAddMessage.text = it.message
            }
        }
    }

    /**
     * While convert is disabled it returns false, so the field's default action handling runs;
     * otherwise it consumes every action, and only Done hides the keyboard and computes.
     */
    private fun CurrencyFormBinding2.handleSendEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (!subtitleText.isEnabled) return false

        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard()
            requestCompute()
        }

        return true
    }

    /**
     * Same rule as the send handler, applied to the receive field.
     */
    private fun CurrencyFormBinding2.handleReceiveEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (!subtitleText.isEnabled) return false

        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard()
            requestCompute()
        }

        return true
    }

    /**
     * Dismisses the loader shown in onViewCreated, even when the load yields null; null leaves
     * both lists null. Only a wallet flagged as base is shown, and with none the send side stays
     * blank.
     */
    private fun onWalletsLoaded(wallets: List<WalletData>?) {
        LoadingDialog.dismiss()

        walletList = wallets
        myWalletItems = wallets
            ?.map {
                OptionListData().apply {
                    optionName = it.currencyCode.toString()
                    optionCode = Localization.t["my_wallet"].toString()
                    image = currencyFlag(it.currencyCode.toString(), requireContext())
                }
            }

        val base = wallets?.firstOrNull { it.isBase } ?: return
        showWallet(base)
    }

    /**
     * Writes the result into the field the user is not typing in: toAmount into receive when send
     * is the input, fromAmount into send otherwise.
     */
    @SuppressLint("SetTextI18n")
    private fun showComputedAmounts(compute: Compute?) {
        if (isFromFieldEnabled()) {
            binding.etReceive.setBigDecimal(compute?.toAmount)
        } else {
            binding.etSend.setBigDecimal(compute?.fromAmount)
        }
    }

    /**
     * Builds a one-off dialog showing today's spent amount and the maximum transferable for the
     * given rules; tapping the confirm text closes it.
     */
    private fun showTransferLimitDialog(rules: Rules) {
        val b = BaseLimitDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireActivity())
            .create()

        dialog.window?.setBackgroundDrawableResource(R.drawable.selector_radius2)
        dialog.setView(b.root)

        b.apply {
            fifthText.text = rules.spentToday
            thirdText.text = rules.maxTransferable
            fourthText.text = Localization.t["transferred_today"]
            secondText.text = Localization.t["max"]
            firstText.text = Localization.t["confirm"]
            firstText.setOnClickListener { dialog.dismiss() }
        }

        dialog.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {

            lifecycleOwner = this@TransferWalletFragment
            setLabels(Localization.t)

            setSoftInputResize()

            logScreenView("TransferWalletSelection")

            toolbar.binding.titleLabel.text = Localization.t["transfer"].toString()

            toolbar.setStartImgClickListener { navigateBack() }

            // Fetches the limit rules for the currency currently shown on the send side and opens
            // the limit dialog; null rules show nothing.
            firstIcon.setThrottledClickListener(disposables = disposables) {
                lifecycleScope.launch {
                    viewModel.limit(sentCurrency.text.toString())
                        .observe(viewLifecycleOwner) { rules ->
                            rules?.let { showTransferLimitDialog(it) }
                        }
                }
            }

            textAddMessage.setThrottledClickListener(disposables = disposables) {
                val sheet = TransferMessageSheet()
                if (sheet.isAdded) return@setThrottledClickListener

                if (textAddMessage.text.isNotBlank())
                    sheet.message = textAddMessage.text.toString()

                sheet.show(requireActivity().supportFragmentManager, "df")
            }

            sentCurrency.setThrottledClickListener(disposables = disposables) {
                // The bottom sheet is one shared instance, so a second tap while it is showing is
                // ignored.
                if (BottomSheetList.isAdded) return@setThrottledClickListener

                myWalletItems?.let {
                    BottomSheetList.showItems(it, Localization.t["my_wallet"])
                    BottomSheetList.show(requireActivity().supportFragmentManager, "df")
                }
            }

            receiveCurrency.setThrottledClickListener(disposables = disposables) {
                if (BottomSheetList.isAdded) return@setThrottledClickListener

                recipientItems?.let {
                    BottomSheetList.showItems(it, Localization.t["recipient_wallet"])
                    BottomSheetList.show(requireActivity().supportFragmentManager, "df")
                }
            }

            // Clears both amounts and any warning before swapping, so no amount entered for one
            // direction carries over to the other.
            secondIcon.setThrottledClickListener(disposables = disposables) {
                errorMinMax.text = null
                etSend.text = null
                etReceive.text = null

                swapDirection()
            }

            subtitleText.setThrottledClickListener(disposables = disposables) {
                requestCompute()
            }

            // Builds the same request as convert and asks for a summary; a non-null summary gets
            // the message as memo (null when empty), is posted sticky for the confirm screen, and
            // this screen is replaced with a back-stack entry.
            amountLabel.setThrottledClickListener(disposables = disposables) {
                val recipient = textRecipient.text.toString()
                val fromCurrency = sentCurrency.text.toString()
                val toCurrency = receiveCurrency.text.toString()
                val fromAmount = if (isFromFieldEnabled()) etSend.bigDecimal else null
                val toAmount = if (!isFromFieldEnabled()) etReceive.bigDecimal else null

                LoadingDialog.show(activity)

                viewModel.summary(recipient, fromCurrency, toCurrency, fromAmount, toAmount).observe(viewLifecycleOwner) {
                    LoadingDialog.dismiss()

                    val model = it ?: return@observe

                    val memoText = textAddMessage.text.toString()
                    model.memo = memoText.takeIf { it.isNotEmpty() }

                    EventBus.postSticky(model)

                    replaceFragment(fragment = TransferConfirmFragment(), addToBackStack = true)
                }
            }

            // Typing in the input field clears the derived field so a stale conversion never sits
            // beside a new amount; in every case errors reset and the convert state is recomputed.
            etSend.setOnValueChangedListener {
                if (isFromFieldEnabled())
                    etReceive.text = null

                resetErrorColors(etSend, etReceive, errorMinMax, requireActivity())
                updateConvertState()
            }

            etReceive.setOnValueChangedListener {
                if (!isFromFieldEnabled())
                    etSend.text = null

                resetErrorColors(etSend, etReceive, errorMinMax, requireActivity())
                updateConvertState()
            }

            etSend.setOnEditorActionListener { v, actionId, event ->
                handleSendEditorAction(v, actionId, event)
            }

            etReceive.setOnEditorActionListener { v, actionId, event ->
                handleReceiveEditorAction(v, actionId, event)
            }

            // This loader is dismissed in onWalletsLoaded.
            LoadingDialog.show(requireActivity())
            viewModel.wallets().observe(viewLifecycleOwner) {
                onWalletsLoaded(it)
            }

            bindWalletObservers()
        }
    }

    /**
     * Only the input side's amount is sent and the other is null: with send as input and 100
     * typed, fromAmount is 100 and toAmount is null. The fromCurrency read here is the one later
     * used for the limit check.
     */
    private fun requestCompute() {
        val recipient = binding.textRecipient.text.toString()
        val fromCurrency = binding.sentCurrency.text.toString()
        val toCurrency = binding.receiveCurrency.text.toString()
        val fromAmount = if (isFromFieldEnabled()) binding.etSend.bigDecimal else null
        val toAmount = if (!isFromFieldEnabled()) binding.etReceive.bigDecimal else null

        LoadingDialog.show(activity)

        viewModel.compute(recipient, fromCurrency, toCurrency, fromAmount, toAmount)
            .observe(viewLifecycleOwner) { compute ->
                onComputeResult(fromCurrency, compute)
            }
    }

    /**
     * The loader closes first; a null result still goes to showComputedAmounts, and the limit
     * check runs only for a non-null result.
     */
    private fun onComputeResult(fromCurrency: String, compute: Compute?) {
        LoadingDialog.dismiss()

		showComputedAmounts(compute)
		compute?.let { checkTransferLimit(fromCurrency, it) }
    }

	// Convert is enabled only when the editable amount field holds a value.
	private fun updateConvertState() {
		binding.apply {
			// Any change hides continue, so a new compute and a clean limit check are needed
			// before the user can go on.
			amountLabel.visibility = View.GONE

			subtitleText.isEnabled =
				(layoutSend.isEnabled && etSend.text.toString().isNotBlank()) ||
				(layoutReceive.isEnabled && etReceive.text.toString().isNotBlank())
		}
	}

	// Switches which side (send or receive) the amount is entered on.
	private fun swapDirection() {
		binding.apply {
			// Send takes receive's old flag and receive flips, so afterwards the two are always
			// opposite: both true becomes send true and receive false, and that pair then toggles
			// on each call.
			layoutSend.isEnabled = layoutReceive.isEnabled
			layoutReceive.isEnabled = !layoutReceive.isEnabled

			if (layoutSend.isEnabled) {
				// Only the input field can take touch focus, and it receives focus at once.
				etSend.isFocusableInTouchMode = true
				etSend.requestFocus()
				etReceive.isFocusableInTouchMode = false
			} else {
				etReceive.isFocusableInTouchMode = true
				etReceive.requestFocus()
				etSend.isFocusableInTouchMode = false
			}
		}
	}

	/**
	 * Resolved on each read through requireContext, so it is only usable while the fragment is
	 * attached.
	 */
	private val blackColor get() = ContextCompat.getColor(requireContext(), R.color.black)

	private val orangeColor get() = ContextCompat.getColor(requireContext(), R.color.orange)

    /**
     * Shows the wallet's currency, formatted balance and flag on the send side without touching
     * either amount.
     */
    private fun showWallet(wallet: WalletData) {
        binding.sentCurrency.text = wallet.currencyCode.toString()
        binding.titleText.text = wallet.formattedBalance
        binding.balanceIcon.background = currencyFlag(wallet.currencyCode.toString(), requireActivity())
    }

	private fun bindRecipientSelection() {
		binding.apply {
			// Runs swapDirection once at setup so the two layouts start opposite; which side
			// becomes the input depends on their initial enabled states.
			swapDirection()

			// Sticky, so a TransferWallet posted before this screen opened is still delivered; it
			// sets the recipient email and the recipient sheet rows.
			observeStickyEvent(TransferWallet::class.java) {
				textRecipient.text = it.toEmail
				// The first listed currency becomes the default receive currency, when the list has
				// one.
				it.currencies.firstOrNull()?.let { first ->
					receiveCurrency.text = first
					rateIcon.background = currencyFlag(first, requireActivity())
				}

				recipientItems = it.currencies.map { name ->
					OptionListData().apply {
						optionName = name
						optionCode = Localization.t["recipient_wallet"].toString()
						image = currencyFlag(name, requireContext())
					}
				}
			}
		}
	}

	/**
	 * True when the send amount is the one the user types and the receive amount is computed.
	 */
	private fun isFromFieldEnabled() = binding.layoutSend.isEnabled
}
