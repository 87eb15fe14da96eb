/*
 * Shows the second intro slide. It binds the localized params into the layout and staggers one
 * entrance animation across the icon, secondary text and primary text. Back presses are always
 * reported as handled.
 */
package app.intro

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import app.databinding.ParamsBinding
import app.base.BaseFragment
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization

class Slide2Fragment : BaseFragment<ParamsBinding>(R.layout.layout_indicator2) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val b = binding
        b.setParams(Localization.t)

        // Each view loads its own Animation instance so its offset can differ. The icon starts at
        // 100 ms, the secondary text at 300 ms and the primary text at 500 ms.
        listOf(
            b.iconView to 100L,
            b.secondaryText to 300L,
            b.primaryText to 500L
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
