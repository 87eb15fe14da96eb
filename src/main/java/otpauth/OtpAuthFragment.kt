/*
 * Drives the screen that turns on two-factor authentication. On creation it shows a loading dialog
 * and asks the view model for an OTP seed. The user can then open the authenticator store pages,
 * copy the caption text, and type a six-digit code, which calls saveFromOtp. A true
 * validationResult reveals the password field and the submit button, and submit calls
 * enableTwoFactor. enableSuccess then navigates to HomeFragment, errorMessage shows a dialog, and
 * the loading dialog is dismissed in those two handlers.
 */
package otpauth

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.databinding.OtpFormBinding
import app.dialog.setLightStatusBar
import app.dialog.setSoftInputResize
import app.dialog.setThrottledClickListener
import app.dialog.showMessageDialog
import app.system.getSystemService2
import app.ui.LoadingDialog
import com.jakewharton.rxbinding4.widget.textChanges
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.home.HomeFragment

class OtpAuthFragment : BaseFragment<OtpFormBinding>(R.layout.fragment_otp_auth) {

    private val viewModel: OtpAuthViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the view exists, so the seed request starts as soon as the fragment is
        // created, with the loading dialog already covering the screen.
        LoadingDialog.show(requireActivity())
        lifecycleScope.launch {
            viewModel.requestOtpSeed()
        }
    }

    /**
     * The observers are tied to viewLifecycleOwner, so they detach when the view is destroyed.
     * This is called only at the end of onViewCreated, after the binding is configured.
     */
    private fun observeState() {
        viewModel.validationResult.observe(viewLifecycleOwner, ::onCodeVerified)
        viewModel.enableSuccess.observe(viewLifecycleOwner, ::onOtpVerifiedNavigate)
        viewModel.errorMessage.observe(viewLifecycleOwner, ::onOtpError)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Setting lifecycleOwner lets LiveData expressions in the layout update while the
            // fragment is active.
            lifecycleOwner = this@OtpAuthFragment
            setLabels(Localization.t)
            // The qualified name is needed because, inside with(binding), a bare viewModel refers
            // to the binding's own variable.
            viewModel = this@OtpAuthFragment.viewModel
            setSoftInputResize()
            setLightStatusBar(view)

            binding.toolbar.binding.titleLabel.text = Localization.t["enable_otp"].toString()
            with(binding.toolbar) {
                setStartImgClickListener {
                    navigateBack()
                }
            }

            with(btnAndroid) {
                // Each throttled listener adds its subscription to disposables, so all of them are
                // released together with the other Rx subscriptions.
                setThrottledClickListener(disposables = disposables) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.authenticator2")
                        )
                    )
                }
            }

            with(btnIos) {
                setThrottledClickListener(disposables = disposables) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://apps.apple.com/us/app/google-authenticator/id388497605")
                        )
                    )
                }
            }

            with(btnCopy) {
                setThrottledClickListener(disposables = disposables) {
                    // The clipboard entry is labelled CODE and holds whatever captionText shows at
                    // the moment of the click. The textCopied label then stays visible.
                    getSystemService2<ClipboardManager>(android.content.Context.CLIPBOARD_SERVICE).apply {
                        setPrimaryClip(
                            ClipData.newPlainText(
                                "CODE",
                                captionText.text.toString()
                            )
                        )
                    }
                    textCopied.isVisible = true
                }
            }

            // Verify the code as soon as all six digits are entered
            disposables.add(
                etCode.textChanges()
                    .skip(1).subscribe { text ->
                        if (etCode.text.toString().length == 6) {
                            // skip(1) drops the value emitted on subscription. The length check
                            // reads the field itself, so every edit that leaves exactly six
                            // characters starts another saveFromOtp.
                            lifecycleScope.launch {
                                LoadingDialog.show(requireActivity())
                                this@OtpAuthFragment.viewModel.saveFromOtp()
                            }
                        }
                    }
            )

            // Submit is enabled only when the password has more than seven characters, e.g. 8
            // enables it and 7 disables it. Before the first edit, the layout's own state applies.
            disposables.add(
                etPsd.textChanges().skip(1).subscribe { text ->
                    btnSubmit.isEnabled = etPsd.text.toString().length > 7
                }
            )

            with(btnSubmit) {
                setThrottledClickListener(disposables = disposables) {
                    lifecycleScope.launch {
                        LoadingDialog.show(requireActivity())
                        this@OtpAuthFragment.viewModel.enableTwoFactor()
                    }
                }
            }
        }

        observeState()
    }

    /**
     * On success the code field is locked and the password step is revealed. On failure the field
     * shows an error and a dialog appears.
     */
    private fun onCodeVerified(valid: Boolean) {
        if (valid) {
            binding.inputLayout.helperText = Localization.t["validation_code_verified"].toString()
            binding.inputLayout.isEnabled = false
            binding.inputPsd.isVisible = true
            binding.btnSubmit.isVisible = true
            setSoftInputResize()
        } else {
            binding.inputLayout.error = Localization.t["validation_invalid_code"].toString()
            showMessageDialog(Localization.t["rest_api_invalid_otp_code"].toString())
        }
    }

    /**
     * HomeFragment is pushed onto the back stack without clearing it, so back returns here.
     */
    private fun onOtpVerifiedNavigate(unit: Unit) {
        LoadingDialog.dismiss()
        replaceFragment(
            fragment = HomeFragment(),
            clearBackStack = false,
            addToBackStack = true
        )
    }

    /**
     * Every error is shown as a password error, and the received message is used as a Localization
     * key for the dialog text.
     */
    private fun onOtpError(errorMessage: String?) {
        LoadingDialog.dismiss()
        binding.inputPsd.error = Localization.t["invalid_password"].toString()
        showMessageDialog(Localization.t[errorMessage].toString())
    }
}
