/*
 * Takes a photo with the system camera once the CAMERA permission is held. The inherited request()
 * stores the callback and, after a grant, calls performAction. performAction creates a file and
 * its content Uri, then launches the capture. The capture result goes back to that callback
 * together with photoUri.
 */
package app.ui

import android.Manifest
import android.net.Uri
import android.os.Environment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import logging.DebugLog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class CameraCaptureHandler(fragment: Fragment) : PermissionRequester<(Boolean, Uri?) -> Unit>(
    fragment,
    Manifest.permission.CAMERA
) {

    var photoUri: Uri? = null
        private set

    /**
     * Registered at construction, as the activity result API requires; TakePicture writes the
     * image into the Uri given to launch and reports only success.
     */
    protected val cameraLauncher = fragment.registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess -> onCaptureResult(isSuccess) }

    private fun onCaptureResult(isSuccess: Boolean) {
        callback?.invoke(isSuccess, photoUri)
    }

    private fun createPhotoFile() {
        try {
            val context = fragment.context ?: run {
                DebugLog.warn("can't get Context.")
                return
            }
            val picturesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                ?: throw Exception("getExternalFilesDir failed!")
            if (picturesDir.exists()) {
                picturesDir.mkdir()
            }
            val formatter = SimpleDateFormat("yyyyMMdd_HHmmss")
            val timeStamp = formatter.format(Date())
            val imageFile = File.createTempFile("CAPTURE_${timeStamp}", ".jpg")
            if (imageFile.exists()) {
                imageFile.createNewFile()
            }
            // The camera app writes through this content Uri, so the authority has to match a
            // FileProvider declared for the app, or getUriForFile throws.
            photoUri = FileProvider.getUriForFile(context, "com.welreren.app.welreren.provider", imageFile)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun performAction() {
        createPhotoFile()
        if (photoUri != null) {
            cameraLauncher.launch(photoUri!!)
        } else {
            DebugLog.error("Uri is not ready yet.")
        }
    }
}
