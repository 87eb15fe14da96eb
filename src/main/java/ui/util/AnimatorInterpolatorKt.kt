/*
 * Lets an Animator take its easing curve from an expandable-layout animation setting.
 */
package ui.util

import android.animation.Animator
import android.view.animation.AccelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import com.skydoves.expandablelayout.ExpandableAnimation

/**
 * Each ExpandableAnimation value maps to one interpolator; any other value leaves the animator's current
 * interpolator unchanged.
 */
fun Animator.applyInterpolator(liftAnimation: ExpandableAnimation) {
    when (liftAnimation) {
        // Each call builds a fresh interpolator instance.
        ExpandableAnimation.NORMAL -> this.interpolator = LinearInterpolator()
        ExpandableAnimation.ACCELERATE -> this.interpolator = AccelerateInterpolator()
        ExpandableAnimation.BOUNCE -> this.interpolator = BounceInterpolator()
        // With default tension, OvershootInterpolator passes the end value and then settles back
        // onto it.
        ExpandableAnimation.OVERSHOOT -> this.interpolator = OvershootInterpolator()
        else -> return
    }
}
