package app.ui

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import app.databinding.LoadingBinding
import androidx.appcompat.app.AppCompatDialog

/**
 * A single dialog shared process-wide. The binding and the animation belong to the activity that
 * built it; MainActivity dismisses it when destroyed, so the next show builds a new one.
 */
object LoadingDialog {

    lateinit var binding: LoadingBinding
    var loadingDialog: AppCompatDialog? = null
        private set
    var animation: AnimationDrawable? = null

    /**
     * The reference is cleared only when the dialog was showing, so a hidden one is reused by the
     * next `show`.
     */
    fun dismiss() {
        if (loadingDialog != null) {
            if (loadingDialog?.isShowing == true) {
                loadingDialog?.dismiss()
                loadingDialog = null
                animation?.stop()
            }
        }
    }

    /**
     * An existing dialog is re-shown only for a live activity. Creating a new one needs a non-null
     * activity, which the dialog is built on.
     */
    fun show(activity: Activity?) {
        if (loadingDialog != null) {
            if (loadingDialog?.isShowing == false) {
                if (activity != null && !activity.isFinishing) {
                    loadingDialog?.show()
                    animation?.start()
                }
            }
        } else {
            loadingDialog = AppCompatDialog(activity!!).apply {
                this.setCancelable(false)
                if (activity != null) {
                    binding = LoadingBinding.inflateLoading(activity.layoutInflater)
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setContentView(binding.root)
                    show()
                    // The loading view's background must be an `AnimationDrawable`, otherwise this
                    // cast throws.
                    animation = binding.loadingView.background as AnimationDrawable
                    animation?.start()
                }
            }
        }
    }
}
