/*
 * Posted when leaving the PIN screen, carrying an optional message key.
 */
package app.pincode

data class PinCodeSetTransfer(
    var toastMsg: String? = null,
)
