/*
 * Shared do-nothing callback, the default cancel action for showConfirmDialog.
 */
package app.dialog

object NoOpCancelAction : () -> Unit {
    override fun invoke() = Unit
}
