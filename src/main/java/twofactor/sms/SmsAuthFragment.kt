/*
 * Runs a screen that sets up two-factor sign-in by SMS. The user picks a country on a search
 * screen, enters a phone number and asks for a code. A six-digit code is verified as soon as it is
 * typed in full, and a password of at least eight characters then enables two-factor and opens
 * HomeFragment. Each input handler shows the loading dialog and calls a view model function in
 * lifecycleScope, and the view model's LiveData observers dismiss that dialog and update the
 * fields and the two countdown timers.
 */
package twofactor.sms

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.databinding.AccountFormBinding2
import app.dialog.setLightStatusBar
import app.dialog.setSoftInputPan
import app.dialog.setSoftInputResize
import app.dialog.setThrottledClickListener
import app.dialog.showMessageDialog
import app.ui.EventBus
import app.ui.ExpiredTimer
import app.ui.LoadingDialog
import com.jakewharton.rxbinding4.widget.textChanges
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.base.BaseFragment
import search.NationTypeEvent
import search.NationalitySearchFragment
import search.SelectNationEvent
import ui.home.HomeFragment

class SmsAuthFragment : BaseFragment<AccountFormBinding2>(R.layout.fragment_sms_auth) {

    private val viewModel: SmsAuthViewModel by viewModel()

    /**
     * Counts down the code's validity in phoneLabel and clears the label when time runs out. The
     * isAdded checks skip binding access if a tick or expiry arrives while the fragment is not
     * attached.
     */
    private val codeExpiryTimer = ExpiredTimer().apply {

        updateUi = {
            if (isAdded) {
                binding.phoneLabel.text = it
            }
        }

        onExpired = {
            if (isAdded) {
                binding.phoneLabel.text = ""
            }
        }
    }

    private val retryTimer = ExpiredTimer().apply {

        updateUi = {
            if (isAdded) {
                binding.btnSend.text =
                    getString(
                        R.string.combine_two_word,
                        Localization.t["retry"],
                        it
                    )
            }
        }
        // On expiry the send button is enabled again only if verification has not succeeded. The
        // verified observer expires this timer itself, so after a successful verification this
        // leaves the button disabled.
        onExpired = {
            if (isAdded) {
                binding.btnSend.isEnabled = viewModel.verified.value != true
                binding.btnSend.text = Localization.t["validation_send_code"].toString()
            }
        }
    }

    private var subscription: Disposable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.t = Localization.t

        setSoftInputPan()
        setLightStatusBar(view)

        binding.toolbar.binding.titleLabel.text = Localization.t["phone_number"].toString()

        binding.toolbar.setStartImgClickListener {
            navigateBack()
        }

        // The sticky NationTypeEvent is posted before the search screen opens, so that screen can
        // read it once it subscribes.
        binding.etCountryCode.setThrottledClickListener(disposables = disposables) {
            EventBus.postSticky(NationTypeEvent(true))
            replaceFragment(fragment = NationalitySearchFragment())
        }

        binding.btnSend.setThrottledClickListener(disposables = disposables) {
            lifecycleScope.launch {
                LoadingDialog.show(requireActivity())
                // The tag holds the nation code that showCountry stored, and the text shows only
                // the country name.
                val code = binding.etCountryCode.tag.toString()
                val phone = binding.etPhone.text.toString()
                viewModel.saveFormSms(code, phone)
            }
        }

        // skip(1) ignores the initial value emitted on subscription
        disposables.add(binding.etPhone.textChanges()
            .skip(1)
            .subscribe {
                // Sending needs a country name and a non-empty phone number, which is the same
                // check showCountry makes.
                binding.btnSend.isEnabled =
                    !binding.etCountryCode.text.toString().isBlank() &&
                            binding.etPhone.text.toString().isNotEmpty()
            })

        // This check runs on every edit. Typing a sixth digit starts verification, and deleting a
        // digit and retyping it starts verification again.
        disposables.add(binding.etSmsCode.textChanges()
            .skip(1)
            .subscribe {
                // verify automatically once the full 6-digit code is entered
                if (binding.etSmsCode.text.toString().length == 6) {
                    lifecycleScope.launch {
                        LoadingDialog.show(requireActivity())
                        viewModel.verifyFromSms(binding.etSmsCode.text.toString())
                    }
                }
            })

        disposables.add(binding.etPsd.textChanges()
            .skip(1)
            .subscribe {
                // The submit button needs a length over 7, so 8 characters enables it and 7 leaves
                // it disabled.
                binding.btnSubmit.isEnabled = binding.etPsd.text.toString().length > 7
            })

        // While submit is enabled, the listener consumes every editor action but enables
        // two-factor only on Done. While submit is disabled, it returns false so the default
        // handling runs.
        binding.etPsd.setOnEditorActionListener { _, actionId, _ ->
            if (binding.btnSubmit.isEnabled) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    lifecycleScope.launch { viewModel.enableTwoFactor() }
                }
                true
            } else {
                false
            }
        }

        binding.btnSubmit.setThrottledClickListener(disposables = disposables) {
            lifecycleScope.launch {
                viewModel.enableTwoFactor()
            }
        }

        observeViewModel()
    }

    private fun observeViewModel() {
        // This subscription is kept apart from disposables so onDestroyView can dispose it.
        subscription = EventBus.observe(SelectNationEvent::class.java)
            .subscribe { event ->
                binding.showCountry(event)
            }

        // A new twoFactorData value means a code was sent. Sending is locked, both name layouts
        // are greyed and disabled, and the timers start with the expiry and retry values from the
        // response.
        viewModel.twoFactorData.observe(viewLifecycleOwner) { smsData ->
            LoadingDialog.dismiss()
            binding.btnSend.isEnabled = false
            binding.lastNameLayout.setBoxBackgroundColor(ContextCompat.getColor(requireContext(),R.color.whiteTwo))
            binding.firstNameLayout.setBoxBackgroundColor(ContextCompat.getColor(requireContext(),R.color.whiteTwo))
            binding.lastNameLayout.isEnabled = false
            binding.firstNameLayout.isEnabled = false
            codeExpiryTimer.start(this,smsData.codeExpiration)
            retryTimer.start(this,smsData.retryIn)
        }

        viewModel.twoFactorEnabled.observe(viewLifecycleOwner) {
            replaceFragment(fragment = HomeFragment(), addToBackStack = true)
        }

        // Only a true value acts. Expiring both timers clears the countdown label and, through the
        // retry timer's callback, keeps send disabled.
        viewModel.verified.observe(viewLifecycleOwner) { verified ->
            if (verified) {
                setSoftInputResize()
                LoadingDialog.dismiss()
                codeExpiryTimer.expire()
                retryTimer.expire()
                binding.cityLayout.helperText = Localization.t["validation_code_verified"]
                binding.cityLayout.setBoxBackgroundColor(ContextCompat.getColor(requireContext(),R.color.whiteTwo))
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss()

            // Two known error keys also mark the matching field. Every error, these two included,
            // still shows a dialog with the localized message for its key.
            if (it == "rest_api_invalid_otp_code") {
                binding.cityLayout.error = Localization.t["validation_invalid_code"]
            } else if (it == "rest_api_password_does_not_match") {
                binding.addressLayout.error = Localization.t["invalid_password"]
            }

            showMessageDialog(Localization.t[it].toString())
        }
    }

    private fun AccountFormBinding2.showCountry(event: SelectNationEvent) {
        etCountryCode.setText(event.nation.name)
        etCountryCode.tag = event.nation.code
        btnSend.isEnabled = !etCountryCode.text.toString().isBlank() &&
                etPhone.text.toString().isNotEmpty()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops country selection events from writing to a binding whose view is
        // gone.
        subscription?.dispose()
    }
}
