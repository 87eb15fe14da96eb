/*
 * Shared do-nothing callback, the default confirm action for showConfirmDialog.
 */
package app.dialog

object NoOpConfirmAction : () -> Unit {
    override fun invoke() = Unit
}
