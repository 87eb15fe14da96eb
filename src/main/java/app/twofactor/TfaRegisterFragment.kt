/*
 * Shows a screen with three ways to set up two-factor authentication and a logout button. Each
 * setup button swaps in its own setup fragment. Logout runs the view model's logOut in a
 * coroutine, and only logOutEvent, not the click itself, moves the user to the login home screen.
 */
package app.twofactor

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import app.databinding.FeeDetailBinding
import app.dialog.setLightStatusBar
import app.dialog.setThrottledClickListener
import emailauth.EmailAuthFragment
import kotlinx.coroutines.launch
import ui.login.LoginHomeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import otpauth.OtpAuthFragment
import twofactor.sms.SmsAuthFragment

class TfaRegisterFragment : BaseFragment<FeeDetailBinding>(R.layout.fragment_tfa_register) {
    private val viewModel: TfaViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        // feeMap gets the shared Localization.t table, which the layout reads for its labels.
        binding.feeMap = Localization.t
        setLightStatusBar(view)

        // Clicks go through disposables so a quick double tap does not push the same setup
        // screen twice.
        binding.btnOtp.setThrottledClickListener(disposables = disposables) {
            replaceFragment(
                OtpAuthFragment()
            )
        }

        binding.btnSms.setThrottledClickListener(disposables = disposables) {
            replaceFragment(
                SmsAuthFragment()
            )
        }

        binding.btnEmail.setThrottledClickListener(disposables = disposables) {
            replaceFragment(
                EmailAuthFragment()
            )
        }

        binding.btnLogout.setThrottledClickListener(disposables = disposables) {
            // The coroutine lives in lifecycleScope, so it stops if the fragment is destroyed. Its
            // result is not read here.
            lifecycleScope.launch { viewModel.logOut() }
        }
        // After logging out, go to the login screen without keeping this one on the back stack
        viewModel.logOutEvent.observe(viewLifecycleOwner) {
            // The observer is tied to viewLifecycleOwner, so an event that arrives after the view
            // is gone does not navigate.
            replaceFragment(
                fragment = LoginHomeFragment(),
                addToBackStack = false,
                clearBackStack = true
            )
        }
    }
}
