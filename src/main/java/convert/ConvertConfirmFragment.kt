/*
 * Shows the conversion summary that ConvertWalletFragment posts as a sticky Summary before opening
 * this screen. The submit control sends that summary to requestExchange and posts it on EventBus
 * again once the exchange succeeds. Both back controls return to the previous screen, and error
 * keys from the view model are shown as localized dialogs.
 */
package convert

import android.os.Bundle
import android.view.View
import app.databinding.SummaryBinding
import app.dialog.logScreenView
import app.dialog.setThrottledClickListener
import app.dialog.showMessageDialog
import app.ui.EventBus
import app.base.BaseFragment
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import com.welreren.app.welreren.data.model.Summary
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConvertConfirmFragment : BaseFragment<SummaryBinding>(R.layout.fragment_convert_confirm) {
    private val viewModel by viewModel<ConvertViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = this
        binding.strings = Localization.t
        logScreenView("SummaryReview")

        binding.toolbar.binding.titleLabel.text = Localization.t["convert_review_approval"].toString()
        binding.toolbar.setStartImgClickListener { navigateBack() }
        binding.validCodeText.setThrottledClickListener(disposables = disposables) { navigateBack() }

        binding.submitText.setThrottledClickListener(disposables = disposables) {
            // Until the sticky Summary has been bound, binding.summary is null and a tap on submit
            // does nothing.
            binding.summary?.let { summary ->
                viewModel.requestExchange(summary).observe(viewLifecycleOwner) { success ->
                    if (success) {
                        EventBus.post(summary)
                    }
                }
            }
        }

        // A refused exchange shows its reason, as the wallet screen does for its own requests.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            showMessageDialog(Localization.t[it].toString())
        }

        // Delivers the Summary that ConvertWalletFragment posted sticky before replacing itself
        // with this screen.
        observeStickyEvent(Summary::class.java) {
            binding.summary = it
        }
    }
}
