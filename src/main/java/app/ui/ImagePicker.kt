/*
 * Gets an image from the gallery or the camera and hands it to result as a Base64 string plus its
 * display name. Both paths end in uriHandler. It shows the loading dialog, downscales the image
 * and saves a copy when it can, reads the bytes on the IO dispatcher and calls result on the main
 * thread. The gallery and camera launchers are registered when the picker is built, so the picker
 * has to be created before the fragment is started.
 */
package app.ui

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.Camera
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.dialog.encodeBase64
import app.dialog.getDisplayName
import app.dialog.loadScaledBitmap
import app.dialog.readBytes
import app.dialog.saveBitmapForSharing
import base.App
import com.welreren.app.welreren.data.model.Localization
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.DebugLog

class ImagePicker(fragment: Fragment, val result: (String, String) -> Unit) {

    /**
     * Read once at construction; if the fragment has no context yet this is false, and takePhoto
     * then relies on cameraCount alone.
     */
    private val hasCamera = fragment.context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) ?: false
    private val cameraCount = Camera.getNumberOfCameras()

    private val gallery = PickContentContract(fragment, "vnd.android.cursor.dir/image")
    private val camera = CameraCaptureHandler(fragment)

    /**
     * Shows the loading dialog, then reads and encodes the image off the main thread. On any
     * failure the exception is printed, `result` is not called and the dialog is dismissed.
     */
    private val uriHandler : (Uri) -> Job = { uri ->
        LoadingDialog.show(fragment.activity)
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val context = fragment.context ?: throw Exception("fileName is null")
                val fileName = context.getDisplayName(uri) ?: throw Exception("fileName is null")
                var scaledBitmap: Bitmap? = null
                var scaledUri: Uri? = null
                val resizedBitmap = context.loadScaledBitmap(uri)
                resizedBitmap?.let {
                    DebugLog.debug("imageResized:byteCount->${it.byteCount}")
                    scaledBitmap = it
                    scaledUri = context.saveBitmapForSharing(it)
                }

                // The bitmap can be recycled here because the bytes below come from the saved file
                // (scaledUri), or from the original Uri when scaling returned null.
                scaledBitmap?.recycle()
                val byteArray = context.readBytes(scaledUri ?: uri) ?: throw Exception("toBytes failed")
                val base64Image = byteArray.encodeBase64()
                withContext(Dispatchers.Main) {
                    result.invoke(base64Image, fileName)
                    LoadingDialog.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    LoadingDialog.dismiss()
                }
            }
        }
    }

    fun pickFromGallery() {
        // A null Uri means nothing was picked, so no loading dialog is shown and result is not
        // called.
        gallery.launch { uriHandler.invoke(it ?: return@launch) }
    }

    fun takePhoto() {
        if (hasCamera || cameraCount > 0) {
            // The first argument is the capture result, so the image is loaded only when a photo
            // was taken and a Uri exists.
            camera.request { granted, uri ->
                if (granted && uri != null) {
                    uriHandler.invoke(uri)
                }
            }
        } else {
            (Localization.t["camera_permission_request"] as String?)?.let { msg ->
                Toast.makeText(App.getContext(), msg, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
