/*
 * Shows the last intro slide. It binds the localized translations, staggers entrance animations
 * over four views and makes the title open the login screen. The click goes through a throttled
 * listener tied to the fragment's disposables. Back presses are always reported as handled.
 */
package app.intro

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import app.databinding.AbstractPaymentDetailBinding
import app.dialog.setThrottledClickListener
import app.base.BaseFragment
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import ui.login.LoginHomeFragment

class Slide3Fragment : BaseFragment<AbstractPaymentDetailBinding>(R.layout.layout_indicator3) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val b = binding
        b.setTranslations(Localization.t)
        // A click calls replaceFragment with a new LoginHomeFragment and addToBackStack set to
        // false.
        b.mTitle.setThrottledClickListener(disposables = disposables) {

            replaceFragment(
                fragment = LoginHomeFragment(),
                addToBackStack = false,
            )
        }

        // The offsets run 100, 300, 500 and 600 ms. This leaves the title only 100 ms behind the
        // subtitle, where the other gaps are 200 ms.
        listOf(
            b.mIcon to 100L,
            b.mButton to 300L,
            b.mSubtitle to 500L,
            b.mTitle to 600L
        ).forEach { (view, offset) -> view.startAnimation(AnimationUtils.loadAnimation(requireActivity(), R.anim.anim_intro).apply { startOffset = offset }) }
    }

    /**
     * Returns true in every case. navigateBack runs only when this fragment is the one currently
     * held in the activity's fragment_container.
     */
    override fun onBackPressed(): Boolean {
        if (requireActivity().supportFragmentManager.findFragmentById(R.id.fragment_container) == this) {
            navigateBack()
        }
        return true
    }
}
