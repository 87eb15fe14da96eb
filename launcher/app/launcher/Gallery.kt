/*
 * Serves images by name for the picker: a URI's last path segment names a file in the app's cache
 * directory. query answers one row with that name and the file's length, and openFile opens the
 * same file read-only, so the size a caller reads matches the bytes it gets.
 */
package app.launcher

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import java.io.File

/** The device's gallery as the picker reaches it: one image per name, with its display name and size. */
class Gallery : ContentProvider() {
    /**
     * Both query and openFile go through here, so a name's file exists before it is measured or
     * opened. The first call writes 2048 bytes; an existing file is left as it is.
     */
    private fun file(uri: Uri) = File(context!!.cacheDir, uri.lastPathSegment!!).apply { if (!exists()) writeBytes(ByteArray(2048) { it.toByte() }) }
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(uri.lastPathSegment, file(uri).length())) }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: Uri) = "image/jpeg"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        const val AUTHORITY = "launcher.gallery"

        /** The image of this name, as the picker answers it. */
        fun image(name: String): Uri = Uri.parse("content://$AUTHORITY/$name")
    }
}
