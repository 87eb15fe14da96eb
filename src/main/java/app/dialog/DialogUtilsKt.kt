/*
 * Extension functions that build and show custom-layout AlertDialogs (an ad, a message, an image,
 * yes/no) and load, rotate, save and resolve images behind content URIs. Each dialog function
 * returns early when the host Activity is finishing. It then inflates a view binding, sets it as
 * the dialog view, shows the dialog and styles its window. Button taps go to the listener
 * interfaces, which receive the dialog where they must dismiss it. The image helpers chain into
 * one another: loadScaledBitmap queries file size, decodes with a sample size, then rotates using
 * EXIF read either from the stream or from a resolved file path.
 */
package app.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.LayoutInflater

import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Ads
import com.welreren.app.welreren.data.model.Localization

import app.databinding.AdsDialogBinding
import app.databinding.ConfirmDialogBinding
import app.databinding.ImageDialogBinding
import app.databinding.YesNoAlertBinding

import logging.DebugLog

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Only the close and "block today" taps pass the dialog to the listener. Nothing here dismisses
 * the dialog, so those callbacks must do it, and a detail tap leaves the dialog open unless the
 * listener closes it some other way.
 */
@SuppressLint("SetTextI18n")
fun Context.showAdsDialog(adsInfo: Ads, adsClickListener: AdsClickListener) {
    // A finishing Activity's window can no longer host a dialog, so showing one would fail.
    if (this is Activity && this.isFinishing) return

    val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val adsBinding = AdsDialogBinding.inflate(inflater)

    val dialog = AlertDialog.Builder(this)
        .create()

    dialog.setView(adsBinding.root)
    dialog.show()

    val window = dialog.window
    if (window != null) {
        window.setBackgroundDrawableResource(R.drawable.selector_ads)
    }

    // Glide is tied to the dialog's root view, so the load follows that view's lifecycle.
    Glide.with(adsBinding.root)
        .load(adsInfo.image)
        .into(adsBinding.adsImage)

    adsBinding.textBlockDay.text = Localization.t["advertisement_block_day"].toString()
    adsBinding.btnAdsDetail.text = Localization.t["advertisement_detail"].toString()

    adsBinding.textBlockDay.setOnClickListener {
        adsClickListener.onBlockToday(dialog)
    }
    adsBinding.btnAdsDetail.setOnClickListener {
        adsClickListener.onUrlClick(adsInfo.url)
    }

    adsBinding.btnClose.setOnClickListener {
        adsClickListener.onCloseClick(dialog)
    }
}

/**
 * A null options value decodes at full size. If the provider gives no stream, BitmapFactory
 * returns null and so does this function.
 */
private fun decodeUri(context: Context, uri: Uri, options: BitmapFactory.Options?): Bitmap? {
    val inputStream = context.contentResolver.openInputStream(uri)
    val bitmap = BitmapFactory.decodeStream(inputStream, null, options)
    inputStream?.close()
    return bitmap
}

/**
 * Returns null when the provider query yields no cursor. Otherwise it reads the display name from
 * the first row only.
 */
fun Context.getDisplayName(uri: Uri): String? {
    var displayName: String? = null
    contentResolver.query(
        uri,
        null,
        null,
        null,
        null
    )?.use {
        val displayNameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        it.moveToFirst()
        displayName = it.getString(displayNameIndex)
    }
    return displayName
}

/**
 * 加载图片
 */
fun Context.loadScaledBitmap(uri: Uri): Bitmap? {
    // The sample size comes from the byte size reported by the provider, with one step per 2 MB,
    // rounded up to even. For example, 5,242,880 bytes gives 5242880/2/1024/1024 = 2, so
    // inSampleSize is 2. A 7 MB file gives 3, which is bumped to 4. Anything under 2 MB gives 0,
    // so no options are passed and the image decodes at full resolution.
    var sampleSize: Int = 0

    var fileSize: Long = 0L
    val metaCursor: Cursor? = contentResolver.query(
        uri,
        null,
        null,
        null,
        null
    )
    metaCursor?.use {
        val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
        it.moveToFirst()
        fileSize = it.getLong(sizeIndex)
    }

    // Integer division truncates here, so 3.9 MB still yields 1, which the next line raises to 2.
    sampleSize = (fileSize / 2 / 1024 / 1024).toInt()
    if (sampleSize % 2 == 1) sampleSize += 1

    var options: BitmapFactory.Options? = null
    if (sampleSize >= 1) {
        if (sampleSize % 2 == 1) sampleSize += 1
        options = BitmapFactory.Options()
        options.inSampleSize = sampleSize
    }

    val bitmap = decodeUri(this, uri, options)

    return if (bitmap != null) {
        // The stream-based ExifInterface constructor exists only from API 24. Older versions
        // therefore read EXIF from a file path resolved from the URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val imageRotate: Int = getImageRotation(uri)
            rotateBitmap(bitmap, imageRotate.toFloat())
        } else {
            rotateBitmap(bitmap, getExifRotation(getRealPathFromUri(uri)))
        }
    } else {
        null
    }
}

/**
 * 获取图片回旋角度
 * @param uri 图片地址
 */
fun Context.getImageRotation(uri: Uri): Int {
    val exifRotation: Int = try {
        // A provider that gives no stream means no rotation rather than an error.
        val inputStream = contentResolver.openInputStream(uri) ?: return 0
        val exif = inputStream.use {
            ExifInterface(it)
        }
        val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        // Only the three pure rotations map to degrees. NORMAL, UNDEFINED and any mirrored or
        // transposed orientation all give 0.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    } catch (e: IOException) {
        DebugLog.e("image rotation error $e")
        0
    }
    return exifRotation
}

/**
 * When a listener is passed, the dialog is made non-cancelable. The user then has to press the
 * button, so onConfirm cannot be skipped by back or an outside tap. Without a listener the button
 * only dismisses.
 */
fun Context.showMessageDialog(messageText: String, confirmListener: ConfirmListener? = null, buttonText: String? = null) {
    if (this is Activity && this.isFinishing) return

    val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val confirmDialog = ConfirmDialogBinding.inflate(inflater)

    val dialog = AlertDialog.Builder(this).create()
    dialog.setView(confirmDialog.root)

    confirmListener?.let {
        dialog.setCancelable(false)
    }
    dialog.show()

    val window = dialog.window
    if (window != null) {
        window.setBackgroundDrawableResource(R.drawable.selector_radius2)
    }

    confirmDialog.message.text = messageText
    // A caller-supplied label wins. Otherwise the localized "confirm" string is used.
    confirmDialog.btnConfirm.text = buttonText ?: Localization.t["confirm"]

    confirmDialog.btnConfirm.setOnClickListener {
        // notify listener and close dialog
        confirmListener?.onConfirm()
        dialog.dismiss()
    }
}

/**
 * A titled dialog showing a remote image loaded by Glide. Only the close button dismisses it,
 * apart from the default cancel behaviour.
 */
fun Context.showImageDialog(title: String, imageUrl: String) {
    if (this is Activity && this.isFinishing) return

    val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val imageDialog = ImageDialogBinding.inflate(inflater)

    imageDialog.titleView.text = title
    Glide.with(imageDialog.root)
        .load(imageUrl)
        .into(imageDialog.image)

    val dialog = AlertDialog.Builder(this).create()
    dialog.setView(imageDialog.root)

    dialog.show()

    val window = dialog.window
    if (window != null) {
        window.setBackgroundDrawableResource(R.drawable.selector_radius2)
    }

    imageDialog.closeButton.setOnClickListener {
        dialog.dismiss()
    }
}

/**
 * The yes button calls onConfirm and the no button calls cancel, then each dismisses. As in
 * showMessageDialog, a non-null listener makes the dialog non-cancelable, so one of the two
 * callbacks always runs. With a null listener, back or an outside tap closes it with neither
 * callback.
 */
@SuppressLint("SetTextI18n")
fun Context.showConfirmDialog(messageText: String, listener: ConfirmListener?, yesText: String?, noText: String?) {
    if (this is Activity && this.isFinishing) return

    val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    val yesNoBinding = YesNoAlertBinding.inflate(inflater)

    val dialog = AlertDialog.Builder(this).create()
    dialog.setView(yesNoBinding.root)

    listener?.let {
        dialog.setCancelable(false)
    }
    dialog.show()

    val window = dialog.window
    if (window != null) {
        window.setBackgroundDrawableResource(R.drawable.selector_radius2)
    }

    yesNoBinding.yesButton.text = yesText ?: Localization.t["yes"]
    yesNoBinding.yesButton.setOnClickListener {
        // notify listener and close dialog
        listener?.onConfirm()
        dialog.dismiss()
    }

    yesNoBinding.noButton.text = noText ?: Localization.t["no"]
    yesNoBinding.noButton.setOnClickListener {
        // notify cancel and close dialog
        listener?.cancel()
        dialog.dismiss()
    }

    yesNoBinding.messageView.text = messageText
}

/** 读取Uri内容为字节数组
 * @param uri Uri
 * @return ByteArray?
 */
fun Context.readBytes(uri: Uri) : ByteArray? = contentResolver.openInputStream(uri)?.use {
    // Reads the whole content into memory and closes the stream. The result is null when the
    // provider returns no stream.
    it.readBytes()
}

/**
 * 保存图片到指定目录
 */
fun Context.saveBitmapForSharing(bitmap: Bitmap): Uri? {
    // The timestamp becomes the temp file's name prefix, for example COMP_<yyyyMMdd_HHmmss>
    // followed by a random part and .jpeg.
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
    return try {
        val path: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        if (path == null) throw Exception("getExternalFilesDir failed!")
        if (path.exists()) path.mkdir()
        val prefix = "COMP_" + timeStamp
        val photoFile = File.createTempFile(prefix, ".jpeg")

        // JPEG at quality 80. The use block closes the stream even if compress throws.
        FileOutputStream(photoFile).use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it)
        }
        // The authority must match a FileProvider declared in the manifest whose paths cover the
        // temp file's directory, or getUriForFile throws. Like every failure in this block, that
        // is caught and becomes null.
        FileProvider.getUriForFile(this, "com.welreren.app.welreren.provider", photoFile)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * 从Uri获取整个路径
 */
fun Context.getRealPathFromUri(from: Uri): String {
    // On API 29+ a path is taken from the first row in two ways, and an empty string is returned
    // when neither yields one.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        var data = ""
        var cursor = contentResolver.query(
            from,
            null,
            null,
            null,
            null
        )
        if (cursor != null) {
            cursor.moveToFirst()
            // Column 0 of the first row is read as a possible document id.
            val idx = cursor.getString(0)

            // With no id, the columns are scanned for one named _data, ignoring case, and its
            // value is taken as the path.
            if (idx == null) {
                val columnCount = cursor.columnCount
                if (columnCount > 0) {
                    var iIndex = 0
                    do {
                        val columnName = cursor.getColumnName(iIndex)
                        if (MediaStore.Images.ImageColumns.DATA.equals(columnName, ignoreCase = true)) {
                            data = cursor.getString(iIndex)
                            break
                        }
                        iIndex += 1
                    } while (iIndex < columnCount)
                }
            } else {
                // The numeric part after the colon is kept, e.g. "image:1234" becomes "1234". With
                // no colon, indexOf gives -1, so the whole string is kept.
                val id = idx.substring(idx.indexOf(":") + 1)
                cursor.close()
                val projection = arrayOf(MediaStore.Images.Media.DATA)
                //使用媒体查询获取图片信息
                try {
                    // Looks up the image's DATA column in the external MediaStore images table by
                    // _id. The finally block closes this second cursor even if the lookup throws.
                    cursor = contentResolver.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection,
                        "_id = ? ",
                        arrayOf(id),
                        null
                    )

                    if (cursor != null) {
                        cursor.moveToFirst()
                        val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                        data = cursor.getString(columnIndex)
                    }
                } finally {
                    cursor?.close()
                }
            }
        }
        data
    } else {
        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
        // Below API 29 the DATA column is queried straight from the URI. A null cursor throws here
        // through !!.
        val cursor: Cursor = contentResolver.query(from, filePathColumn, null, null, null)!!
        val columnIndex = cursor.run {
            if (this.moveToFirst()) this.getColumnIndexOrThrow(MediaStore.Images.Media.DATA) else 0
        }
        cursor.getString(columnIndex)
    }
}
