package ui.util

import android.animation.Animator
import android.view.animation.AccelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import com.skydoves.expandablelayout.a_2

/**
 * Each a_2 value maps to one interpolator; any other value leaves the animator's current
 * interpolator unchanged.
 */
fun Animator.applyInterpolator(liftAnimation: a_2) {
    when (liftAnimation) {
        a_2.NORMAL -> this.interpolator = LinearInterpolator()
        a_2.ACCELERATE -> this.interpolator = AccelerateInterpolator()
        a_2.BOUNCE -> this.interpolator = BounceInterpolator()
        a_2.OVERSHOOT -> this.interpolator = OvershootInterpolator()
        else -> return
    }
}
