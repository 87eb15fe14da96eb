/*
 * Runs the confirmation step of a wallet transfer, where the user proves identity with a
 * six-character two-factor code before sending. The view model holds the summary, the chosen
 * two-factor method and the results, and the fragment reacts to its LiveData. The send button or,
 * for "ga", a full code calls saveForm; a twoFactorData result starts the expiry and retry timers.
 * For other methods a full code goes to verifyForm, and a verified result locks the input. Tapping
 * subtitleText submits the transfer through transfersRequest.
 */
package ui.transfer.wallet

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.databinding.FormBinding4
import app.dialog.logScreenView
import app.dialog.showMessageDialog
import app.dialog.setThrottledClickListener
import app.repository.ClientRepository
import app.ui.ExpiredTimer
import app.ui.LoadingDialog
import com.jakewharton.rxbinding4.widget.textChanges
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import com.welreren.app.welreren.data.model.Summary
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransferConfirmFragment :
    BaseFragment<FormBinding4>(R.layout.fragment_transfer_confirm) {

    private val viewModel by viewModel<TransferConfirmViewModel>()
    val authPrefs: ClientRepository by inject()

    /**
     * Counts down the code's validity in tvExpiry and clears it at the end; the isAdded checks
     * keep late ticks from touching views once the fragment is detached.
     */
    private val codeExpiryTimer = ExpiredTimer().apply {
        setUpdateUi { time ->
            if (isAdded) binding.codeInputLayout.tvExpiry.text = time
        }
        setOnExpired {
            if (isAdded) {
                binding.codeInputLayout.tvExpiry.text = ""
            }
        }
    }

    /**
     * Shows the retry label with the remaining time until a new code may be requested.
     */
    private val retryCountdown = ExpiredTimer().apply {
        setUpdateUi { time ->
            if (isAdded) {
                binding.codeInputLayout.btnSend.text =
                    getString(R.string.combine_two_word, Localization.t["retry"], time)
            }
        }
        setOnExpired {
            if (isAdded) {
                // Re-enables sending only when verified is false or null, so an already verified
                // code cannot be requested again.
                binding.codeInputLayout.btnSend.isEnabled = viewModel.verified.value != true
                binding.codeInputLayout.btnSend.text = Localization.t["resend"].toString()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.refreshHeader()

        // The summary arrives as the sticky event that TransferWalletFragment posts before opening
        // this screen, and is kept in the view model, which outlives view recreation.
        observeStickyEvent(Summary::class.java) { summary ->
            viewModel.summary.value = summary
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            setLifecycleOwner(this@TransferConfirmFragment)
            setViewModel(viewModel)
            setParams(Localization.t)

            logScreenView("SummaryReview")

            // --- Toolbar Setup ---
            toolbar.binding.titleLabel.text = Localization.t["transfer"].toString()
            toolbar.setStartImgClickListener { navigateBack() }

            binding.apply {
                codeInputLayout.tilCode.hint = Localization.t["validation_code"].toString()

                // An authenticator code needs no request, so the screen opens with the code field
                // shown, the send button hidden and codeSent already true; any unknown authType
                // keeps the layout's default button text.
                when (authPrefs.authType) {
                    "ga" -> {
                        viewModel.twoFactorMethod = "ga"
                        viewModel.showTwoFactor.value = true
                        viewModel.codeSent.value = true

                        codeInputLayout.btnSend.visibility = View.GONE
                    }

                    "email" -> {
                        codeInputLayout.btnSend.text = Localization.t["send_code_email"].toString()
                    }

                    "sms" -> {
                        codeInputLayout.btnSend.text = Localization.t["send_sms"].toString()
                    }
                }

                // Shows the loading dialog before the request; the twoFactorData or errorMessage
                // observer dismisses it.
                codeInputLayout.btnSend.setThrottledClickListener(disposables = disposables) {
                    lifecycleScope.launch {
                        LoadingDialog.show(requireActivity())
                        viewModel.summary.value?.let {
                            viewModel.saveForm(it)
                        }
                    }
                }

                // --- Code Input Watcher ---
                // The first emission is the current text, so it is skipped
                disposables.add(
                    codeInputLayout.etCode.textChanges()
                        .skip(1)
                        .subscribe {
                            // Fires on each change that leaves exactly six characters, so editing
                            // a full code back to six submits it again.
                            if (codeInputLayout.etCode.text.toString().length == 6) {
                                lifecycleScope.launch {
                                    LoadingDialog.show(requireActivity())

                                    // For "ga" the code travels with the summary through saveForm
                                    // via pendingCode; email and SMS codes are checked separately
                                    // by verifyForm.
                                    if (viewModel.twoFactorMethod == "ga") {
                                        viewModel.pendingCode = codeInputLayout.etCode.text.toString()
                                        viewModel.summary.value?.let { viewModel.saveForm(it) }
                                    } else {
                                        viewModel.verifyForm(codeInputLayout.etCode.text.toString())
                                    }
                                }
                            }
                        }
                )

                // --- Send Money / Navigation ---
                titleText.setThrottledClickListener(disposables = disposables) { navigateBack() }
                // Submits the transfer itself; titleText above only leaves the screen.
                subtitleText.setThrottledClickListener(disposables = disposables) {
                    lifecycleScope.launch {
                        LoadingDialog.show(requireActivity())
                        viewModel.transfersRequest()
                    }
                }
            }
        }

        // Observers are attached after the bindings and listeners so every result lands on views
        // that are already configured.
        observeData()
    }

    private fun observeData() {
        with(binding) {
            viewModel.twoFactorData.observe(viewLifecycleOwner) { data ->
                LoadingDialog.dismiss()
                // The send button stays disabled until retryCountdown expires, for example for
                // data.retryIn seconds if that value is in seconds.
                codeInputLayout.btnSend.isEnabled = false
                codeExpiryTimer.start(this@TransferConfirmFragment, data.codeExpiration)
                retryCountdown.start(this@TransferConfirmFragment, data.retryIn)
            }

            viewModel.verified.observe(viewLifecycleOwner) { isVerified ->
                if (isVerified) {
                    // A verified code ends both countdowns and disables the input so no further
                    // code is submitted.
                    codeExpiryTimer.expire()
                    retryCountdown.expire()
                    codeInputLayout.tilCode.helperText =
                        Localization.t["validation_code_verified"]
                    codeInputLayout.etCode.isEnabled = false
                }
            }

            viewModel.errorMessage.observe(viewLifecycleOwner) { msg ->
                LoadingDialog.dismiss()
                // The error message is used as a key into Localization.t, so the dialog shows the
                // localized text for that key.
                showMessageDialog(Localization.t[msg].toString())
            }
        }
    }
}
