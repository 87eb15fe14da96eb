/*
 * Shows which two-factor method is active and lets the user open the disable flow for it. onCreate
 * requests the type. onViewCreated shows a loading dialog and wires the buttons. observeType then
 * closes the dialog and sets the screen from the type code. Each disable button posts a
 * TwoFactorMethodEvent with its code before opening TfaDisableFragment. A TwoFactorTypeChanged
 * event requests the type again.
 */
package app.twofactor

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import app.databinding.DetailToolbarBinding
import app.dialog.setLightStatusBar
import app.dialog.setThrottledClickListener
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.EventBus
import app.ui.LoadingDialog

class TfaSettingFragment : BaseFragment<DetailToolbarBinding>(R.layout.fragment_tfa_setting) {
    private val viewModel: TfaViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLightStatusBar(view)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.labels = Localization.t
        // The loading dialog stays up until the type fetch answers.
        LoadingDialog.show(requireActivity())
        binding.toolbar.binding.titleLabel.text = "${Localization.t["two_factor_authentication"]}"
        binding.toolbar.setStartImgClickListener {
            navigateBack()
        }

        binding.btnOtpDisable.setThrottledClickListener(disposables = disposables) {
            // "ga", "email" and "sms" are the same codes that observeType compares against.
            EventBus.postSticky(TwoFactorMethodEvent("ga"))
            replaceFragment(
                TfaDisableFragment()
            )
        }

        binding.btnEmailDisable.setThrottledClickListener(disposables = disposables) {
            EventBus.postSticky(TwoFactorMethodEvent("email"))
            replaceFragment(
                TfaDisableFragment()
            )
        }

        binding.btnSmsDisable.setThrottledClickListener(disposables = disposables) {
            EventBus.postSticky(TwoFactorMethodEvent("sms"))
            replaceFragment(
                TfaDisableFragment()
            )
        }

        // Reload the current two-factor type whenever it has been changed elsewhere
        disposables.add(
            EventBus.observe(TwoFactorTypeChanged::class.java).subscribe {
                // The subscription is held in disposables, so it stops with them. A new answer
                // reaches the same twoFactorTypeEvent observer.
                lifecycleScope.launch { viewModel.getTwoFactorType() }
            })

        observeType()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, so a rebuilt view does not fetch again here.
        // The fetch starts before observeType registers its observer.
        lifecycleScope.launch { viewModel.getTwoFactorType() }
    }

    private fun observeType() {
        viewModel.twoFactorTypeEvent.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss()
            // "none" keeps layoutDisableAndUsing and the recommend text. Any other code hides that
            // layout and shows the info text. An unknown code such as "foo" reaches the when with
            // no match, so it leaves no disable or in-use button visible.
            if (it == "none") {
                binding.idView.text = "${Localization.t["twofactor_recommend"]}"
            } else {
                binding.layoutDisableAndUsing.visibility = View.GONE
                binding.idView.text = "${Localization.t["twofactor_info"]}"
                // Only the pair for the active method is made visible. Buttons for the other
                // methods are not touched.
                when (it) {
                    "ga" -> {
                        binding.btnOtpDisable.visibility = View.VISIBLE
                        binding.btnOtpUsing.visibility = View.VISIBLE
                    }

                    "email" -> {
                        binding.btnEmailDisable.visibility = View.VISIBLE
                        binding.btnEmailUsing.visibility = View.VISIBLE
                    }

                    "sms" -> {
                        binding.btnSmsDisable.visibility = View.VISIBLE
                        binding.btnSmsUsing.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
