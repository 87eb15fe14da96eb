package app.activity

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Watches the visible height of the activity's window and tells each listener when it shrinks
 * below (or grows back to) the height it had at the start, i.e. when the soft keyboard shows or
 * hides; stops watching when the activity is destroyed.
 */
abstract class ActivityObserver(private val activity: Activity) {

    private val decorView = activity.window.decorView
    /**
     * The baseline is taken when this is built and again when the target is created anew.
     */
    private var originalHeight = visibleHeight()

    private fun visibleHeight() = Rect().also { decorView.getWindowVisibleDisplayFrame(it) }.bottom

    private val layoutListeners = mutableListOf<ViewTreeObserver.OnGlobalLayoutListener>()

    protected fun addListener(listener: Listener) {
        // Every listener adds its own callbacks. Recreating the target resets the baseline;
        // destroying it removes all layout listeners.
        activity.application.registerActivityLifecycleCallbacks(object : ActivityLifecycleGuard(activity) {
            override fun onTargetCreated() {
                originalHeight = visibleHeight()
            }

            override fun onTargetDestroyed() = onReset()
        })
        var lastShown = false
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // Any difference from the baseline, smaller or larger, counts as shown.
            val shown = visibleHeight() != originalHeight
            // Only changes are reported. Each listener starts from not shown, so a layout at the
            // baseline height reports nothing.
            if (shown != lastShown) {
                lastShown = shown
                listener.onForegroundChanged(shown)
            }
        }
        layoutListeners += layoutListener
        decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    protected open fun onReset() {
        layoutListeners.forEach { decorView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        layoutListeners.clear()
    }

    interface Listener {
        fun onForegroundChanged(isForeground: Boolean)
    }
}
