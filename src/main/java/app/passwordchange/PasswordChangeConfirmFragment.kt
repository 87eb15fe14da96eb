/*
 * Runs the code-confirmation step of a password change and then submits the new password. Two
 * ExpiredTimer instances drive the UI: one counts down the code's validity in the code field, and
 * the other counts down the resend delay on the send button. The auth type from ClientRepository
 * decides between sending a code by SMS or email and typing a code that needs no sending ("ga").
 * Typing six characters either verifies the code or submits it. Results come back through LiveData
 * observers that stop the timers, show errors, or post a NavigationEvent.
 */
package app.passwordchange

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.databinding.ToolbarFormBinding2
import app.dialog.setThrottledClickListener
import app.dialog.showMessageDialog
import app.repository.ClientRepository
import app.ui.EventBus
import app.ui.ExpiredTimer
import app.ui.LoadingDialog
import com.jakewharton.rxbinding4.widget.textChanges
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import kotlinx.coroutines.launch
import ui.home.PasswordChangeRequest
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject

class PasswordChangeConfirmFragment :
    BaseFragment<ToolbarFormBinding2>(R.layout.fragment_password_change_confirm) {

    private val viewModel: PasswordChangeViewModel by viewModel()
    val clientRepository: ClientRepository by inject()
    private val codeExpirationTimer = ExpiredTimer()
    private val retryTimer = ExpiredTimer()

    /**
     * Callbacks are wired in init, before any view exists, so each one checks isAdded before it
     * touches binding.
     */
    init {
        codeExpirationTimer.updateUi = { timer: String ->
            if (isAdded) {
                binding.codeInputLayout.codeText.setText(timer)
            }
        }
        codeExpirationTimer.onExpired = {
            if (isAdded) {
                binding.codeInputLayout.codeText.setText("")
            }
        }
        retryTimer.updateUi = { timer: String ->
            if (isAdded) {
                binding.codeInputLayout.btnSend.text =
                    getString(
                        R.string.combine_two_word,
                        Localization.t["retry"],
                        timer
                    )
            }
        }
        retryTimer.onExpired = {
            if (isAdded) {
                // The send button comes back only while the code is unverified. A null
                // codeVerified also counts as unverified.
                binding.codeInputLayout.btnSend.isEnabled = viewModel.codeVerified.value != true
                binding.codeInputLayout.btnSend.text =
                    Localization.t["resend"].toString()
            }
        }
    }

    private fun observeViewModel() {
        val viewBinding = binding
        viewModel.twoFactorData.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss()
            // Resending stays disabled until retryTimer expires. Its onExpired callback turns the
            // button back on.
            viewBinding.codeInputLayout.btnSend.isEnabled = false
            codeExpirationTimer.start(this, it.codeExpiration)
            retryTimer.start(this, it.retryIn)
        }
        viewModel.codeVerified.observe(viewLifecycleOwner) {
            if (it) {
                // Both timers are stopped once the code is verified, and the input is locked so
                // the verified code cannot be edited.
                codeExpirationTimer.expire()
                retryTimer.expire()
                viewBinding.codeInputLayout.codeLayout.helperText = Localization.t["validation_code_verified"]
                viewBinding.codeInputLayout.etCode.isEnabled = false
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss()
            // The error value is used as a key into Localization.t, not shown as raw text.
            showMessageDialog(Localization.t[it].toString())
        }

        viewModel.passwordUpdated.observe(viewLifecycleOwner) {
            EventBus.post(NavigationEvent())
        }

        // The current and new passwords reach this screen as a PasswordChangeRequest event on
        // EventBus and are stored in viewModel.passwordInfo. Any save or update call relies on
        // that value.
        disposables.add(
            EventBus.observeSticky(PasswordChangeRequest::class.java)
                .subscribe {
                    viewModel.passwordInfo = PasswordInfo(it.current, it.new)
                }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = binding
        viewBinding.setFragment(this)
        viewBinding.setLabels(Localization.t)
        viewBinding.setViewModel(viewModel)
        viewBinding.toolbar.binding.titleLabel.text = Localization.t["password"].toString()
        viewBinding.toolbar.setStartImgClickListener {
            navigateBack()
        }
        with(viewBinding.codeInputLayout){
            val authType = clientRepository.authType
            // Any authType other than these three leaves the hint and button text as they are in
            // the layout.
            when(authType){
                "sms" ->{
                    codeLayout.hint = Localization.t["mobile_phone_number"].toString()
                    btnSend.text = Localization.t["send_sms"].toString()
                }
                "ga" ->{
                    // In "ga" mode nothing is sent. The request and form flags are set to true up
                    // front, and the send button is hidden.
                    viewModel.validationMethod = "ga"
                    codeLayout.hint = Localization.t["validation_code"].toString()
                    viewModel.smsRequested.value = true
                    viewModel.formSubmitted.value = true
                    btnSend.visibility = View.GONE
                }
                "email" -> {
                    codeLayout.hint = Localization.t["email"].toString()
                    btnSend.text = Localization.t["send_code_email"].toString()
                }
            }
        }
        viewBinding.codeInputLayout.btnSend.setThrottledClickListener(disposables = this.disposables) {
            lifecycleScope.launch {
                LoadingDialog.show(requireActivity())
                viewModel.saveFormChangePassword()
            }
        }
        disposables.add(
            viewBinding.codeInputLayout.etCode
                .textChanges()
                .skip(1)
                .subscribe {
                    // The check is for exactly six characters. Typing the sixth character fires a
                    // request, and a seventh does not fire another one.
                    if (viewBinding.codeInputLayout.etCode.text.toString().length == 6) {
                        lifecycleScope.launch {
                            LoadingDialog.show(requireActivity())
                            // GA modunda kod forma eklenip gönderilir, diğer modlarda önce kod doğrulanır
                            viewModel.run {
                                if(validationMethod == "ga"){
                                    verificationCode = viewBinding.codeInputLayout.etCode.text.toString()
                                    saveFormChangePassword()
                                }
                                else{
                                    verifyFormChangePassword(viewBinding.codeInputLayout.etCode.text.toString())
                                }
                            }
                        }
                    }
                }
        )
        viewBinding.btnSubmit.setThrottledClickListener(disposables = this.disposables) {
            lifecycleScope.launch {
                LoadingDialog.show(requireActivity())
                // If the update succeeds, passwordUpdated fires, and its observer posts a
                // NavigationEvent.
                viewModel.updatePassword()
            }
        }
        // Observers are attached last, after the bindings and the authType setup above have run.
        observeViewModel()
    }
}
