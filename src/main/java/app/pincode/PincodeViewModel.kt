/*
 * Holds the observable state of the PIN settings screen and stores a submitted PIN, signalling the
 * outcome through two Unit events.
 */
package app.pincode

import app.base.BaseViewModel
import app.base.ObservableValue
import app.ui.LoadingDialog

class PincodeViewModel : BaseViewModel() {
    val errorEvent = ObservableValue<Unit>()
    val successEvent = ObservableValue<Unit>()
    val biometricAvailable = ObservableValue<Boolean>()
    val pinText = ObservableValue<String>()
    val fingerprintEnabled = ObservableValue<Boolean>()

    fun submitPincode(pinCode: String) {
        // The PIN is stored before the check, so a blank value also overwrites the previous one.
        preferences.pinCode = pinCode
        LoadingDialog.dismiss()
        // A new PIN raises successEvent ("pincode_enabled"), a blank one (turned off) errorEvent
        // ("pincode_disabled").
        if (pinCode.isBlank()) {
            errorEvent.setValue(Unit)
        } else {
            successEvent.setValue(Unit)
        }
    }
}
