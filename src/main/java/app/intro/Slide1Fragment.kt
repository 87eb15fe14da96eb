/*
 * Shows the first intro slide. It binds the localized string map into the layout and staggers one
 * entrance animation across the icon, subtitle and title. Back presses are always reported as
 * handled.
 */
package app.intro

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import app.databinding.StringMapBinding
import app.base.BaseFragment
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization

class Slide1Fragment : BaseFragment<StringMapBinding>(R.layout.layout_indicator1) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val b = binding
        b.setStringMap(Localization.t)

        // Each view loads its own Animation instance, so each one can have its own startOffset.
        // The icon starts after 100 ms, the subtitle after 300 ms and the title after 500 ms.
        listOf(
            b.icon to 100L,
            b.subtitle to 300L,
            b.title to 500L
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
