/*
 * Lets the user turn off two-factor sign-in, with the screen configured by the method type
 * received as a sticky EventBus event. A six-character code either goes straight to the disable
 * request for "ga" or is verified first for other methods. A password of eight or more characters
 * enables a separate submit path through authDisable. LiveData from TfaViewModel drives the two
 * countdown timers, error display and the final switch to TfaRegisterFragment. The EventBus
 * subscription is opened in onViewCreated and closed in onDestroyView.
 */
package app.twofactor

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import com.jakewharton.rxbinding4.widget.textChanges
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import com.welreren.app.welreren.data.model.TwoFactorData
import app.databinding.TransferFormBinding2
import app.dialog.hideKeyboard
import app.dialog.setLightStatusBar
import app.dialog.setSoftInputResize
import app.dialog.setThrottledClickListener
import app.dialog.showMessageDialog
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.EventBus
import app.ui.ExpiredTimer
import app.ui.LoadingDialog

class TfaDisableFragment : BaseFragment<TransferFormBinding2>(R.layout.fragment_tfa_disable) {

    private val viewModel: TfaViewModel by viewModel()
    /**
     * Holds the sticky method subscription outside disposables so onDestroyView can dispose it on
     * its own.
     */
    private var subscription: Disposable? = null

    /**
     * Writes the code-expiry countdown into the timer view and clears it at expiry; the isAdded
     * checks stop callbacks from touching the binding once the fragment is detached.
     */
    private val codeExpirationTimer = ExpiredTimer().apply {
        updateUi = { formatted ->
            if (isAdded) {
                binding.codeInputLayout.timer.setText(formatted)
            }
        }
        onExpired = {
            if (isAdded) {
                binding.codeInputLayout.timer.setText("")
            }
        }
    }

    /**
     * Shows "retry" plus the remaining time on the send button. At expiry the button is re-enabled
     * only when verifySuccess is not true, so a null value counts as not yet verified.
     */
    private val retryInTimer = ExpiredTimer().apply {
        updateUi = { formatted ->
            if (isAdded) binding.codeInputLayout.btnSend.text = getString(R.string.combine_two_word, Localization.t["retry"], formatted)
        }
        onExpired = {
            if (isAdded) {
                // Keeps the button disabled after a successful verification even though the retry
                // wait has ended.
                binding.codeInputLayout.btnSend.isEnabled = viewModel.verifySuccess.value != true
                binding.codeInputLayout.btnSend.text = Localization.t["validation_send_code"].toString()
            }
        }
    }

    private fun observeViewModel() = with(binding) {
        // The event payload is asserted non-null before it is passed on.
        viewModel.twoFactorDataEvent.observe(viewLifecycleOwner) { onTwoFactorDataLoaded(it!!) }
        viewModel.verifySuccess.observe(viewLifecycleOwner) { onVerifiedChanged(it) }
        viewModel.errorMessage.observe(viewLifecycleOwner) { showErrorMessage(it) }
        viewModel.disableSuccessEvent.observe(viewLifecycleOwner) { navigateToSuccess() }
    }

    /**
     * Dismisses the loader and maps two known server keys onto field errors. The localized dialog
     * is then shown for every message, including keys not matched here.
     */
    private fun showErrorMessage(msg: String?) {
        LoadingDialog.dismiss()
        when (msg) {
            "rest_api_invalid_otp_code" -> binding.codeInputLayout.codeLayout.error = Localization.t["validation_invalid_code"]
            "rest_api_password_does_not_match" -> binding.amountLayout.error = Localization.t["invalid_password"]
        }
        showMessageDialog(Localization.t[msg].toString())
    }

    private fun navigateToSuccess() {
        // With clearBackStack set and no back-stack entry, back navigation cannot return to this
        // screen after disabling.
        replaceFragment(fragment = TfaRegisterFragment(), addToBackStack = false, clearBackStack = true)
    }

    private fun onTwoFactorDataLoaded(data: TwoFactorData) {
        LoadingDialog.dismiss()
        // Sending stays blocked until retryInTimer expires, e.g. data.retryIn of 60 keeps the
        // button off for that countdown.
        binding.codeInputLayout.btnSend.isEnabled = false
        codeExpirationTimer.start(this, data.codeExpiration)
        retryInTimer.start(this, data.retryIn)
    }

    private fun onVerifiedChanged(verified: Boolean) {
        // A false value changes nothing, so earlier verified UI is not undone.
        if (verified) {
            LoadingDialog.dismiss()
            codeExpirationTimer.cancel()
            retryInTimer.cancel()
            with(binding.codeInputLayout) {
                codeLayout.helperText = Localization.t["validation_code_verified"]
                codeLayout.isEnabled = false
                btnSend.isEnabled = false
                timer.visibility = View.GONE
            }
            setSoftInputResize()
        }
    }

    /**
     * Adapts labels to the chosen method. Only "ga" sets twoFactorMethod and the
     * verificationRequired and busy flags. It also hides the send button, since that branch never
     * requests a code. Unknown types leave the screen unchanged.
     */
    private fun onMethodSelected(event: TwoFactorMethodEvent) {
        with(binding.codeInputLayout) {
            when (event.type) {
                "ga" -> {
                    viewModel.twoFactorMethod = "ga"
                    binding.toolbar.binding.titleLabel.text = Localization.t["enable_otp"].toString()
                    binding.subtitleText.text = Localization.t["twofactor_otp_disable"].toString()
                    viewModel.verificationRequired.value = true
                    viewModel.busy.value = true
                    btnSend.visibility = View.GONE
                }
                "sms" -> {
                    binding.toolbar.binding.titleLabel.text = Localization.t["phone_number"].toString()
                    binding.subtitleText.text = Localization.t["twofactor_sms_disable"].toString()
                    btnSend.text = Localization.t["send_sms"].toString()
                }
                "email" -> {
                    binding.toolbar.binding.titleLabel.text = Localization.t["email"].toString()
                    binding.subtitleText.text = Localization.t["twofactor_email_disable"].toString()
                    btnSend.text = Localization.t["send_code_email"].toString()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        fragment = this@TfaDisableFragment
        viewModel = this@TfaDisableFragment.viewModel
        setLabels(Localization.t)
        hideKeyboard()
        setLightStatusBar(view)

        // This subscription is held on its own rather than in disposables and is disposed in
        // onDestroyView. It is sticky, as TfaSettingFragment posts the method before opening this
        // screen.
        subscription = EventBus.observeSticky(TwoFactorMethodEvent::class.java).subscribe {
            onMethodSelected(it)
        }

        toolbar.setStartImgClickListener {
            navigateBack()
        }

        // Shows the loader, then calls saveFromDisable inside the view lifecycle scope.
        codeInputLayout.btnSend.setThrottledClickListener(disposables = disposables) {
            lifecycleScope.launch {
                LoadingDialog.show(requireActivity())
                viewModel.saveFromDisable()
            }
        }

        // skip(1) drops the initial text emission
        disposables.add(codeInputLayout.etCode.textChanges().skip(1).subscribe {
            // Fires only when the length is exactly 6. A seventh character does not resend, but
            // deleting back to six characters sends again.
            if (codeInputLayout.etCode.text.toString().length == 6) {
                lifecycleScope.launch {
                    LoadingDialog.show(requireActivity())
                    // For "ga" the typed code goes into gaCode and the disable request is sent
                    // directly, while other methods first verify the code and wait for
                    // verifySuccess.
                    if (viewModel.twoFactorMethod == "ga") {
                        viewModel.gaCode = codeInputLayout.etCode.text.toString()
                        viewModel.saveFromDisable()
                    } else {
                        viewModel.verifyFromDisable(codeInputLayout.etCode.text.toString())
                    }
                }
            }
        })

        disposables.add(etPsd.textChanges().skip(1).subscribe {
            // Submit is enabled at 8 characters or more: 7 keeps it off, 8 turns it on.
            btnSubmit.isEnabled = etPsd.text.toString().length > 7
        })

        // While submit is enabled, every action is consumed but only IME_ACTION_DONE triggers
        // authDisable. Otherwise false lets the keyboard handle the action normally.
        etPsd.setOnEditorActionListener { _, actionId, _ ->
            if (btnSubmit.isEnabled) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    lifecycleScope.launch {
                        viewModel.authDisable()
                    }
                }
                true
            } else {
                false
            }
        }

        // Same request as the keyboard DONE path, throttled through disposables.
        btnSubmit.setThrottledClickListener(disposables = disposables) {
            lifecycleScope.launch {
                viewModel.authDisable()
            }
        }

        // Observers are attached after all listeners are set up.
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops a later sticky event from reaching onMethodSelected after the view
        // binding is gone.
        subscription?.dispose()
    }
}
