/*
 * Holds the current and new passwords that saveFormChangePassword sends.
 */
package app.passwordchange

data class PasswordInfo(val currentPassword :String = "", val newPassword :String = "")
