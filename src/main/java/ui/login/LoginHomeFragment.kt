/*
 * Shows the login landing screen. It binds the login view model to the layout and sends taps on
 * the subtitle and title text to the login screen and the join introduction. On the first resume
 * it asks the account view model for ads. Each ads value it observes opens a dialog whose
 * callbacks open a link, set a close flag in the client repository, or store today's date there. A
 * join event from the event bus reapplies the light status bar while this screen is visible.
 */
package ui.login

import app.account.AccountViewModel
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import app.databinding.ListItemBinding
import app.ui.EventBus
import ui.join.JoinIntroductionFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import app.repository.ClientRepository
import app.dialog.AdsClickListener
import app.dialog.setLightStatusBar
import app.dialog.setThrottledClickListener
import app.dialog.showAdsDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class LoginHomeFragment : BaseFragment<ListItemBinding>(R.layout.fragment_login_home) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setting the lifecycle owner lets LiveData expressions in the layout refresh as their
        // values change.
        binding.lifecycleOwner = this
        binding.viewModel = loginViewModel
        binding.extras = Localization.t

        setLightStatusBar(view, R.color.gradientOrangeLight)

        binding.subtitleText.setThrottledClickListener(disposables = disposables) {
            replaceFragment(fragment = LoginFragment())
        }

        binding.titleText.setThrottledClickListener(disposables = disposables) {
            replaceFragment(fragment = JoinIntroductionFragment())
        }

        // On each join event this scans the activity's fragments and reapplies the orange status
        // bar only when a visible one is a LoginHomeFragment. It stops at the first match, and the
        // subscription is kept in disposables.
        disposables.add(EventBus.observe(JoinEvent::class.java).subscribe { e ->
            val fragments = requireActivity().supportFragmentManager.fragments

            for (fragment in fragments) {
                val isVisible = fragment.isVisible
                val isCurrentFragment = fragment is LoginHomeFragment

                if (isVisible && isCurrentFragment) {
                    setLightStatusBar(view, R.color.gradientOrangeLight)
                    break
                }
            }
        })

        // Observing with viewLifecycleOwner stops updates once the view is gone, and context?.let
        // skips the dialog when the fragment has no context.
        adsViewModel.adsData.observe(viewLifecycleOwner) { ads ->
            context?.let {
                it.showAdsDialog(
                    ads,
                    object : AdsClickListener {
                        override fun onUrlClick(url: String) {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        }

                        override fun onCloseClick(dialog: AlertDialog) {
                            clientRepository.adsFromLogin = true
                            dialog.dismiss()
                        }

                        override fun onBlockToday(dialog: AlertDialog) {
                            val calendar = Calendar.getInstance()
                            // The date is a four-digit year, two-digit month and two-digit day
                            // joined by hyphens, formatted in the device's default locale.
                            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            val date = sdf.format(calendar.time)
                            clientRepository.adsDate = date
                            dialog.dismiss()
                        }
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Ads are requested only on the first resume
        if (firstResume) {
            // The flag is cleared before the request is launched, so later resumes skip it even
            // while the first request is still running.
            firstResume = false

            lifecycleScope.launch {
                adsViewModel.getAds()
            }
        }
    }

    // True when another fragment occupies the main container
    override fun isNotCurrentFragment(): Boolean {
        return requireActivity().supportFragmentManager.findFragmentById(R.id.fragment_container) != this
    }

    private val loginViewModel: LoginViewModel by viewModel()

    private val adsViewModel: AccountViewModel by viewModel()

    private val clientRepository: ClientRepository by inject()

    /**
     * This flag lives on the fragment instance, so a newly created fragment requests ads again.
     */
    private var firstResume = true
}
