/*
 * Drives a three-step phone number change: request an SMS code, verify it, then submit the new
 * number. The send button posts the country code and number to saveFromPhoneUpdate. The reply on
 * twoFactorData starts two countdown timers and locks the send button. Typing six characters into
 * the SMS field calls verifySmsCode, and a true verified value locks the inputs and enables
 * submit. The retryPending flag is shared between retryTimer and the number field's text watcher,
 * and etCountryCode.tag holds the country code picked on the search screen.
 */
package phone.update

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.databinding.ValidationFormBinding
import app.dialog.setLightStatusBar
import app.dialog.setSoftInputPan
import app.dialog.setSoftInputResize
import app.dialog.setThrottledClickListener
import app.dialog.showMessageDialog
import app.ui.EventBus
import app.ui.ExpiredTimer
import app.ui.LoadingDialog
import app.base.BaseFragment
import com.jakewharton.rxbinding4.widget.textChanges
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import com.welreren.app.welreren.data.model.UserInfo
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import search.NationTypeEvent
import search.NationalitySearchFragment
import search.SelectNationEvent
import ui.home.HomeViewModel

class PhoneNumberUpdateFragment : BaseFragment<ValidationFormBinding>(R.layout.fragment_phone_new_register) {

    private val homeViewModel: HomeViewModel by viewModel()
    private val phoneViewModel : PhoneNumberViewModel by viewModel()

    /**
     * Counts down code validity in hintLabel and clears it on expiry; each callback checks isAdded
     * before touching the binding.
     */
    private val codeExpirationTimer = ExpiredTimer().apply {
        setUpdateUi {
            if (isAdded) {
                binding.hintLabel.text = it
            }
        }
        setOnExpired {
            if (isAdded) {
                binding.hintLabel.text = ""
            }
        }
    }
    /**
     * Shows the "retry" label plus the remaining value on the send button. On expiry it clears
     * retryPending and re-enables sending unless the number is already verified.
     */
    private val retryTimer = ExpiredTimer().apply {
        setUpdateUi {
            if (isAdded) {
                binding.btnSend.text = getString(
                    R.string.combine_two_word, Localization.t["retry"], it
                )
            }
        }
        setOnExpired {
            retryPending = false
            if (isAdded) {
                // A null verified value counts as not verified, so before any verification the
                // button comes back enabled.
                binding.btnSend.isEnabled = phoneViewModel.verified.value != true
                binding.btnSend.text = "${Localization.t["validation_send_code"]}"
            }
        }
    }
    /**
     * Set true when a code is sent and false only when retryTimer expires, so edits to the number
     * during the countdown cannot re-enable sending.
     */
    private var retryPending = false

    /**
     * Kept apart from disposables so that onDestroyView can dispose this EventBus subscription.
     */
    private var subscription: Disposable? = null

    private fun observation() {
        subscription = EventBus.observe(SelectNationEvent::class.java).subscribe {
            // The display name is shown in the field, while the code goes into tag, which btnSend
            // reads; if no nation was picked, tag is null and is sent as the string "null".
            binding.etCountryCode.setText(it.nation.name)
            binding.etCountryCode.tag = it.nation.code
        }
        phoneViewModel.twoFactorData.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss()
            retryPending = true
            binding.btnSend.isEnabled = false
            binding.countryCodeLayout.setBoxBackgroundColor(
                ContextCompat.getColor(requireActivity(), R.color.whiteTwo)
            )
            binding.countryCodeLayout.setBoxBackgroundColor(
                ContextCompat.getColor(requireActivity(), R.color.whiteTwo)
            )
            binding.countryCodeLayout.isEnabled = false
            binding.countryCodeLayout.isEnabled = false
            // it!! throws if the view model posts null; codeExpiration and retryIn set the two
            // countdowns.
            codeExpirationTimer.start(this, it!!.codeExpiration)
            retryTimer.start(this, it.retryIn)
        }
        phoneViewModel.verified.observe(viewLifecycleOwner) { verified ->
            if (verified) {
                setSoftInputResize()
                LoadingDialog.dismiss()
                codeExpirationTimer.expire()
                retryTimer.expire()
                binding.phoneLayout.setBoxBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.whiteTwo)
                )
                binding.phoneLayout.isEnabled = false
                binding.smsLayout.helperText = Localization.t["validation_code_verified"]
                binding.smsLayout.setBoxBackgroundColor(
                    ContextCompat.getColor(requireActivity(), R.color.whiteTwo)
                )
                binding.smsLayout.isEnabled = false
                binding.btnSend.isEnabled = false
                binding.btnSubmit.isEnabled = true
            }
        }
        phoneViewModel.errorMessage.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss()
            // The error value is a translation key: an invalid OTP also marks the SMS field, and
            // every error opens a dialog with its translation.
            if (it == "rest_api_invalid_otp_code") {
                binding.smsLayout.error = Localization.t["validation_invalid_code"]
            }
            showMessageDialog("${Localization.t[it]}")
        }
        phoneViewModel.updateSuccess.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                // join makes navigateBack wait for the child coroutine running getUserInfo, so
                // user info is refreshed before leaving.
                val job = launch {
                    homeViewModel.getUserInfo()
                }
                job.join()
                navigateBack()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.translations = Localization.t
        binding.viewModel = phoneViewModel
        // Pan mode applies while entering data; the verified observer switches to resize mode.
        setSoftInputPan()
        setLightStatusBar(view)
        binding.toolbar.binding.titleLabel.setText("${Localization.t["phone_number"]}")
        binding.toolbar.setStartImgClickListener {
            navigateBack()
        }
        // The current number, if any, is prefilled into emailInput.
        UserInfo.userInfo?.phoneNumber?.number?.let {
            binding.emailInput.setText(it)
            binding.emailInput.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
        }

        binding.etCountryCode.setThrottledClickListener(disposables = disposables) {
            // Posted with postSticky before the search screen replaces this one, so the flag is
            // already there when that screen starts.
            EventBus.postSticky(NationTypeEvent(true))
            replaceFragment(NationalitySearchFragment())
        }
        // skip(1) ignores the value emitted on subscription
        disposables.add(binding.etNewNumber.textChanges().skip(1).subscribe {
            // Enabled only when there is no pending retry and the number is not blank; for
            // example, typing "5" during a countdown keeps it disabled.
            if (retryPending || binding.etNewNumber.text.isNullOrBlank()) {
                binding.btnSend.isEnabled = false
            } else {
                binding.btnSend.isEnabled = true
            }
        })
        binding.btnCancel.setThrottledClickListener(disposables = disposables) {
            navigateBack()
        }
        binding.btnSend.setThrottledClickListener(disposables = disposables) {
            val data = JSONObject()
            data.put("countryCode", binding.etCountryCode.tag.toString())
            data.put("phoneNumber", binding.etNewNumber.text.toString())
            val formData = HashMap<String, Any?>()
            // The body is one "formData" entry holding a JSON string such as
            // {"countryCode":"...","phoneNumber":"..."}.
            formData["formData"] = data.toString()
            lifecycleScope.launch {
                // The twoFactorData or errorMessage observer dismisses this dialog.
                LoadingDialog.show(requireActivity())
                phoneViewModel.saveFromPhoneUpdate(formData)
            }
        }
        disposables.add(binding.etSmsCode.textChanges().skip(1).subscribe {
            // Verification fires whenever an edit leaves exactly six characters, so deleting and
            // retyping the last digit sends the code again.
            if (binding.etSmsCode.text.toString().length == 6) {
                lifecycleScope.launch{
                    LoadingDialog.show(requireActivity())
                    phoneViewModel.verifySmsCode(binding.etSmsCode.text.toString())
                }
            }
        })
        binding.btnSubmit.setThrottledClickListener(disposables = disposables) {
            lifecycleScope.launch{
                LoadingDialog.show(requireActivity())
                // Takes no arguments, so it sends whatever the view model already holds; the
                // result comes back through updateSuccess or errorMessage.
                phoneViewModel.updatePhoneNumber()
            }
        }
        observation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        subscription?.dispose()
    }
}
