/*
 * Runs a six-digit PIN pad. If ClientRepository holds a PIN, the screen checks the entry against
 * it; otherwise it asks for a new PIN twice and submits it through PincodeViewModel. A
 * PinCodeSetInit event from EventBus sets disable mode and decides whether to offer the biometric
 * prompt. Digit taps add to pinInput and tint the matching dot, and the sixth digit triggers the
 * verify, confirm or logout branch. View model results reach observeViewModels, which posts a
 * PinCodeSetTransfer and navigates; onPause posts an empty transfer when no result arrived.
 */
package app.pincode

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.databinding.PinPadLayoutBinding
import app.dialog.setStatusBarColor
import app.dialog.setThrottledClickListener
import app.dialog.showToast
import app.repository.ClientRepository
import app.system.getSystemService2
import app.twofactor.TfaViewModel
import app.ui.EventBus
import app.ui.LoadingDialog
import app.base.BaseFragment
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import kotlinx.coroutines.launch
import logging.DebugLog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import ui.home.HomeFragment
import ui.login.LoginHomeFragment
import io.reactivex.rxjava3.disposables.Disposable

class PinCodeSetFragment : BaseFragment<PinPadLayoutBinding>(R.layout.fragment_pincode_set) {

    private val pinCodeViewModel: PincodeViewModel by viewModel()
    private val userViewModel: TfaViewModel by viewModel()
    /**
     * Supplies the stored pinCode, the persisted pinFailCount and the fingerPrint flag that this
     * screen reads and writes.
     */
    val settingsRepository: ClientRepository by inject()

    /**
     * Subscription to PinCodeSetInit events; onDestroyView disposes it.
     */
    var disposable: Disposable? = null
    /**
     * Digits typed so far, never more than six; its length minus one is the index of the last
     * orange dot.
     */
    var pinInput = ""
    /**
     * First entry of a new PIN in set-up mode; blank until six digits have been entered once.
     */
    var confirmPin = ""
    /**
     * Local copy of the persisted counter, which is read back from the repository on each miss.
     */
    var failCount = 0
    /**
     * When true, a correct PIN submits an empty PIN instead of opening HomeFragment.
     */
    var disablePinCode = false
    /**
     * Set when a view model result arrives, which stops onPause from posting the empty transfer.
     */
    var pinChanged = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = this@PinCodeSetFragment
            params = Localization.t
        }
        setStatusBarColor(R.color.realWhite)

        // Listen for initialization
        disposable = EventBus.observeSticky(PinCodeSetInit::class.java).subscribe { event ->
            disablePinCode = event.disablePinCode
            if (event.disablePinCode) {
                binding.description.setText("${Localization.t["enter_current_pincode"]}")
            }else{
                // The biometric prompt appears only when the screen was entered from splash and
                // the fingerprint setting is on.
                if (event.isEnteredSplash) {
                    if (settingsRepository.fingerPrint) {
                        showFingerprintPrompt()
                    }
                }
                binding.description.setText("${Localization.t["enter_pincode"]}")
            }
        }

        // Dot i is tinted orange when digit i+1 is typed.
        val pinViews = arrayOf(
            binding.pin1,
            binding.pin2,
            binding.pin3,
            binding.pin4,
            binding.pin5,
            binding.pin6
        )
        // The appended digit comes from the button's text, not from its array index, so num0 at
        // index 9 adds "0".
        val numViews = arrayOf(
            binding.num1,
            binding.num2,
            binding.num3,
            binding.num4,
            binding.num5,
            binding.num6,
            binding.num7,
            binding.num8,
            binding.num9,
            binding.num0
        )

        for (i in numViews.indices) {
            numViews[i].setOnClickListener {
                // Taps are ignored once six digits are in.
                if (pinInput.length < pinViews.size) {
                    pinInput += numViews[i].text
                    // Example: after "3" then "7", pinInput is "37", so pinViews[1] turns orange.
                    pinViews[pinInput.length - 1].backgroundTintList =
                        ContextCompat.getColorStateList(requireActivity(), R.color.orange)
                    if (pinInput.length == 6) {
                        // A stored PIN selects verify mode; a blank one selects set-up mode.
                        if (settingsRepository.pinCode.isNotBlank()) {
                            if (settingsRepository.pinCode != pinInput) {
                                // The count builds on the persisted value. With 3 stored, this
                                // miss makes 4, which is below 5, so the screen shows "4 …" and
                                // clears the pad. The fifth miss takes the logout branch.
                                failCount = settingsRepository.pinFailCount + 1
                                settingsRepository.pinFailCount = failCount
                                if (failCount < 5) {
                                    binding.description.setText("${failCount} ${Localization.t["pincode_failed"]}")
                                    resetPinViews(pinViews)
                                } else {
                                    // After logOut, the logOutEvent observer resets the counter
                                    // and opens the login screen.
                                    lifecycleScope.launch {
                                        LoadingDialog.show(requireActivity())
                                        userViewModel.logOut()
                                    }
                                }
                            } else {
                                // A correct PIN resets the persisted counter.
                                settingsRepository.pinFailCount = 0
                                LoadingDialog.show(requireActivity())
                                // Disable mode submits an empty PIN, and the view model's success
                                // or error event then finishes the screen.
                                if (disablePinCode) {
                                    pinCodeViewModel.submitPincode("")
                                } else {
                                    replaceFragment(fragment = HomeFragment(), addToBackStack = false)
                                }
                            }
                        } else {
                            // Second entry of a new PIN, which must equal the first.
                            if (confirmPin.isNotBlank()) {
                                if (confirmPin == pinInput) {
                                    LoadingDialog.show(requireActivity())
                                    pinCodeViewModel.submitPincode(pinInput)
                                } else {
                                    // On a mismatch, set-up restarts from the first entry.
                                    requireActivity().showToast("${Localization.t["failed"]}")
                                    binding.description.setText("${Localization.t["enter_pincode"]}")
                                    confirmPin = ""
                                    resetPinViews(pinViews)
                                }
                            } else {
                                // Keeps the first entry and clears the dots for re-entry.
                                confirmPin = pinInput
                                binding.description.setText("${Localization.t["reenter_pincode"]}")
                                resetPinViews(pinViews)
                            }
                        }
                    }
                }
            }
        }

        binding.btnDelete.setOnClickListener {
            if (pinInput.isNotEmpty()) {
                // The dot is untinted before the digit is dropped, because its index comes from
                // the current length.
                pinViews[pinInput.length - 1].backgroundTintList =
                    ContextCompat.getColorStateList(requireActivity(), R.color.grey250)
                pinInput = pinInput.substring(0, pinInput.length - 1)
            }
        }

        observeViewModels()
    }

    private fun observeViewModels() {
        // On success the counter resets, the "pincode_enabled" key is posted and the fragment
        // navigates back.
        pinCodeViewModel.successEvent.observe(viewLifecycleOwner) {
            pinChanged = true
            settingsRepository.pinFailCount = 0
            EventBus.post(PinCodeSetTransfer(toastMsg = "pincode_enabled"))
            navigateBack()
        }
        // The error event also ends the screen, posting the "pincode_disabled" key.
        pinCodeViewModel.errorEvent.observe(viewLifecycleOwner) {
            pinChanged = true
            EventBus.post(PinCodeSetTransfer(toastMsg = "pincode_disabled"))
            navigateBack()
        }
        // The back stack is cleared first, then the login screen replaces this one without being
        // added to the stack.
        userViewModel.logOutEvent.observe(viewLifecycleOwner) {
            settingsRepository.pinFailCount = 0
            clearBackStack()
            LoadingDialog.dismiss()
            replaceFragment(
                fragment = LoginHomeFragment(),
                addToBackStack = false
            )
        }
    }

    /**
     * Clears only the typed digits. confirmPin is untouched, which is how the first entry survives
     * into the re-entry step.
     */
    private fun resetPinViews(pinViews: Array<AppCompatTextView>) {
        pinInput = ""
        pinViews.forEach {
            it.backgroundTintList = ContextCompat.getColorStateList(requireActivity(), R.color.grey250)
        }
    }

    /**
     * True whenever another fragment occupies fragment_container.
     */
    override fun isNotCurrentFragment(): Boolean {
        return requireActivity().supportFragmentManager.findFragmentById(R.id.fragment_container) != this
    }

    /**
     * Does nothing below API 23 (M) and returns early when the device has no secure lock screen.
     */
    private fun showFingerprintPrompt() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val keyguardManager = getSystemService2<KeyguardManager>(Context.KEYGUARD_SERVICE)

            if (!keyguardManager.isDeviceSecure) {
                // Device security is not set up, don't show fingerprint prompt
                return
            }
            // The button lets the user reopen the prompt after it has been dismissed.
            binding.btnFingerPrint.visibility=View.VISIBLE
            val executor = ContextCompat.getMainExecutor(requireContext())
            val biometricPrompt = BiometricPrompt(this, executor, object :
                BiometricPrompt.AuthenticationCallback() {

                @SuppressLint("SwitchIntDef")
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    DebugLog.e("jdoe onAuthenticationError $errorCode")
                    // Only ERROR_NO_BIOMETRICS hides the button; every other code leaves it
                    // visible.
                    when(errorCode){
                        BiometricPrompt.ERROR_HW_NOT_PRESENT -> {

                        }
                        BiometricPrompt.ERROR_NO_BIOMETRICS ->{
                            binding.btnFingerPrint.visibility=View.GONE
                        }
                    }
                }

                // Biometric success skips PIN entry: it resets the counter and opens HomeFragment.
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    settingsRepository.pinFailCount = 0
                    replaceFragment(fragment = HomeFragment())

                }

            })

            val promptInfo =
                BiometricPrompt.PromptInfo.Builder()
                    .setTitle("${Localization.t["fingerprint_auth"]}")
                    .setDescription("${Localization.t["use_fingerprint"]}") // Set the description of the prompt (optional)
                    .setNegativeButtonText("${Localization.t["cancel"]}")
                    .build()
            // Shows the prompt immediately; the throttled button reuses the same promptInfo.
            biometricPrompt.authenticate(promptInfo)
            binding.btnFingerPrint.setThrottledClickListener(disposables = disposables) {
                biometricPrompt.authenticate(promptInfo)
            }
        }}

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the event subscription together with the view, because its callback touches
        // binding.
        disposable?.dispose()
    }

    override fun onPause() {
        super.onPause()
        // If no view model result arrived, leaving the screen posts a transfer with a null
        // message.
        if (!pinChanged) {
            EventBus.post(
                PinCodeSetTransfer(toastMsg = null)
            )
        }
    }
}
