/*
 * Start-up event: disable-PIN mode and whether entered from splash.
 */
package app.pincode

data class PinCodeSetInit(
    var disablePinCode: Boolean = false,
    var isEnteredSplash: Boolean = false,
)
