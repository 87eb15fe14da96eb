/*
 * Callbacks for a dialog's confirm (yes) and cancel (no) buttons.
 */
package app.dialog

interface ConfirmListener {
    fun onConfirm()
    fun cancel()
}
