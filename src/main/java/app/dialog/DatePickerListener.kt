/*
 * Callback fired when the date picker dialog's confirm text is tapped.
 */
package app.dialog

import android.app.Dialog

import app.databinding.DatePickerBinding

interface DatePickerListener {
    fun onConfirm(binding: DatePickerBinding, dialog: Dialog)
}
