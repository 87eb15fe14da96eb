/*
 * Walks the settings through the UI, starting from the drawer. Tests cover PIN setup and removal,
 * fingerprint unlock, a password change confirmed with a sent code, the e-mail and report
 * preferences, language, the legal links and the version. Stored state is checked by reading fresh
 * ClientRepositoryImpl instances, toasts through ShadowToast, and sent codes through the backend's
 * outbox and lastCode. After returning to a screen, tests idle 700 ms before the next tap.
 */
package app.settings

import android.text.InputType
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.FragmentActivity
import app.ScreenTest
import app.databinding.ConvertDetailBinding
import app.language.LanguageFragment
import app.passwordchange.PasswordChangeConfirmFragment
import app.passwordchange.PasswordChangeFragment
import app.pincode.PinCodeSetFragment
import app.pincode.PincodeFragment
import app.repository.ClientRepositoryImpl
import app.ui.FingerprintBottomSheet
import e9.EmailSetFragment
import app.model.payment.ReportsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowToast
import app.splash.SplashFragment
import ui.home.HomeFragment
import ui.login.LoginFragment
import ui.login.LoginHomeFragment

/** K1 PIN, K2 fingerprint, K3 password, K4 e-mails, K5 reports, K6 language, K7 legal pages, K8 version. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : ScreenTest() {
    /** Signs in and opens the settings from the drawer's header. */
    private fun openTheSettings() {
        fromTheDrawer("btnSetting")
        assertTrue(screen.waitFor { current() is SettingHomeFragment })
    }

    /**
     * Each character is tapped as a view, using the digit as its identifier.
     */
    private fun pin(digits: String) = digits.forEach { screen.tap("$it") }

    /** From the settings: the password form, with the current password typed. */
    private fun openThePasswordForm(current: String): ConvertDetailBinding {
        screen.tap("password")
        assertTrue(screen.waitFor { current() is PasswordChangeFragment })
        // The form's binding is used directly so fields can be filled with setText.
        val form = (current() as PasswordChangeFragment).binding
        // Next starts disabled because the form is empty.
        assertFalse(form.btnNext.isEnabled)
        // The new-password field must be a masked text input.
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, form.editNewPsd.input.inputType)
        form.editCurrentPsd.input.setText(current)
        return form
    }

    /** From the filled password form: Next, then the code of the user's two-factor method is sent. */
    private fun sendThePasswordCode() {
        screen.tap("btnNext")
        assertTrue(screen.waitFor { current() is PasswordChangeConfirmFragment })
        screen.tap("btnSend")
        // The wait needs both the backend's latest message to belong to the change_password form
        // and the code field to be showing.
        assertTrue(screen.waitFor { backend.outbox().lastOrNull()?.form() == "change_password" && screen.find("etCode")?.isShown == true })
    }

    @Test
    fun aPinIsSetTwiceMatchingThenTurnedOffWithIt() {
        signIn()
        openTheSettings()
        screen.tap("pincode")
        assertTrue(screen.waitFor { current() is PincodeFragment && screen.find("toggleFirst") == null })   // no fingerprint without a PIN
        screen.tap("toggleSecond")
        assertTrue(screen.waitFor { current() is PinCodeSetFragment })
        screen.tap("1")
        assertTrue(screen.find("pin1")!!.let { it.background != null && it.width > 0 })   // the typed digit's dot
        pin("23456")
        // After the first six digits, 123456, this second entry of 654321 does not match. The
        // result is the failed toast and no stored PIN.
        pin("654321")
        assertEquals(t("failed"), ShadowToast.getTextOfLatestToast())
        assertEquals("", ClientRepositoryImpl().pinCode)
        // Two matching entries save the PIN and return to the PIN settings.
        pin("123456")
        pin("123456")
        assertTrue(screen.waitFor { current() is PincodeFragment })
        assertEquals(t("pincode_enabled"), ShadowToast.getTextOfLatestToast())
        assertEquals("123456", ClientRepositoryImpl().pinCode)
        screen.idle(700)
        screen.tap("toggleSecond")
        // Turning the PIN off first asks for the current one.
        assertTrue(screen.waitFor { text("description") == t("enter_current_pincode") })
        pin("123456")
        assertTrue(screen.waitFor { current() is PincodeFragment })
        assertEquals(t("pincode_disabled"), ShadowToast.getTextOfLatestToast())
        assertEquals("", ClientRepositoryImpl().pinCode)
    }

    @Test
    fun fingerprintUnlockNeedsASecureLockAndUnlocksAtTheNextStart() {
        signIn()
        // The PIN is written straight to storage so the fingerprint toggle is offered.
        ClientRepositoryImpl().pinCode = "246810"
        openTheSettings()
        screen.tap("pincode")
        assertTrue(screen.waitFor { current() is PincodeFragment })
        screen.tap("toggleFirst")   // no screen lock: the sheet says so
        assertTrue(screen.waitFor { (screen.activity as FragmentActivity).supportFragmentManager.fragments.any { it is FingerprintBottomSheet } })
        assertTrue((screen.find("btnClose") as ImageView).drawable != null)
        screen.tap("btnClose")
        // Closing the sheet leaves the toggle unchecked and nothing stored.
        assertTrue(screen.waitFor { !(screen.find("toggleFirst") as android.widget.ToggleButton).isChecked })
        assertFalse(ClientRepositoryImpl().fingerPrint)
        // With lock(true) set, the same toggle now opens the biometric prompt instead of the
        // sheet.
        screen.lock(true)
        screen.idle(700)
        screen.tap("toggleFirst")
        assertTrue(screen.waitFor { ShadowBiometricPrompt.getCurrentPrompt() != null })
        screen.finger()
        assertTrue(screen.waitFor { ClientRepositoryImpl().fingerPrint })
        assertEquals(t("fingerprint_set"), ShadowToast.getTextOfLatestToast())
        screen.restart()
        // After a restart with fingerprint stored, the PIN screen opens together with a biometric
        // prompt. A successful finger then reaches Home.
        assertTrue(screen.waitFor { current() is PinCodeSetFragment && ShadowBiometricPrompt.getCurrentPrompt() != null })
        screen.finger()
        assertTrue(screen.waitFor { current() is HomeFragment })
    }

    @Test
    fun aNewPasswordKeepingTheRulesIsSetWithACodeAndThenSignsIn() {
        signIn()
        openTheSettings()
        val form = openThePasswordForm("Password1!")
        // Each candidate breaks one rule: no capital letter, no small letter, no digit, or too
        // short. Next must stay disabled for every one of them.
        for (broken in listOf("newpass123", "NEWPASS123", "Newpassword", "Np1")) {
            form.editNewPsd.input.setText(broken)
            form.editConfirmPsd.input.setText(broken)
            assertFalse(broken, form.btnNext.isEnabled)
        }
        form.editNewPsd.input.setText("Newpass123")
        form.editConfirmPsd.input.setText("Newpass124")
        // A confirmation that differs by one character also keeps Next disabled.
        assertFalse(form.btnNext.isEnabled)
        form.editConfirmPsd.input.setText("Newpass123")
        assertTrue(form.btnNext.isEnabled)
        sendThePasswordCode()
        refuseAWrongCode("etCode", backend.lastCode("demo@example.com")!!, "btnSubmit")
        screen.type("etCode", backend.lastCode("demo@example.com")!!)
        assertTrue(screen.waitFor { screen.find("btnSubmit")!!.isEnabled })
        screen.tap("btnSubmit")
        assertTrue(screen.waitFor { current() is SettingHomeFragment })
        screen.idle(700)
        // Logging out and trying the old password proves the change reached the server.
        screen.tap("btnLogout")
        assertTrue(screen.waitFor { current() is LoginHomeFragment })
        screen.tap("subtitleText")
        assertTrue(screen.waitFor { current() is LoginFragment })
        screen.type("etEmail", "demo@example.com")
        screen.type("etPsd", "Password1!")
        // amountLabel is the button that submits this login form.
        screen.tap("amountLabel")
        assertTrue(screen.waitFor { t("login_invalid_credentials") in screen.texts() })
        screen.close()
        // Signing in with the new password completes the check.
        signIn(password = "Newpass123")
    }

    @Test
    fun theWrongCurrentPasswordIsRefusedAtTheEnd() {
        signIn()
        openTheSettings()
        // The wrong current password is not checked on the form. It is refused only at the final
        // submit, after the code step.
        val form = openThePasswordForm("Password9!")
        form.editNewPsd.input.setText("Newpass123")
        form.editConfirmPsd.input.setText("Newpass123")
        sendThePasswordCode()
        screen.type("etCode", backend.lastCode("demo@example.com")!!)
        assertTrue(screen.waitFor { screen.find("btnSubmit")!!.isEnabled })
        screen.tap("btnSubmit")
        assertTrue(screen.waitFor { text("message") == t("rest_api_password_does_not_match") })
    }

    @Test
    fun emailAndReportSettingsAreSavedAndKept() {
        signIn()
        openTheSettings()
        // Each Triple holds a row id, a checkbox id and a toast key, so both screens run through
        // the same steps.
        for ((row, box, saved) in listOf(Triple("email", "checkBoxSecond", "emails_saved"), Triple("reports", "checkBox1", "reports_saved"))) {
            screen.tap(row)
            assertTrue(screen.waitFor { (current() is EmailSetFragment || current() is ReportsFragment) && screen.find(box) != null })
            // The box starts unchecked. After saving, reopening the row must show it checked.
            assertFalse(row, (screen.find(box) as AppCompatCheckBox).isChecked)
            screen.tap(box)
            screen.tap("btnSubmit")
            assertTrue(screen.waitFor { current() is SettingHomeFragment })
            assertEquals(t(saved), ShadowToast.getTextOfLatestToast())
            screen.idle(700)
            screen.tap(row)
            assertTrue(screen.waitFor { (screen.find(box) as? AppCompatCheckBox)?.isChecked == true })
            // Leaving with back does not submit anything.
            screen.back()
            assertTrue(screen.waitFor { current() is SettingHomeFragment })
            screen.idle(700)
        }
    }

    @Test
    fun anotherLanguageRestartsTheAppInIt() {
        signIn()
        openTheSettings()
        screen.tap("language")
        assertTrue(screen.waitFor { current() is LanguageFragment && screen.find("Français") != null })
        screen.tap("Français")
        // Depending on timing, either the splash screen or Home may be the first screen seen after
        // the switch.
        assertTrue(screen.waitFor { current() is SplashFragment || current() is HomeFragment })
        assertTrue(screen.waitFor { current() is HomeFragment && t("settings") == "Paramètres" })
        screen.restart()
        // The language must still be in effect after a restart.
        assertTrue(screen.waitFor { current() is HomeFragment && t("settings") == "Paramètres" })
    }

    @Test
    fun theLegalPagesOpenInTheBrowserAndTheVersionIsShown() {
        signIn()
        openTheSettings()
        assertTrue(text("appVersion")!!.endsWith("1.0.0"))
        for ((row, key) in listOf("privacyPolicy" to "privacy_terms_url", "amlPolicy" to "antilaundering_terms_url", "termsConditions" to "conditions_terms_url")) {
            screen.tap(row)
            // Each row must start an intent whose data equals the link text under that row's key.
            assertEquals(t(key), screen.nextStartedIntent()?.data.toString())
            screen.idle(700)
        }
    }
}
