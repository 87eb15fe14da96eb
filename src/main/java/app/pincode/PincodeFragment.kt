/*
 * Shows the PIN and fingerprint settings screen. onCreate seeds its view model from the stored
 * client preferences, and onViewCreated wires the toggles. The second toggle posts a sticky
 * PinCodeSetInit and opens PinCodeSetFragment. The first toggle starts a BiometricPrompt, and its
 * callback writes the fingerprint flag back to the preferences. Results from the PIN flow come
 * back later as EventBus events; these reset the displayed PIN and clear the fingerprint flag when
 * no PIN is stored.
 */
package app.pincode

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import app.base.BaseFragment
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import app.databinding.ProfileBinding3
import app.dialog.showToast
import logging.DebugLog
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.repository.ClientRepository
import app.system.getSystemService2
import app.ui.EventBus
import app.ui.FingerprintBottomSheet
import ui.home.PasswordChangeRequest
import java.util.concurrent.Executor

class PincodeFragment : BaseFragment<ProfileBinding3>(R.layout.fragment_pincode_statue) {

    /**
     * Both dependencies are resolved on first access, without locking.
     */
    private val prefsLazy = lazy(LazyThreadSafetyMode.NONE) { getKoin().get<ClientRepository>() }
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) { getViewModel<PincodeViewModel>() }
    val prefs: ClientRepository get() = prefsLazy.value
    private val viewModel: PincodeViewModel get() = viewModelLazy.value

    /**
     * These are set only on API 23 and above, in onViewCreated; they are read only through the
     * toggleFirst listener, which is registered under the same check.
     */
    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo

    /**
     * Each subscription is kept in disposables; this runs at the end of onViewCreated, after the
     * prompt setup.
     */
    private fun bindObservers() {
        disposables.add(
            EventBus.observe(PinCodeSetTransfer::class.java).subscribe { onErrorEvent(this, it) }
        )
        disposables.add(
            EventBus.observe(PasswordChangeRequest::class.java).subscribe { onUnlockEvent(this, it) }
        )
    }

    /**
     * Handles the PIN flow's result: it shows the optional localized toast and refreshes the
     * displayed PIN from the stored one. When the stored PIN is empty, it also turns the
     * fingerprint flag off, both in storage and on screen.
     */
    private fun onErrorEvent(owner: PincodeFragment, event: PinCodeSetTransfer) {
        event.toastMsg?.let {
            requireActivity().showToast(Localization.t[it].toString())
        }
        owner.viewModel.pinText.setValue(owner.prefs.pinCode)
        if (owner.prefs.pinCode.isEmpty()) {
            owner.prefs.fingerPrint = false
            owner.viewModel.fingerprintEnabled.setValue(false)
        }
    }

    /**
     * Any PasswordChangeRequest clears only the on-screen fingerprint state; the stored flag is
     * left unchanged.
     */
    private fun onUnlockEvent(owner: PincodeFragment, event: PasswordChangeRequest) {
        owner.viewModel.fingerprintEnabled.setValue(false)
    }

    /**
     * The posted flag is the opposite of the toggle's state after the click, e.g. checked gives
     * PinCodeSetInit(false). It is sticky so that PinCodeSetFragment can read it after being
     * created.
     */
    private fun onFingerprintToggle(binding: ProfileBinding3, owner: PincodeFragment, v: View) {
        if (binding.toggleSecond.isChecked) {
            EventBus.postSticky(PinCodeSetInit(false))
        } else {
            EventBus.postSticky(PinCodeSetInit(true))
        }
        owner.replaceFragment(PinCodeSetFragment())
    }

    /**
     * Turning the toggle on needs a secure lock screen first; without one, FingerprintBottomSheet
     * is shown instead of the prompt. Turning it off only clears the stored flag.
     */
    private fun onFingerprintAuthClick(binding: ProfileBinding3, owner: PincodeFragment, v: View) {
        if (binding.toggleFirst.isChecked) {
            val km = getSystemService2<KeyguardManager>(Context.KEYGUARD_SERVICE)
            if (!km.isDeviceSecure) {
                FingerprintBottomSheet().show(
                    owner.requireActivity().supportFragmentManager, "df"
                )
            } else {
                owner.biometricPrompt.authenticate(owner.promptInfo)
            }
        } else {
            owner.prefs.fingerPrint = false
            owner.requireActivity().showToast(
                Localization.t["fingerprint_disabled"].toString()
            )
        }
    }

    /**
     * Runs on the main executor passed in onViewCreated, so it can touch views and show toasts
     * directly.
     */
    private class BiometricCallback(
        private val binding: ProfileBinding3,
        private val fragment: PincodeFragment
    ) : BiometricPrompt.AuthenticationCallback() {

        @SuppressLint("SwitchIntDef")
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            DebugLog.e("devtrace onAuthenticationError $errorCode")

            // Any error, including a cancel, leaves the toggle off, undoing the click that turned
            // it on.
            binding.toggleFirst.setChecked(false)

            when (errorCode) {
                // no biometrics enrolled on the device
                BiometricPrompt.ERROR_NO_BIOMETRICS -> {
                    FingerprintBottomSheet().show(
                        fragment.requireActivity().supportFragmentManager, "df"
                    )
                }
            }
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            DebugLog.e("devtrace onAuthenticationSucceeded")
            // The flag is set to true only here, after a successful prompt.
            fragment.prefs.fingerPrint = true
            fragment.requireActivity().showToast(
                Localization.t["fingerprint_set"].toString()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this

        binding.labels = Localization.t
        binding.viewModel = viewModel
        binding.toolbar.binding.titleLabel.text = Localization.t["pincode"].toString()
        binding.toolbar.setStartImgClickListener { navigateBack() }
        binding.toggleSecond.setOnClickListener { v -> onFingerprintToggle(binding, this, v) }

        // BiometricPrompt and KeyguardManager.isDeviceSecure need API 23, so on older devices
        // toggleFirst gets no listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.toggleFirst.setOnClickListener { v -> onFingerprintAuthClick(binding, this, v) }

            executor = ContextCompat.getMainExecutor(requireContext())
            val callback = BiometricCallback(binding, this)
            biometricPrompt = BiometricPrompt(this, executor, callback)

            promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(Localization.t["fingerprint_auth"].toString())
                .setDescription(Localization.t["use_fingerprint"].toString())
                .setNegativeButtonText(Localization.t["cancel"].toString())
                .build()
        }
        bindObservers()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, so the view model already holds the stored values when
        // onViewCreated binds it.
        viewModel.biometricAvailable.setValue(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        viewModel.pinText.setValue(prefs.pinCode)
        viewModel.fingerprintEnabled.setValue(prefs.fingerPrint)
    }
}
