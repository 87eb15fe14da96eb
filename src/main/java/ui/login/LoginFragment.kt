/*
 * Runs a login screen. Text watchers on the email and password fields enable a submit label, and
 * tapping it asks the view model for a token. The view model then publishes a login type, which
 * decides whether a send button is shown for SMS or email codes, a code is typed directly for
 * "ga", or the form is saved at once. Two-factor data starts two timers, one that counts down code
 * expiry and one that holds the send button disabled. When a verification method arrives, the menu
 * is loaded before navigating onward. Each request path shows LoadingDialog, and the LiveData
 * observers dismiss it.
 */
package ui.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams
import app.dialog.hideKeyboard
import app.dialog.setSoftInputResize
import app.dialog.setStatusBarColor
import app.dialog.setThrottledClickListener
import app.dialog.showMessageDialog
import com.jakewharton.rxbinding4.widget.textChanges
import app.twofactor.TfaRegisterFragment
import app.ui.EventBus
import app.ui.ExpiredTimer
import app.ui.LoadingDialog
import app.ui.isValidEmail
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import app.databinding.DetailFormBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.base.BaseFragment
import ui.home.HomeFragment

class LoginFragment : BaseFragment<DetailFormBinding>(R.layout.fragment_login) {

    private val viewModel: LoginViewModel by viewModel()

    /**
     * Shows the remaining code lifetime in the timer label and clears it on expiry; the isAdded
     * checks skip UI writes once the fragment is no longer attached.
     */
    private val codeExpiryTimer = ExpiredTimer().apply {
        setUpdateUi { code -> if (isAdded) binding.timer.text = code }
        setOnExpired {
            if (isAdded) {
                binding.timer.text = ""
            }
        }
    }

    /**
     * While counting, the send button reads as the "retry" word combined with the remaining value;
     * on expiry the button is re-enabled and gets its normal label back.
     */
    private val retryTimer = ExpiredTimer().apply {
        setUpdateUi { retry ->
            if (isAdded) {
                binding.btnSend.text = getString(
                    R.string.combine_two_word,
                    Localization.t["retry"],
                    retry
                )
            }
        }
        setOnExpired {
            if (isAdded) {
                binding.btnSend.isEnabled = true
                binding.btnSend.text = "${Localization.t["validation_send_code"]}"
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Posting on every start lets the JoinEvent subscription in observeViewModel reapply the
        // login status bar color, for example when returning to this screen.
        EventBus.post(JoinEvent())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            lifecycleOwner = this@LoginFragment
            setStrings(Localization.t)
            viewModel = this@LoginFragment.viewModel
            setStatusBarColor(R.color.loginSlate)
            setSoftInputResize()
            // Sets fullscreen flags on the activity window before navigating back.
            titleLabel.setThrottledClickListener(disposables = disposables) {
                activity?.window?.setFlags(
                    LayoutParams.FLAG_FULLSCREEN,
                    LayoutParams.FLAG_FULLSCREEN
                )
                navigateBack()
            }
            // skip(1) drops the initial text value
            disposables.add(
                etEmail.textChanges()
                    .skip(1)
                    .subscribe(::onEmailChanged)
            )
            disposables.add(
                etPsd.textChanges()
                    .skip(1)
                    .subscribe(::onPasswordChanged)
            )
            // Submit; LoadingDialog stays up until one of the view model observers below dismisses
            // it.
            amountLabel.setThrottledClickListener(disposables = disposables) {
                lifecycleScope.launch {
                    LoadingDialog.show(requireActivity())
                    this@LoginFragment.viewModel.getAccessTokenLoginScope()
                }
            }
            btnForgetPsd.setThrottledClickListener(disposables = disposables) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://account.example/login/forgot_password")
                    )
                )
            }
            // Leaves the two-factor step: clears twoFactorRequired and hides the send button.
            balanceLabel.setThrottledClickListener(disposables = disposables) {
                this@LoginFragment.viewModel.twoFactorRequired.value = false
                btnSend.isVisible = false
            }
            btnSend.setThrottledClickListener(disposables = disposables) {
                lifecycleScope.launch {
                    LoadingDialog.show(requireActivity())
                    this@LoginFragment.viewModel.saveFormLogin()
                }
            }
            disposables.add(
                etSmsCode.textChanges()
                    .skip(1)
                    .subscribe(::onSmsCodeChanged)
            )
        }
        observeViewModel()
    }

    override fun onBackPressed(): Boolean {
        // Navigates back only when this fragment is the one in the container, yet returns true in
        // both cases, so the back press is consumed either way.
        if (requireActivity().supportFragmentManager.findFragmentById(R.id.fragment_container) == this) {
            navigateBack()
        }
        return true
    }

    private fun onEmailChanged(text: CharSequence) {
        updateSubmitState()
    }


    private fun onPasswordChanged(text: CharSequence) {
        updateSubmitState()
    }

    private fun onSmsCodeChanged(text: CharSequence) {
        // Reads the field itself, not the emitted text, and fires only at exactly six characters:
        // typing "123456" submits once, a seventh character does not resubmit, and deleting to
        // five then retyping the sixth submits again.
        if (binding.etSmsCode.text.toString().length == 6) {
            lifecycleScope.launch {
                LoadingDialog.show(requireActivity())
                // A "ga" code goes through saveFormLogin with the code, and every other login type
                // goes through validLogin.
                if (viewModel.loginType.value == "ga")
                    viewModel.saveFormLogin(binding.etSmsCode.text.toString())
                else
                    viewModel.validLogin(binding.etSmsCode.text.toString())
            }
        }
    }

    private fun updateSubmitState() {
        binding.amountLabel.isEnabled = !binding.etEmail.text.isNullOrBlank() &&
                !binding.etPsd.text.isNullOrBlank() &&
                isValidEmail(binding.etEmail.text.toString()) &&
                binding.etPsd.text.toString().length > 7
    }

    private fun observeViewModel() {
        viewModel.errorResponse.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss()
            // Both credential error codes map to one fixed message; any other error uses its
            // description as a localization key.
            if ((it.error == "invalid_credentials") || (it.error == "invalid_grant")) {
                showMessageDialog(
                    "${Localization.t["login_invalid_credentials"]}"
                )
            } else {
                showMessageDialog("${Localization.t[it.description]}")
            }
        }

        viewModel.twoFactorData.observe(viewLifecycleOwner) { twoFactor ->
            LoadingDialog.dismiss()
            // Send stays disabled until retryTimer finishes, and its setOnExpired handler turns it back on.
            binding.btnSend.isEnabled = false
            binding.phoneLayout.isEnabled = true
            binding.timer.isVisible = true
            // Both timers receive this fragment along with their durations from the response.
            codeExpiryTimer.start(this, twoFactor.codeExpiration)
            retryTimer.start(this, twoFactor.retryIn)
        }

        viewModel.loginType.observe(viewLifecycleOwner) { loginType ->
            LoadingDialog.dismiss()
            hideKeyboard()
            when (loginType) {
                "sms" -> {
                    binding.btnSend.isVisible = true
                    binding.btnSend.text = "${Localization.t["send_sms"]}"
                }

                "email" -> {
                    binding.btnSend.isVisible = true
                    binding.btnSend.text =
                        "${Localization.t["send_code_email"]}"
                }

                "ga" -> {
                    // GONE removes the send button from the layout, since this type has no code to
                    // send, and the code field is enabled for direct entry.
                    binding.btnSend.visibility = View.GONE
                    binding.phoneLayout.isEnabled = true
                }

                "none" -> lifecycleScope.launchWhenStarted { viewModel.saveFormLogin() }
            }
        }

        viewModel.verificationMethod.observe(viewLifecycleOwner) { method ->
            lifecycleScope.launch {
                // join makes the menu load finish before the dialog is dismissed and the next
                // screen is chosen; method "none" leads to two-factor registration, and anything
                // else leads home.
                launch { viewModel.getMenu() }.join()
                LoadingDialog.dismiss()
                if (method == "none") replaceFragment(fragment = TfaRegisterFragment(), addToBackStack = true)
                else replaceFragment(fragment = HomeFragment(), addToBackStack = true)
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss()
            showMessageDialog("${Localization.t[it]}")
        }

        // Recolors the status bar only when some visible fragment in the activity is a
        // LoginFragment, and stops scanning at the first match.
        disposables.add(EventBus.observe(JoinEvent::class.java).subscribe {
            val fragments = requireActivity().supportFragmentManager.fragments
            fragments.forEach { fragment ->
                if (fragment.isVisible) {
                    if (fragment is LoginFragment) {
                        setStatusBarColor(R.color.loginSlate)
                        return@subscribe
                    }
                }
            }
        })
    }
}
