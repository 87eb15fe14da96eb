/*
 * Fragment extensions for the keyboard, the window's soft-input mode, status bar colouring and
 * dialogs. Each one works through the fragment's host activity or context and silently does
 * nothing when these are null, so it is safe to call while the fragment is detached. The dialog
 * helpers wrap lambdas in ConfirmListener objects and hand them to the Context dialog functions.
 * They return null when the fragment has no context.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.welreren.app.welreren.R

/**
 * Focus is cleared first, and the keyboard is then hidden using the window token of the view that
 * held focus. If no view has focus, nothing happens.
 */
fun Fragment.hideKeyboard() {
    (context as? Activity)?.let { activity ->
        if (activity.currentFocus != null) {
            activity.currentFocus?.let { currentFocus ->
                currentFocus.clearFocus()
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
            }
        }
    }
}

fun Fragment.setSoftInputResize() {
    activity?.window?.apply {
        // Leaving fullscreen comes first, because the resize or pan adjustment is not applied to
        // fullscreen windows.
        addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}

fun Fragment.setSoftInputPan() {
    activity?.window?.apply {
        addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }
}

/**
 * On Marshmallow and later, the light-status-bar flag gives dark icons on the chosen colour.
 * Because this assigns systemUiVisibility, any other UI flags set on that view are replaced. On
 * Lollipop the bar is black instead, because dark icons are not available there.
 */
fun Fragment.setLightStatusBar(
    view: View,
    lightColorResId: Int = R.color.realWhite
) {
    activity?.window?.apply {
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= Build.VERSION_CODES.M) {
            view.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            // activity is non-null here, because the window was obtained from it.
            statusBarColor = lightColorResId.let { ContextCompat.getColor(activity!!, it) }
        } else if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
            statusBarColor = ContextCompat.getColor(activity!!, R.color.black)
        }
        // The translucent flag must be cleared and the system-bar-background flag set for
        // statusBarColor to take effect.
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }
}

fun Fragment.setStatusBarColor(colorResId: Int) {
    activity?.window?.apply {
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = ContextCompat.getColor(activity!!, colorResId)
    }
}

/**
 * Both callbacks default to the shared no-op objects, so callers can pass only the ones they need.
 */
fun Fragment.showConfirmDialog(
    messageText: String,
    title: String? = null,
    confirm: () -> Unit = NoOpConfirmAction,
    cancel: () -> Unit = NoOpCancelAction
) = context?.let {
    it.showMessageDialog(
        messageText,
        object : ConfirmListener {
            override fun onConfirm() {
                confirm()
            }

            override fun cancel() {
                cancel.invoke()
            }
        },
        title
    )
}

fun Fragment.showMessageDialog(
    messageText: String,
    listener: ConfirmListener? = null,
    buttonText: String? = null
) = context?.let { it.showMessageDialog(messageText, listener, buttonText) }

/** The forced-update dialog: one button, which runs onConfirm; it cannot be dismissed otherwise. */
fun Fragment.showForceUpdateDialog(messageText: String, onConfirm: () -> Unit) =
    showMessageDialog(messageText, object : ConfirmListener {
        override fun onConfirm() {
            onConfirm.invoke()
        }

        override fun cancel() {}
    })

fun Fragment.showImageDialog(title: String, imageUrl: String) =
    context?.let { it.showImageDialog(title, imageUrl) }

/**
 * yes is mapped to onConfirm and no to cancel.
 */
fun Fragment.showYesNoDialog(
    messageText: String,
    title: String?,
    subtitle: String?,
    yes: () -> Unit,
    no: () -> Unit
) = context?.showConfirmDialog(
    messageText,
    object : ConfirmListener {
        override fun onConfirm() {
            yes()
        }

        override fun cancel() {
            no()
        }
    },
    title,
    subtitle
)

fun Fragment.showYesNoDialogWithCallback(
    messageText: String,
    listener: ConfirmListener? = null,
    title: String? = null,
    subtitle: String? = null
) = context?.showConfirmDialog(
    messageText,
    listener,
    title,
    subtitle
)
