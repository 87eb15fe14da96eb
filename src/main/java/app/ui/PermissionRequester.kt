package app.ui

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import logging.DebugLog

/**
 * Stores the caller's callback and runs `performAction` only once the permission is held.
 */
abstract class PermissionRequester<M : Function<Unit>>(
    protected val fragment: Fragment,
    private val permission: String
) {

    protected var callback: M? = null
        private set

    private val permissionLauncher = fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted -> onPermissionResult(isGranted) }

    private fun onPermissionResult(isGranted: Boolean) {
        // The permission result can arrive after the fragment changed state, so `isAdded` is checked
        // again.
        if (isGranted && fragment.isAdded) {
            performAction()
        }
    }

    /**
     * Does nothing without a context or when `isAdded` is false. When a rationale should be shown, it
     * only logs, and neither the action nor the callback runs.
     */
    fun request(callback: M) {
        val context = fragment.context ?: return
        if (!fragment.isAdded) return
        this.callback = callback
        when {
            ContextCompat.checkSelfPermission(context, this.permission) == PackageManager.PERMISSION_GRANTED -> {
                performAction()
            }

            fragment.shouldShowRequestPermissionRationale(this.permission) -> {
                DebugLog.error("shouldShowRequestPermissionRationale")
            }

            else -> {
                permissionLauncher.launch(this.permission)
            }
        }
    }

    protected abstract fun performAction()
}
