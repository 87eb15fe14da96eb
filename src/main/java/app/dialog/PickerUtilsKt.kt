/*
 * Helpers for a year/month/day picker dialog, the gallery/camera pick options, screen-view
 * analytics events, EXIF-based bitmap rotation and saving a bitmap as a PNG into a DCIM subfolder.
 * rotateBitmap and getExifRotation are also used by the image loading in DialogUtilsKt. The
 * gallery save checks a permission first, then writes through MediaStore on API 29+ or straight to
 * the filesystem on older versions.
 */
package app.dialog

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.NumberPicker

import androidx.core.content.ContextCompat

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization

import app.databinding.DatePickerBinding

import ui.join.OptionListData

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The three NumberPickers are independent, so any day from 1 to 31 can be paired with any month.
 * The listener gets the binding to read the chosen values and the dialog to dismiss, since nothing
 * here closes it.
 */
fun Activity.showDatePickerDialog(confirmClickListener: DatePickerListener, isChildTheme: Boolean = false) {
    val dialog =
        if (isChildTheme) AlertDialog.Builder(this, R.style.DialogAlertChildStyle).create()
        else AlertDialog.Builder(this).create()

    val binding = DatePickerBinding.inflate(layoutInflater)

    // Each picker starts at today's year, month and day, taken as two- or four-digit strings in
    // the default locale and parsed back to Int.
    val calendar = Calendar.getInstance()
    val yearFormat = SimpleDateFormat("yyyy", Locale.getDefault())
    val month = SimpleDateFormat("MM", Locale.getDefault())
    val day = SimpleDateFormat("dd", Locale.getDefault())

    binding.titleText.text = Localization.t["confirm"]

    binding.yearPicker.apply {
        wrapSelectorWheel = false
        // Blocking descendant focus keeps NumberPicker's inner text field from taking focus and
        // opening the soft keyboard, so values change only by scrolling.
        descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        // The year range is fixed at 1920 to 2040. A current year outside it would be clamped by
        // the picker.
        minValue = 1920
        maxValue = 2040
        value = yearFormat.format(calendar.time).toInt()
    }

    binding.monthPicker.apply {
        wrapSelectorWheel = false
        descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        minValue = 1
        maxValue = 12
        value = month.format(calendar.time).toInt()
    }

    binding.dayPicker.apply {
        wrapSelectorWheel = false
        descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        minValue = 1
        maxValue = 31
        value = day.format(calendar.time).toInt()
    }

    // The title text, labelled with the localized "confirm" string, acts as the confirm button.
    binding.titleText.setOnClickListener {
        confirmClickListener.onConfirm(binding, dialog)
    }

    dialog.setView(binding.root)
    dialog.show()
}

/**
 * Always returns exactly two entries in a fixed order. Index 0 is the album import with code
 * "gallery", and index 1 is the camera with code "camera".
 */
fun Activity.getPickOptions(): ArrayList<OptionListData> {
    val optionList = ArrayList<OptionListData>()
    for (i in 0 until 2) {
        val newData = OptionListData()
        if (i == 0) {
            newData.optionName = Localization.t["import_from_album"].toString()
            newData.optionCode = "gallery"
            newData.image = ContextCompat.getDrawable(this, R.drawable.picture_icon)
        } else {
            newData.optionName = Localization.t["take_picture"].toString()
            newData.optionCode = "camera"
            newData.image = ContextCompat.getDrawable(this, R.drawable.camra_icon)
        }
        optionList.add(newData)
    }
    return optionList
}

/**
 * Builds the event name from the screen name, e.g. "home" gives event "home_screen" with parameter
 * event = "home did mount_android".
 */
fun logScreenView(screenName: String) {
    val bundle = Bundle()
    bundle.putString("event", "$screenName did mount_android")
    Firebase.analytics.logEvent("${screenName}_screen", bundle)
}

/**
 * 图片回转
 */
fun rotateBitmap(src: Bitmap, bRotation: Float): Bitmap {
    // Rotation is about the origin, but createBitmap fits the output to the transformed bounds. A
    // 4000x3000 source rotated 90 therefore yields 3000x4000. Filtering is on to smooth non-right
    // angles.
    val matrix = Matrix()
    matrix.postRotate(bRotation)

    return Bitmap.createBitmap(
        src, 0, 0, src.width, src.height, matrix, true
    )
}

/**
 * 获取回转角度
 */
fun getExifRotation(path: String): Float {
    // Unlike getImageRotation, this reads EXIF from a file path. Mirrored orientations fall
    // through the when, and they, like an IOException, end at the final return of 0.
    val exif: ExifInterface
    try {
        exif = ExifInterface(path)
        val exifInt =
            exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
        when (exifInt) {
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                return 90f
            }
            ExifInterface.ORIENTATION_ROTATE_180 -> {
                return 180f
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> {
                return 270f
            }
            ExifInterface.ORIENTATION_NORMAL -> {
                return 0f
            }
            ExifInterface.ORIENTATION_UNDEFINED -> {
                return 0f
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }

    return 0f
}

/**
 * The context must be an Activity, because it is cast for the permission check. When that check
 * returns false, nothing is written and false is returned. The file name is the current epoch
 * milliseconds plus .png.
 */
fun saveBitmapToGallery(context: Context, bitmap: Bitmap) : Boolean {

    if (!checkOrRequestPermission(context as Activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
        return false
    } else {
        var imgSaved: OutputStream? = null
        val fileName = "${System.currentTimeMillis()}.png"
        // On API 29+ the file goes through MediaStore with a relative path under DCIM, so no
        // direct filesystem access is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                @Suppress("DEPRECATION")
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    "${Environment.DIRECTORY_DCIM}/ACMEWALLET"
                )
            }

            context.contentResolver.also { resolver ->
                val imageUri: Uri? = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                if (imageUri != null) {
                    imgSaved = resolver?.openOutputStream(imageUri)
                    if (imgSaved != null) {
                        // PNG is lossless, so the quality value of 100 does not change the output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, imgSaved)
                    }
                }
            }
        } else {
            // Before API 29 the file is written straight into the public DCIM directory's
            // subfolder, which is created first if it is absent.
            val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                .path + "/ACMEWALLET"
            val dir = File(imagesDir)
            if (!dir.exists()) {
                dir.mkdir()
            }
            val image = File(dir, fileName)
            imgSaved = FileOutputStream(image)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, imgSaved)
        }
        // The stream is closed here for both branches. It is null on the MediaStore path if insert
        // or openOutputStream returned null.
        imgSaved?.close()
    }
    // True means the permission check passed. It does not report whether the insert, the stream or
    // compress succeeded.
    return true
}
