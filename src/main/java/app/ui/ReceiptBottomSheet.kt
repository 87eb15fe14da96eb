/*
 * Bottom sheet that shows a receipt from the two summaries through data binding, plays its
 * animation once and closes from the close button.
 */
package app.ui

import android.animation.Animator
import android.os.Bundle
import android.view.View
import app.databinding.AbstractTopupSummaryBinding
import app.dialog.setThrottledClickListener
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import com.welreren.app.welreren.data.model.Summary
import com.welreren.app.welreren.data.model.TopupSummary

class ReceiptBottomSheet : BindingBottomSheet<AbstractTopupSummaryBinding>(R.layout.layout_receipt_bottom_sheet) {

    /**
     * Both summaries are read only in onViewCreated, so they must be assigned before the view is
     * created; later changes do not reach the layout.
     */
    var summary: Summary? = null
    var topupSummary : TopupSummary? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.let { binding ->
            binding.setLifecycleOwner(this)
            binding.setTranslations(Localization.t)
            binding.setSummary(summary)
            binding.setTopupSummary(topupSummary)
            // On every repeat the animation is paused, then cancelled, so it stops after one play.
            binding.mAnimation.addAnimatorListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) = Unit
                    override fun onAnimationEnd(p0: Animator) = Unit
                    override fun onAnimationCancel(p0: Animator) = Unit
                    // This runs only if the animation is set to repeat, and the first loop still
                    // plays in full before it stops.
                    override fun onAnimationRepeat(p0: Animator) {
                        binding.mAnimation.pauseAnimation()
                        binding.mAnimation.cancelAnimation()
                    }
                }
            )
            binding.btnClose.setThrottledClickListener(disposables = disposables) { dismiss() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than in onViewCreated.
        setStyle(STYLE_NORMAL, R.style.MyTransparentBottomSheetDialogTheme)
    }
}
