package ui.home

/** EventBus event: a scanned e-mail for the transfer form, the passwords of a password change, or none (fingerprint sheet closed). */
data class PasswordChangeRequest(val email: String = "", val current: String = "", val new: String = "")
