package app.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import yd.b

/**
 * Every data operation delegates to b(), so subclasses supply no real behaviour for these calls.
 */
abstract class UnsupportedContentProvider: ContentProvider() {

    override fun getType(uri: Uri): String = b()

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor = b()

    override fun insert(uri: Uri, values: ContentValues?): Uri = b()

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = b()

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int = b()
}
