package app.dialog

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.m_2
import com.welreren.app.welreren.R
import hb.e
import java.util.concurrent.TimeUnit
import ra.b_2

/**
 * Clicks that come within intervalMillis of an accepted one are dropped. Setting this replaces any
 * earlier click listener on the view.
 */
fun clicks(view: View, intervalMillis: Long): b_2<View> =
    b_2.g<View> { emitter ->
        view.setOnClickListener { view ->
            emitter.a(view)
        }
    }.t(intervalMillis, TimeUnit.MILLISECONDS, ua.a_2.a())

/**
 * The subscription is added to disposable, so disposing it detaches the handler. Errors go to
 * ThrowableLogger instead of crashing.
 */
fun View.setThrottledClickListener(
    intervalMillis: Long = 700,
    disposable: va.a_2,
    onClickListener: (View) -> Unit
) = hb.a_2.a(
    clicks(this, intervalMillis).e(ThrowableLogger) {
        onClickListener(it)
    },
    disposable
)

fun m_2.replaceFragmentWithAnimations(
    containerId: Int = R.id.fragment_container,
    fragment: Fragment,
    enterAnim: Int = R.anim.slide_in_right,
    exitAnim: Int = R.anim.slide_out_left,
    popEnterAnim: Int = R.anim.slide_in_left,
    popExitAnim: Int = R.anim.slide_out_right,
    addToBackStack: Boolean = true,
    allowStateLoss: Boolean = false
) {
    val transaction = l().apply {
        // The class simple name serves as both the tag and the back stack name, so two instances
        // of one class share a tag.
        val tag = fragment::class.simpleName
        if (addToBackStack) {
            q(
                enterAnim,
                exitAnim,
                popEnterAnim,
                popExitAnim
            )
            b(containerId, fragment, tag)
            f(tag)
        } else {
            // Without a back stack no animations are set, so the swap is instant.
            p(containerId, fragment, tag)
        }
    }

    // allowStateLoss picks the commit that does not throw after state has been saved, at the cost
    // of losing the change on restore.
    if (allowStateLoss) transaction.h() else transaction.g()
}

fun m_2.replaceFragmentWithSlideUp(containerId: Int, fragment: Fragment, addToBackStack: Boolean) {
    replaceFragmentWithAnimations(
        containerId = containerId,
        fragment = fragment,
        enterAnim = R.anim.slide_in_up,
        exitAnim = R.anim.slide_out_down,
        popEnterAnim = R.anim.slide_in_down,
        popExitAnim = R.anim.slide_out_up,
        addToBackStack = addToBackStack
    )
}
