/*
 * Final sign-up screen: it binds localized text, sets the status bar color and keyboard resize
 * mode, and opens the login home when the title label is tapped.
 */
package ui.join

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.SummaryBinding2
import app.dialog.setSoftInputResize
import app.dialog.setStatusBarColor
import app.dialog.setThrottledClickListener
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import ui.login.LoginHomeFragment

class CreateAccountStep4Fragment : BaseFragment<SummaryBinding2>(R.layout.fragment_create_account_step4) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setTranslations(Localization.t)
        binding.setLifecycleOwner(this)
        setStatusBarColor(R.color.loginSlate)
        setSoftInputResize()

        binding.titleLabel.setThrottledClickListener(disposables = disposables){
            // The login home replaces this screen without a back-stack entry.
            replaceFragment(fragment = LoginHomeFragment(), addToBackStack = false)
        }
    }

    override fun onBackPressed(): Boolean {
        if (requireActivity().supportFragmentManager.findFragmentById(R.id.fragment_container) == this) {
            navigateBack()
        }

        // Returns true even when this fragment is not the one in the container, so the back press
        // is always reported as handled.
        return true;
    }
}
