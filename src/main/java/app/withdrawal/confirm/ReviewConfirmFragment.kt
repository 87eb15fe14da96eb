/*
 * Drives the withdrawal review screen by binding a scrolling form to a view model and taking the
 * user through a two-factor step before the withdrawal request. Summaries from the event bus are
 * pushed into the view model from onCreate, before the view exists. The send button or a six-digit
 * code calls the view model, and its twoFactorData answer starts two countdowns. The codeVerified
 * and errorMessage observers then lock the code field or show an error.
 */
package app.withdrawal.confirm

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import com.welreren.app.welreren.data.model.Summary
import app.base.BaseFragment
import app.databinding.ScrollFormBinding
import app.dialog.setThrottledClickListener
import app.dialog.logScreenView
import app.dialog.setSoftInputPan
import app.dialog.showMessageDialog
import app.repository.ClientRepository
import app.ui.EventBus
import app.ui.ExpiredTimer
import app.ui.LoadingDialog
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject

class ReviewConfirmFragment :
    BaseFragment<ScrollFormBinding>(R.layout.fragment_review_confirm) {
    private val viewModel by viewModel<ReviewConfirmViewModel>()
    val clientRepository: ClientRepository by inject()
    private var disposable: Disposable? = null
    /**
     * Shows the code's remaining time in the expiry label and clears it on expiry. The isAdded
     * checks keep the callbacks off the binding once the fragment is detached.
     */
    private val codeExpiryTimer =
        ExpiredTimer().apply {
            setUpdateUi { r ->
                if (isAdded) {
                    binding.authType.tvExpiry.text = r
                }
            }
            setOnExpired {
                if (isAdded) {
                    binding.authType.tvExpiry.text = ""
                }
            }
        }
    /**
     * Labels the send button with the "retry" text plus the remaining time. On expiry it restores
     * the "resend" label.
     */
    private val retryTimer =
        ExpiredTimer().apply {
            setUpdateUi { r ->
                if (isAdded) {
                    binding.authType.btnSend.text = getString(R.string.combine_two_word, Localization.t["retry"], r)
                }
            }
            setOnExpired {
                if (isAdded) {
                    // A null codeVerified counts as not verified, so the button comes back. Once
                    // verification succeeds it stays disabled.
                    binding.authType.btnSend.isEnabled = viewModel.codeVerified.value != true
                    binding.authType.btnSend.text = Localization.t["resend"].toString()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made in onCreate rather than onViewCreated, so it lives until onDestroy disposes it.
        // Each Summary received overwrites viewModel.summary.
        disposable =
            EventBus.observeSticky(Summary::class.java)
                .subscribe { summary -> viewModel.summary.value = summary }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = this@ReviewConfirmFragment
            labels = Localization.t
            viewModel = this@ReviewConfirmFragment.viewModel
            setSoftInputPan()
        }
        logScreenView("SummaryReview")
        binding.apply {
            titleBar.binding.titleLabel.text = Localization.t["review_confirm"].toString()
            titleBar.setStartImgClickListener { navigateBack() }
            authType.apply {
                // For "sms" and "email" only the button label changes. For "ga" no code is sent,
                // so the button is hidden and two-factor is marked required. Any other value
                // leaves the button as laid out.
                when (clientRepository.authType) {
                    "sms" -> btnSend.text = Localization.t["send_sms"].toString()
                    "email" -> btnSend.text = Localization.t["send_code_email"].toString()
                    "ga" -> {
                        viewModel.twoFactorType = "ga"
                        viewModel.twoFactorRequired.value = true
                        viewModel.loading.value = true
                        btnSend.visibility = View.GONE
                    }
                }
                btnSend.setThrottledClickListener(disposables = disposables) {
                    lifecycleScope.launch {
                        LoadingDialog.show(requireActivity())
                        viewModel.saveFormWithdrawal()
                    }
                }
            }
            // skip(1) ignores the initial value emitted on subscription
            disposables.add(
                authType.etCode.textChanges().skip(1).subscribe {
                    // Fires whenever the text reaches exactly 6 characters. Deleting and retyping
                    // a digit submits again.
                    if (authType.etCode.text.toString().length == 6) {
                        lifecycleScope.launch {
                            LoadingDialog.show(requireActivity())
                            // For "ga" the typed code is stored in gaCode and the form is saved
                            // again with it. Other types verify the code separately.
                            if (viewModel.twoFactorType == "ga") {
                                viewModel.gaCode = authType.etCode.text.toString()
                                viewModel.saveFormWithdrawal()
                            } else {
                                viewModel.verifyFormWithdrawal(authType.etCode.text.toString())
                            }
                        }
                    }
                },
            )
            previousButton.setThrottledClickListener(disposables = disposables) { navigateBack() }
            confirmButton.setThrottledClickListener(disposables = disposables) {
                lifecycleScope.launch {
                    LoadingDialog.show(requireActivity())
                    viewModel.requestWithdrawal()
                }
            }
        }
        observeViewModel()
    }
    private fun observeViewModel() {
        viewModel.twoFactorData.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss()
            // Stays disabled until retryTimer expires. Both timers restart on every twoFactorData
            // value, using the codeExpiration and retryIn it carries.
            binding.authType.btnSend.isEnabled = false
            codeExpiryTimer.start(this@ReviewConfirmFragment, it.codeExpiration)
            retryTimer.start(this@ReviewConfirmFragment, it.retryIn)
        }
        viewModel.codeVerified.observe(viewLifecycleOwner) {
            if (it) {
                // Expiring both timers clears the expiry label and runs the retry handler. Because
                // codeVerified is now true, that handler leaves the send button disabled.
                codeExpiryTimer.expire()
                retryTimer.expire()
                binding.authType.tilCode.helperText = Localization.t["validation_code_verified"]
                binding.authType.etCode.isEnabled = false
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss()
            // errorMessage holds a localization key, which is looked up here.
            showMessageDialog(Localization.t[it].toString())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the onCreate subscription is released here. The view listeners were added to
        // disposables instead.
        disposable?.dispose()
    }
}
