/*
 * Runs the review-and-confirm step of a transfer that needs a second-factor code. onCreate copies
 * each TopupSummary received from the EventBus into the view model. onViewCreated sets up the code
 * input for the client's auth type, then wires the confirm button, the send button and the code
 * field to request, save or verify calls on the view model. The view model's LiveData answers:
 * twoFactorData starts two timers, smsVerified locks the input, and errorMessage shows a dialog.
 * Each user action shows the loading dialog first, and those observers dismiss it.
 */
package app.model.account

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.databinding.ToolbarPageBinding
import app.dialog.setThrottledClickListener
import app.dialog.showMessageDialog
import app.repository.ClientRepository
import app.ui.EventBus
import app.ui.ExpiredTimer
import app.ui.LoadingDialog
import com.jakewharton.rxbinding4.widget.textChanges
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import com.welreren.app.welreren.data.model.TopupSummary
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject

class TransferConfirmFragment : BaseFragment<ToolbarPageBinding>(R.layout.fragment_stic_card_transfer_confirm) {

    private val transferViewModel: SolteLorTransferConfirmViewModel by viewModel()
    val clientRepository: ClientRepository by inject()
    private val codeExpiration = ExpiredTimer()
    private val retryCountdown = ExpiredTimer()

    /**
     * The timer callbacks are set at construction, so they exist before either timer is started.
     * Each one checks isAdded and skips the UI when the fragment is no longer attached.
     */
    init {
        codeExpiration.updateUi = { message ->
            if (isAdded) binding.codeInputLayout.expirationText.text = message
        }
        codeExpiration.onExpired = {
            if (isAdded) {
                binding.codeInputLayout.expirationText.text = ""
            }
        }
        // While resending is blocked, the send button's label shows the retry countdown.
        retryCountdown.updateUi = { message ->
            if (isAdded) binding.codeInputLayout.btnSend.text = getString(
                R.string.combine_two_word, Localization.t["retry"], message
            )
        }
        retryCountdown.onExpired = {
            if (isAdded) {
                // Send is enabled again only if the code is not yet verified. A null verification
                // state counts as not verified.
                binding.codeInputLayout.btnSend.isEnabled = transferViewModel.smsVerified.value != true
                binding.codeInputLayout.btnSend.text = Localization.t["resend"].toString()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.strings = Localization.t
        binding.viewModel = transferViewModel

        binding.toolbar.binding.titleLabel.text = Localization.t["review_confirm"].toString()
        binding.toolbar.setStartImgClickListener {
            navigateBack()
        }

        binding.codeInputLayout.apply {
            // Any other auth type keeps the layout's default hint and button text.
            when (clientRepository.authType) {
                "ga" -> {
                    // Authenticator codes need no send step, so the send button is hidden and the
                    // flow is marked ready and in progress at once. Setting twoFactorType here
                    // sends typed codes down the save path below.
                    transferViewModel.twoFactorType = "ga"
                    tilCode.hint = Localization.t["validation_code"].toString()
                    transferViewModel.twoFactorReady.value = true
                    transferViewModel.inProgress.value = true
                    btnSend.visibility = View.GONE
                }
                "sms" -> {
                    tilCode.hint = Localization.t["mobile_phone_number"].toString()
                    btnSend.text = Localization.t["send_sms"].toString()
                }
                "email" -> {
                    tilCode.hint = Localization.t["email"].toString()
                    btnSend.text = Localization.t["send_code_email"].toString()
                }
            }
        }

        // The loading dialog shown here is dismissed later by the twoFactorData or errorMessage
        // observer.
        binding.codeInputLayout.btnSend.setThrottledClickListener(disposables = disposables) {
            lifecycleScope.launch {
                LoadingDialog.show(requireActivity())
                transferViewModel.saveFromSolteLorTransfer()
            }
        }

        // skip(1) drops the value textChanges emits on subscription, so only later edits can
        // trigger a submit.
        binding.codeInputLayout.etCode.textChanges().skip(1).subscribe {
            // This fires whenever the length is exactly 6, so deleting a digit and retyping it
            // submits again.
            if (binding.codeInputLayout.etCode.text.toString().length == 6) {
                lifecycleScope.launch {
                    LoadingDialog.show(requireActivity())
                    // An authenticator code is stored and saved directly. Any other type is first
                    // verified through the view model.
                    when (transferViewModel.twoFactorType) {
                        "ga" -> {
                            transferViewModel.verificationCode = binding.codeInputLayout.etCode.text.toString()
                            transferViewModel.saveFromSolteLorTransfer()
                        }
                        else -> {
                            transferViewModel.verifyFromSolteLorTransfer(binding.codeInputLayout.etCode.text.toString())
                        }
                    }
                }
            }
        }.let(disposables::add)

        binding.btnBack.setThrottledClickListener(disposables = disposables) {
            navigateBack()
        }

        binding.btnConfirm.setThrottledClickListener(disposables = disposables) {
            lifecycleScope.launch {
                LoadingDialog.show(requireActivity())
                transferViewModel.requestSolteLorTransfer()
            }
        }
        observeViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This subscription is made in onCreate, not tied to the view, and is disposed together
        // with the fragment's other subscriptions.
        EventBus.observeSticky(TopupSummary::class.java).subscribe { summary ->
            transferViewModel.topupSummary.value = summary
        }.let(disposables::add)
    }

    private fun observeViewModel() {
        transferViewModel.twoFactorData.observe(viewLifecycleOwner) { data ->
            LoadingDialog.dismiss()
            // Send stays disabled until retryCountdown expires and re-enables it.
            binding.codeInputLayout.btnSend.isEnabled = false
            codeExpiration.start(this, data.codeExpiration)
            retryCountdown.start(this, data.retryIn)
        }

        transferViewModel.smsVerified.observe(viewLifecycleOwner) { verified ->
            if (verified) {
                // Once the code is verified, both countdowns end and the field is disabled to
                // block further edits.
                codeExpiration.expire()
                retryCountdown.expire()
                binding.codeInputLayout.tilCode.setHelperText(Localization.t["validation_code_verified"])
                binding.codeInputLayout.etCode.isEnabled = false
            }
        }

        transferViewModel.errorMessage.observe(viewLifecycleOwner) { stringId ->
            LoadingDialog.dismiss()
            // The emitted value is a localization key, not display text.
            showMessageDialog(Localization.t[stringId].toString())
        }
    }
}
