/*
 * Builds a one-off permission request. with() wraps the activity, withCallback and withPermissions
 * store the listener and the names on the instance, and request() asks for all the names at once
 * and tells the callback which were refused.
 */
package permissions

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.util.concurrent.atomic.AtomicInteger

/** Asks for runtime permissions through the activity's result registry and reports to a [ResultCallback]. */
class PermissionHelper private constructor(private val activity: ComponentActivity) {

    private var callback: ResultCallback? = null
    private var permissions: Array<out String> = emptyArray()

    fun withCallback(callback: ResultCallback) = apply { this.callback = callback }

    fun withPermissions(vararg permissions: String) = apply { this.permissions = permissions }

    fun request() {
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // This register overload takes no lifecycle owner, so it may be called at any time but
        // stays registered until unregistered, which the callback does. The counter gives each
        // request its own key.
        launcher = activity.activityResultRegistry.register(
            "permissions.PermissionHelper#" + nextKey.getAndIncrement(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            // A name missing from the result map counts as denied. With no names set, the list is
            // empty and onGranted runs.
            val denied = permissions.filter { result[it] != true }.toMutableList()
            if (denied.isEmpty()) callback?.onGranted() else callback?.onDenied(denied)
        }
        launcher.launch(arrayOf(*permissions))
    }

    companion object {
        private val nextKey = AtomicInteger()

        /**
         * Throws ClassCastException for an activity that is not a ComponentActivity.
         */
        fun with(activity: Activity) = PermissionHelper(activity as ComponentActivity)
    }
}
