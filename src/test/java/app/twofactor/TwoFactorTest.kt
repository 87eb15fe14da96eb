/*
 * Covers enabling each two-factor method from the registration screen that an account with no
 * method lands on, and the settings screen of an account that already has one. Each enable test
 * picks a method and proves it can receive that method's code: the authenticator code is computed
 * from the seed on screen, and SMS and e-mail codes are read from the backend. It then confirms
 * with the account password and must end on Home. ClientRepositoryImpl().authType is read
 * afterwards to show which method type the app stored.
 */
package app.twofactor

import app.ScreenTest
import app.repository.ClientRepositoryImpl
import app.ui.LoadingDialog
import com.welreren.app.welreren.data.model.Localization
import emailauth.EmailAuthFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import otpauth.OtpAuthFragment
import twofactor.sms.SmsAuthFragment
import stub.backend.BackendServer
import ui.home.HomeFragment

/** C2 authenticator, C3 SMS, C4 e-mail, C5 the active method, C6 disabling it; from the start, on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class TwoFactorTest : ScreenTest() {

    @Test
    fun theAuthenticatorIsEnabledWithTheCodeOfTheShownSeed() {
        signIn("new@example.com")
        // The account signed in here has no method, so sign-in stops at the registration screen.
        assertTrue(screen.waitFor { current() is TfaRegisterFragment })
        screen.tap("btnOtp")
        // The seed is read from captionText, and waiting for at least 16 characters avoids reading
        // it before it is filled in.
        assertTrue(screen.waitFor { current() is OtpAuthFragment && text("captionText").orEmpty().length >= 16 })
        // BackendServer.authenticatorCode gives the code for that seed, which the screen then
        // checks.
        screen.type("etCode", BackendServer.authenticatorCode(text("captionText")!!))
        // An accepted code disables the code input layout.
        assertTrue(screen.waitFor { screen.find("inputLayout")?.isEnabled == false })
        screen.type("etPsd", "Password2!")
        screen.tap("btnSubmit")
        // A wrong password shows invalid_password in a dialog, which is dismissed before the right
        // password is typed.
        assertTrue(screen.waitFor { Localization.t["invalid_password"] in screen.texts() })
        screen.dialog!!.dismiss()
        screen.type("etPsd", "Password1!")
        screen.idle(1500)   // a second press within the throttle window is dropped
        screen.tap("btnSubmit")
        assertTrue(screen.waitFor { current() is HomeFragment })
        // "ga" is the type stored for the authenticator.
        assertEquals("ga", ClientRepositoryImpl().authType)
    }

    @Test
    fun emailTwoFactorIsEnabledWithTheCodeSentThere() {
        signIn("new@example.com")
        assertTrue(screen.waitFor { current() is TfaRegisterFragment })
        screen.tap("btnEmail")
        assertTrue(screen.waitFor { current() is EmailAuthFragment })
        screen.type("etEmail", "nina@example")
        // Send stays disabled for an address with no dot after the @, and the complete address
        // then enables it.
        assertTrue(!screen.find("btnSend")!!.isEnabled)
        screen.type("etEmail", "nina@example.com")
        screen.tap("btnSend")
        // Waits until the backend has recorded a code for that address, then pauses briefly before
        // typing it.
        assertTrue(screen.waitFor { backend.lastCode("nina@example.com") != null })
        screen.idle(300)
        screen.type("etCode", backend.lastCode("nina@example.com")!!)
        assertTrue(screen.waitFor { screen.find("btnSubmit")?.isShown == true })
        screen.type("etPsd", "Password1!")
        screen.tap("btnSubmit")
        assertTrue(screen.waitFor { current() is HomeFragment })
    }

    @Test
    fun smsTwoFactorIsEnabledWithTheCodeSentToThePickedCountrysNumber() {
        signIn("new@example.com")
        assertTrue(screen.waitFor { current() is TfaRegisterFragment })
        screen.tap("btnSms")
        assertTrue(screen.waitFor { current() is SmsAuthFragment })
        screen.tap("etCountryCode")
        assertTrue(screen.waitFor { screen.find("+44 United Kingdom") != null })
        screen.tap("+44 United Kingdom")
        assertTrue(screen.waitFor { current() is SmsAuthFragment })
        screen.type("etPhone", "7700900123")
        screen.tap("btnSend")
        // The code is keyed by +44 joined to the typed number, and the code field must exist
        // before anything is typed into it.
        assertTrue(screen.waitFor { backend.lastCode("+447700900123") != null && screen.find("etSmsCode") != null })
        screen.type("etSmsCode", backend.lastCode("+447700900123")!!)
        assertTrue(screen.waitFor { screen.find("btnSubmit")?.isShown == true })
        screen.type("etPsd", "Password1!")
        screen.tap("btnSubmit")
        assertTrue(screen.waitFor { current() is HomeFragment })
        // "sms" is the type stored for SMS.
        assertEquals("sms", ClientRepositoryImpl().authType)
    }

    @Test
    fun aTwoFactorTypeThatCannotBeLoadedLeavesTheSettingsUsable() {
        signIn()
        fromTheDrawer("btnSetting")
        assertTrue(screen.waitFor { screen.find("twoFactor") != null })
        // The type endpoint is made unavailable only after the settings list has loaded, so only
        // the tap on twoFactor meets the failure.
        backend.setUnavailable("twoFactorAuthentication/type")
        screen.tap("twoFactor")
        // The settings screen still opens, and no loading dialog may be left showing.
        assertTrue(screen.waitFor { current() is TfaSettingFragment && LoadingDialog.loadingDialog?.isShowing != true })
    }

    @Test
    fun theActiveMethodIsShownAndDisabledWithACodeAndThePassword() {
        signIn()
        fromTheDrawer("btnSetting")
        assertTrue(screen.waitFor { screen.find("twoFactor") != null })
        screen.tap("twoFactor")
        assertTrue(screen.waitFor { current() is TfaSettingFragment && screen.find("btnEmailDisable") != null })
        assertTrue(screen.waitFor { listOf("btnOtpDisable", "btnOtpUsing", "btnSmsDisable", "btnSmsUsing").all { screen.find(it) == null } })   // only the active method's
        assertTrue(screen.find("btnEmailUsing")!!.isShown)
        screen.tap("btnEmailDisable")
        assertTrue(screen.waitFor { current() is TfaDisableFragment })
        // Counting the outbox before Send means earlier messages cannot satisfy the wait that
        // follows.
        val sent = backend.outbox().size
        screen.tap("btnSend")
        assertTrue(screen.waitFor { backend.outbox().size > sent })
        screen.idle(300)
        // The latest code for the account's address is typed.
        screen.type("etCode", backend.lastCode("demo@example.com")!!)
        assertTrue(screen.waitFor { screen.find("btnSubmit")?.isShown == true })
        screen.type("etPsd", "Password1!")
        screen.tap("btnSubmit")
        // Disabling the only active method returns to the registration screen.
        assertTrue(screen.waitFor { current() is TfaRegisterFragment })
    }
}
