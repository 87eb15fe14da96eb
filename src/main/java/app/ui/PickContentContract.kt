/*
 * Turns an ACTION_PICK activity result into a callback. launch stores the callback and starts the
 * pick with mimeType as the intent type, and the returned intent's data Uri, or null, goes to that
 * callback.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment

class PickContentContract(
    fragment: Fragment,
    private val mimeType: String
) : ActivityResultContract<String, Uri?>() {

    companion object Defaults

    private var callback: ((Uri?) -> Unit)? = null
    /**
     * This registers at construction, and androidx only allows that early in the fragment's
     * lifecycle, so build the contract while the fragment is still initializing.
     */
    private val launcher: ActivityResultLauncher<String> =
        fragment.registerForActivityResult(this) { isSuccess: Uri? ->
            dispatchResult(isSuccess)
        }

    private fun dispatchResult(isSuccess: Uri?) {
        callback?.invoke(isSuccess)
    }

    override fun createIntent(context: Context, input: String): Intent {
        return Intent(Intent.ACTION_PICK).setType(input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? = intent?.data

    fun launch(callback: (Uri?) -> Unit) {
        // The callback is stored before launching, so the later result reaches the most recent
        // caller.
        this.callback = callback
        launcher.launch(mimeType)
    }
}
