package app.withdrawal.confirm

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import com.welreren.app.welreren.data.model.Summary
import app.base.BaseFragment
import app.databinding.ScrollFormBinding
import app.dialog.clickWithDebounce
import app.dialog.logScreenView
import app.dialog.setSoftInputPan
import app.dialog.showMessage
import app.reactive.Subscription
import app.repository.ClientRepository
import app.textchanges.textChanges
import app.ui.EventBus
import app.ui.ExpiredTimer
import app.ui.LoadingDialog
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject

class ReviewConfirmFragment :
    BaseFragment<ScrollFormBinding>(R.layout.fragment_review_confirm) {
    private val viewModel by viewModel<ReviewConfirmViewModel>()
    val twoFactorMethod: ClientRepository by inject()
    private var disposable: Subscription? = null
    private val codeExpiryTimer =
        ExpiredTimer().apply {
            // Guarded by isAdded because the timer can tick after the fragment is detached, when
            // binding and getString are no longer usable.
            setUpdateUi { r ->
                if (isAdded) {
                    binding().C.A.text = r
                }
            }
            setOnExpired { binding().C.A.text = "" }
        }
    private val retryTimer =
        ExpiredTimer().apply {
            setUpdateUi { r ->
                if (isAdded) {
                    binding().C.x.text = getString(R.string.combine_two_word, Localization.t["retry"], r)
                }
            }
            setOnExpired {
                // Resend stays disabled after the countdown once the code has been verified, so a
                // verified form cannot request a new code.
                binding().C.x.isEnabled = viewModel.codeVerified.value != true
                binding().C.x.text = Localization.t["resend"].toString()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribed in onCreate rather than per view so the sticky summary reaches the view model
        // once per fragment instance; released in onDestroy.
        disposable =
            EventBus.observeSticky<Summary>()
                .subscribe { summary -> viewModel.summary.value = summary }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding().apply {
            lifecycleOwner = this@ReviewConfirmFragment
            localization = Localization.t
            vm = viewModel
            setSoftInputPan()
        }
        logScreenView("SummaryReview")
        binding().apply {
            H.binding.A.text = Localization.t["review_confirm"].toString()
            H.setStartImgClickListener { navigateBack() }
            C.apply {
                // For "ga" there is no code to send, so the send button is hidden and the input is
                // enabled straight away; other unknown types leave the button text unchanged.
                when (twoFactorMethod.authType) {
                    "sms" -> x.text = Localization.t["send_sms"].toString()
                    "email" -> x.text = Localization.t["send_code_email"].toString()
                    "ga" -> {
                        viewModel.setTwoFactorType("ga")
                        viewModel.twoFactorRequired.value = true
                        viewModel.loading.value = true
                        x.visibility = View.GONE
                    }
                }
                x.clickWithDebounce(disposables = compositeDisposable()) {
                    lifecycleScope.launch {
                        LoadingDialog.show(requireContext())
                        viewModel.saveFormWithdrawal()
                    }
                }
            }
            // skip(1) ignores the initial value emitted on subscription
            compositeDisposable().add(
                C.y.textChanges().skip(1).subscribe {
                    // The listener fires on every edit, so a request goes out only once exactly
                    // six characters are entered; longer or shorter input does nothing.
                    if (C.y.text.toString().length == 6) {
                        lifecycleScope.launch {
                            LoadingDialog.show(requireContext())
                            // For "ga" the code is attached and the form saved in one step; for
                            // sms and email the code is sent for verification separately.
                            if (viewModel.twoFactorType == "ga") {
                                viewModel.setGaCode(C.y.text.toString())
                                viewModel.saveFormWithdrawal()
                            } else {
                                viewModel.verifyFormWithdrawal(C.y.text.toString())
                            }
                        }
                    }
                },
            )
            A.clickWithDebounce(disposables = compositeDisposable()) { navigateBack() }
            B.clickWithDebounce(disposables = compositeDisposable()) {
                lifecycleScope.launch {
                    LoadingDialog.show(requireContext())
                    viewModel.requestAuthorizeWithdrawal()
                }
            }
        }
        observeViewModel()
    }
    private fun observeViewModel() {
        viewModel.twoFactorData.observe(viewLifecycleOwner) {
            // Each result ends the loading dialog shown by the click handlers; errors are shown
            // through their localization key.
            LoadingDialog.dismiss()
            // Send is disabled while both countdowns run; the retry timer re-enables it when it
            // expires.
            binding().C.x.isEnabled = false
            codeExpiryTimer.start(this@ReviewConfirmFragment, it.codeExpiration)
            retryTimer.start(this@ReviewConfirmFragment, it.retryIn)
        }
        viewModel.codeVerified.observe(viewLifecycleOwner) {
            // Expiring both timers clears the countdown text and sets the resend label, and the
            // input is locked so the six-character listener cannot fire again.
            if (it) {
                codeExpiryTimer.expire()
                retryTimer.expire()
                binding().C.z.helperText = Localization.t["validation_code_verified"]
                binding().C.y.isEnabled = false
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss()
            showMessage(Localization.t[it].toString())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.unsubscribe()
    }
}
