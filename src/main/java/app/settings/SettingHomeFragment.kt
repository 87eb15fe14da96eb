/*
 * Builds the settings screen. It fills the toolbar and the labels from the Localization table,
 * shows only the rows named as children of the "settings" item in the injected MenuInfo, and makes
 * each row either swap in a fragment or open a URL in a viewer app. The pincode, language and
 * logout rows are wired whatever the menu says. Logout runs in two halves: the click shows a
 * loading dialog and asks TfaViewModel to log out, and the logOutEvent observer later clears the
 * back stack, dismisses the dialog and opens the login screen. The version label is filled last,
 * from the package info.
 */
package app.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.databinding.DetailFormBinding2
import app.dialog.setThrottledClickListener
import e9.EmailSetFragment
import app.language.LanguageFragment
import app.model.payment.ReportsFragment
import app.passwordchange.PasswordChangeFragment
import app.pincode.PincodeFragment
import app.twofactor.TfaSettingFragment
import app.twofactor.TfaViewModel
import app.ui.LoadingDialog
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import com.welreren.app.welreren.data.model.MenuInfo
import ui.login.LoginHomeFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject

class SettingHomeFragment : BaseFragment<DetailFormBinding2>(R.layout.fragment_setting_home) {

    /**
     * Supplied by Koin, this view model does the logout and emits logOutEvent, which the observer
     * below reacts to.
     */
    private val viewModel: TfaViewModel by viewModel()
    /**
     * Injected menu tree whose "settings" node decides which optional rows are wired and made
     * visible.
     */
    private val menuInfo: MenuInfo by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // handler and strings are layout variables, so the layout can reach this fragment and the
        // Localization table.
        binding.handler = this
        binding.strings = Localization.t

        binding.toolbar.binding.titleLabel.text = Localization.t["settings"].toString()

        binding.toolbar.setStartImgClickListener {
            navigateBack()
        }

        // Asks the activity to rebuild its options menu for this screen.
        requireActivity().supportInvalidateOptionsMenu()

        // Only the settings entries enabled by the server menu are shown
        menuInfo.items.find { it.name == "settings" }?.children?.forEach { item ->
            when (item.name) {
                "emails" -> {
                    // Visibility and listener are set together, so a row gets a listener only when
                    // the menu lists it. Names not handled by the when are ignored. A missing
                    // "settings" node or null children skip the loop entirely.
                    binding.email.root.visibility = View.VISIBLE

                    binding.email.root.setThrottledClickListener(disposables = disposables) {
                        replaceFragment(fragment = EmailSetFragment())
                    }
                }

                "privacy" -> {
                    binding.privacyPolicy.root.visibility = View.VISIBLE

                    // Opens the localized URL through ACTION_VIEW. The entry must be a String,
                    // because the cast requires it.
                    binding.privacyPolicy.root.setThrottledClickListener(disposables = disposables) {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW, Uri.parse(
                                    (Localization.t["privacy_terms_url"] as String)
                                )
                            )
                        )
                    }
                }

                "aml" -> {
                    binding.amlPolicy.root.visibility = View.VISIBLE

                    // Same pattern as the privacy row, using the anti-laundering URL key.
                    binding.amlPolicy.root.setThrottledClickListener(disposables = disposables) {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW, Uri.parse(
                                    (Localization.t["antilaundering_terms_url"] as String)
                                )
                            )
                        )
                    }
                }

                "tfa" -> {
                    binding.twoFactor.root.visibility = View.VISIBLE

                    binding.twoFactor.root.setThrottledClickListener(disposables = disposables) {
                        replaceFragment(fragment = TfaSettingFragment())
                    }
                }

                "terms" -> {
                    binding.termsConditions.root.visibility = View.VISIBLE

                    // Same pattern again, using the conditions URL key.
                    binding.termsConditions.root.setThrottledClickListener(disposables = disposables) {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW, Uri.parse(
                                    (Localization.t["conditions_terms_url"] as String)
                                )
                            )
                        )
                    }
                }

                "reports" -> {
                    binding.reports.root.visibility = View.VISIBLE

                    binding.reports.root.setThrottledClickListener(disposables = disposables) {
                        replaceFragment(fragment = ReportsFragment())
                    }
                }

                "password" -> {
                    binding.password.root.visibility = View.VISIBLE

                    binding.password.root.setThrottledClickListener(disposables = disposables) {
                        replaceFragment(fragment = PasswordChangeFragment())
                    }
                }
            }
        }

        // Unlike the menu-driven rows above, this row and the language row are always wired.
        binding.pincode.root.setThrottledClickListener(disposables = disposables) { replaceFragment(fragment = PincodeFragment()) }

        binding.language.root.setThrottledClickListener(disposables = disposables) {
            replaceFragment(
                fragment = LanguageFragment(),
            )
        }

        binding.btnLogout.setThrottledClickListener(disposables = disposables) {
            // The coroutine runs in lifecycleScope, so it ends with the fragment's lifecycle. The
            // dialog shown here is dismissed only in the logOutEvent observer.
            lifecycleScope.launch {
                LoadingDialog.show(requireActivity())

                viewModel.logOut()
            }
        }

        // Observing with viewLifecycleOwner stops this callback once the view is destroyed. The
        // back stack is cleared before the replace, so no earlier screen stays under login.
        viewModel.logOutEvent.observe(viewLifecycleOwner) {
            clearBackStack()

            LoadingDialog.dismiss()

            // addToBackStack = false replaces the screen, so login is the only screen left after
            // logout.
            replaceFragment(
                fragment = LoginHomeFragment(), addToBackStack = false
            )
        }

        // Flags of 0 request only basic package info. Its versionName is joined to the version
        // label through the combine_two_word format string.
        val info = requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0)
        binding.firstLabel.text = getString(
            R.string.combine_two_word,
            getString(R.string.welreren_app_ver),
            info.versionName
        )
    }
}
