/*
 * An abstract ContentProvider base whose getType and all four data operations throw. onCreate
 * stays abstract, so each subclass must still implement it.
 */
package app.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

/**
 * Every data operation throws UnsupportedOperationException, so subclasses supply no real
 * behaviour for these calls.
 */
abstract class UnsupportedContentProvider: ContentProvider() {

    override fun getType(uri: Uri): String = throw UnsupportedOperationException()

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor = throw UnsupportedOperationException()

    override fun insert(uri: Uri, values: ContentValues?): Uri = throw UnsupportedOperationException()

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = throw UnsupportedOperationException()

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int = throw UnsupportedOperationException()
}
