/*
 * Utility functions that turn a bitmap into a JPEG Base64 string or save it to the shared Pictures
 * collection and open a share chooser for it, plus small helpers for snake_case conversion,
 * dp-to-pixel conversion and clearing an input error state. The functions share no state and can
 * be called in any order; only shareBitmap needs a fragment, because it launches the chooser from
 * it.
 */
package app.dialog

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.util.TypedValue
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.welreren.app.welreren.R
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * Compresses at full quality into memory and encodes with NO_WRAP, so the result is a single line
 * with no line breaks.
 */
fun toBase64Jpeg(bitmap: Bitmap): String = ByteArrayOutputStream().apply {
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, this)
}.run {
    Base64.encodeToString(toByteArray(), Base64.NO_WRAP)
}

/**
 * On Android Q and later the image goes through a MediaStore insert with a relative path, and any
 * IOException is rethrown to the caller before the chooser opens. Older versions use insertImage
 * instead.
 */
fun shareBitmap(context: Context, fragment: Fragment, bitmap: Bitmap) {
    val current = System.currentTimeMillis()
    val dirs = Environment.DIRECTORY_PICTURES
    val share = Intent(Intent.ACTION_SEND)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val values = ContentValues()
        // The display name is the current time in milliseconds, so calls made at different times
        // produce differently named entries.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, current)
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, dirs)
        val resolver = context.contentResolver
        var stream: OutputStream? = null
        var uri: Uri? = null
        try {
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: throw IOException("Failed to create new MediaStore record.")
            stream = resolver.openOutputStream(uri) ?: throw IOException("Failed to get output stream.")
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream))
                throw IOException("Failed to save bitmap.")
        } catch (e: IOException) {
            uri?.let { orphanUri ->
                // Don't leave an orphan entry in the MediaStore
                resolver.delete(orphanUri, null, null)
            }
            // Rethrowing means the share chooser below is never started for a failed save.
            throw e
        } finally {
            // Closing in finally releases the stream on both the success and failure paths.
            stream?.close()
        }
        share.setType("image/png")
        share.putExtra(Intent.EXTRA_STREAM, uri)
        fragment.startActivity(Intent.createChooser(share, ""))
    } else {
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        // insertImage stores the bitmap under the fixed title and returns the new entry's URI as a
        // string.
        val picture = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "Title", null)
        val pictureUri = Uri.parse(picture)
        share.setType("image/png")
        share.putExtra(Intent.EXTRA_STREAM, pictureUri)
        fragment.startActivity(Intent.createChooser(share, ""))
    }
}

/**
 * Puts an underscore before each capital that follows a letter, then lowercases the result.
 * Examples: "myFieldName" gives "my_field_name", "URLPath" gives "u_r_l_path", and "a1B" gives
 * "a1b" because a digit does not count as a letter.
 */
fun String.toSnakeCase(): String = camelBoundaryRegex.replace(this) {
    "_" + it.value
}.lowercase()

private val camelBoundaryRegex = Regex("(?<=[a-zA-Z])[A-Z]")

/**
 * Converts using the display density, so 8f at density 2.0 gives 16f. A null context, resources or
 * display metrics yields 0f.
 */
fun Float.dpToPx(context: Context?): Float =
    context?.resources?.displayMetrics?.run {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this@dpToPx, this)
    } ?: 0f

fun resetErrorColors(
    etSend: EditText,
    etReceive: EditText,
    errorMinMax: TextView,
    activity: Activity
) {
    // Acts only when either field currently shows orange text. It then turns both fields black and
    // empties the error message.
    if (etSend.textColors == ContextCompat.getColorStateList(
            activity,
            R.color.orange
        ) || etReceive.textColors == ContextCompat.getColorStateList(activity, R.color.orange)
    ) {
        etSend.setTextColor(ContextCompat.getColor(activity, R.color.black))
        etReceive.setTextColor(ContextCompat.getColor(activity, R.color.black))
        errorMinMax.text = ""
    }
}

fun ByteArray.encodeBase64(): String = Base64.encodeToString(this, Base64.NO_WRAP)
