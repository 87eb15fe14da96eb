/*
 * Rx-based click throttling and fragment transaction helpers. clicks turns a view's click listener
 * into an Observable that lets through only the first tap in each interval.
 * setThrottledClickListener subscribes to it and ties the subscription to a CompositeDisposable.
 * replaceFragmentWithAnimations builds and commits a fragment transaction, and the slide-up
 * variant supplies vertical animations to it.
 */
package app.dialog

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.welreren.app.welreren.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

/**
 * Setting the listener replaces any click listener already on the view. With a 700 ms interval,
 * taps at 0, 300 and 800 ms emit the first and the third.
 */
fun clicks(view: View, intervalMillis: Long): Observable<View> =
    Observable.create<View> { emitter ->
        view.setOnClickListener { view ->
            emitter.onNext(view)
        }
    }.throttleFirst(intervalMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())

/**
 * The subscription is added to disposables, so disposing it detaches the handler. Errors go to
 * ThrowableLogger instead of crashing.
 */
fun View.setThrottledClickListener(
    intervalMillis: Long = 700,
    disposables: CompositeDisposable,
    onClickListener: (View) -> Unit
) = clicks(this, intervalMillis).subscribeBy(ThrowableLogger) {
    onClickListener(it)
}.addTo(disposables)

fun FragmentManager.replaceFragmentWithAnimations(
    containerId: Int = R.id.fragment_container,
    fragment: Fragment,
    enterAnim: Int = R.anim.slide_in_right,
    exitAnim: Int = R.anim.slide_out_left,
    popEnterAnim: Int = R.anim.slide_in_left,
    popExitAnim: Int = R.anim.slide_out_right,
    addToBackStack: Boolean = true,
    allowStateLoss: Boolean = false
) {
    val transaction = beginTransaction().apply {
        // The fragment's class name serves as both its tag and its back-stack name. It is null for
        // anonymous classes.
        val tag = fragment::class.simpleName
        // With a back stack, the fragment is added on top of the container's current content, and
        // the custom animations apply. Without one, it replaces the content and the animation
        // arguments are ignored.
        if (addToBackStack) {
            setCustomAnimations(
                enterAnim,
                exitAnim,
                popEnterAnim,
                popExitAnim
            )
            add(containerId, fragment, tag)
            addToBackStack(tag)
        } else {
            replace(containerId, fragment, tag)
        }
    }

    // A plain commit throws if state has already been saved. commitAllowingStateLoss avoids that,
    // at the risk of losing the transaction on restore.
    if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
}

/**
 * allowStateLoss keeps its default of false here.
 */
fun FragmentManager.replaceFragmentWithSlideUp(containerId: Int, fragment: Fragment, addToBackStack: Boolean) {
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
