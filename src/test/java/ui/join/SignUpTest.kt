/*
 * Opens an account through the four sign-up steps and checks step one's field rules, using the
 * screen and backend helpers of ScreenTest. stepOne is the shared start: it marks the first access
 * as done so the app opens on the login home, walks to step one, fills every field and waits for
 * the next button to enable. The first test goes on through the questionnaire and signature, the
 * phone code and the last step, then signs in with the new account. The second test starts with a
 * taken e-mail and a young birth year and checks each refusal.
 */
package ui.join

import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ScreenTest
import app.repository.ClientRepositoryImpl
import app.twofactor.TfaRegisterFragment
import com.google.android.material.textfield.TextInputLayout
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.login.LoginFragment
import ui.login.LoginHomeFragment

/** B5: an account opened in four steps from the login home, on the stand-in, then signed in. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest : ScreenTest() {
    /**
     * The error text of a TextInputLayout, or null when it shows none.
     */
    private fun error(id: String) = (screen.find(id) as TextInputLayout).error?.toString()

    /**
     * A password rule counts as met when its text is drawn in leafGreen.
     */
    private fun ticked(id: String) = (screen.find(id) as TextView).currentTextColor ==
        ContextCompat.getColor(screen.activity, R.color.leafGreen)

    private fun stepOne(email: String, born: Int = 1990) {
        // With firstAccess false the launch lands on the login home, which the next wait checks.
        ClientRepositoryImpl().firstAccess = false
        screen.launch()
        assertTrue(screen.waitFor { current() is LoginHomeFragment })
        screen.tap("titleText")
        assertTrue(screen.waitFor { current() is JoinIntroductionFragment })
        screen.tap("firstText")
        assertTrue(screen.waitFor { current() is CreateAccountStep1Fragment })
        screen.type("etEmail", email)
        screen.type("etFirstName", "Ann")
        screen.type("etLastName", "Lee")
        screen.tap("etDateOfBirth")
        screen.type("year", born.toString())
        screen.tap("btnConfirm")
        screen.type("etPsd", "Secret123")
        screen.type("etPsdConfirm", "Secret123")
        screen.tap("etNationality")
        assertTrue(screen.waitFor { screen.find("United States") != null })
        screen.tap("United States")
        screen.tap("etCurrency")
        assertTrue(screen.waitFor { screen.find("USD - US Dollar") != null })
        screen.tap("USD - US Dollar")
        // cardExpiryText is the step's next button, and the wait holds until every field, both
        // choices included, has enabled it.
        assertTrue(screen.waitFor { current() is CreateAccountStep1Fragment && screen.find("cardExpiryText")!!.isEnabled })
    }

    @Test
    fun anAccountIsOpenedInFourStepsAndThenSignsIn() {
        stepOne("ann@example.com")
        screen.tap("cardExpiryText")
        assertTrue(screen.waitFor { current() is CreateAccountStep2 })
        for ((field, option) in listOf("etFrequency" to "Monthly", "etMonthlyValue" to "Under 1,000 USD", "etMonthlyVolume" to "Over 50 transactions")) {
            screen.tap(field)
            assertTrue(screen.waitFor { screen.find(option) != null })
            screen.tap(option)
            screen.idle(800)
        }
        screen.type("etOccupation", "Engineer")
        listOf("checkbox1", "checkbox2", "checkbox3").forEach(screen::tap)
        // hintView leads to step 3 and stays disabled while the pad holds no signature.
        assertFalse(screen.find("hintView")!!.isEnabled)   // no signature yet
        screen.swipe("signaturePad")
        screen.tap("btnClear")   // cleared: no signature again
        assertFalse(screen.find("hintView")!!.isEnabled)
        screen.swipe("signaturePad")
        screen.tap("hintView")
        assertTrue(screen.waitFor { current() is CreateAccountStep3 })

        screen.type("etPhone", "12")
        screen.tap("valueText")
        // Two digits are refused as a phone number once valueText asks for the code.
        assertTrue(screen.waitFor { Localization.t["rest_api_phone_number_invalid"] in screen.texts() })
        screen.dialog!!.dismiss()
        screen.type("etPhone", "2025550123")
        screen.idle(800)
        screen.tap("valueText")
        assertTrue(screen.waitFor { backend.lastCode("+12025550123") != null && screen.find("etSmsCode") != null })   // the code field shows once the app has the answer
        val code = backend.lastCode("+12025550123")!!
        // Always types a wrong code: 111111 when the real one is 000000, otherwise 000000.
        screen.type("etSmsCode", if (code == "000000") "111111" else "000000")
        assertTrue(screen.waitFor { Localization.t["rest_api_invalid_otp_code"] in screen.texts() })
        screen.dialog!!.dismiss()
        // labelText, the step's next button, stays disabled after a wrong code and enables only
        // for the right one.
        assertFalse(screen.find("labelText")!!.isEnabled)
        screen.type("etSmsCode", code)
        assertTrue(screen.waitFor { screen.find("labelText")!!.isEnabled })
        screen.tap("labelText")
        assertTrue(screen.waitFor { current() is CreateAccountStep4Fragment })
        screen.tap("titleLabel")
        assertTrue(screen.waitFor { current() is LoginHomeFragment })

        screen.tap("subtitleText")
        assertTrue(screen.waitFor { current() is LoginFragment })
        screen.type("etEmail", "ann@example.com")
        screen.type("etPsd", "Secret123")
        screen.tap("amountLabel")
        // Account opening sets the two-factor type to none, so the first sign-in leads to the
        // two-factor choice.
        assertTrue(screen.waitFor { current() is TfaRegisterFragment })
    }

    @Test
    fun stepOneChecksTheEmailThePasswordRulesTheConfirmationNamesAndAge() {
        stepOne("demo@example.com", born = 2015)
        // A 2015 birth year shows the birth-date error under dateOfBirthLayout.
        assertEquals(Localization.t["invalid_birthdate"], error("dateOfBirthLayout"))
        screen.type("etFirstName", "Ann1")
        // The digit is dropped as it is typed, so the name keeps its three letters.
        assertEquals("Ann", (screen.find("etFirstName") as TextView).text.toString())

        screen.type("etPsd", "short")
        // With five letters only the first of the four rules is met, and the confirmation, still
        // the full password, no longer matches.
        assertEquals(listOf(true, false, false, false), listOf("nameText", "sbText", "phoneText", "keyText2").map(::ticked))
        assertEquals(Localization.t["confirm_password_fail"], error("passwordConfirmLayout"))
        assertFalse(screen.find("cardExpiryText")!!.isEnabled)
        screen.type("etPsd", "Secret123")
        // The full password meets all four rules and matches the confirmation again, clearing its
        // error.
        assertEquals(listOf(true, true, true, true), listOf("nameText", "sbText", "phoneText", "keyText2").map(::ticked))
        assertNull(error("passwordConfirmLayout"))

        screen.tap("cardExpiryText")   // a young user may go on; a taken e-mail may not
        // This e-mail already has an account, so the availability check refuses it on the e-mail
        // field and the form stays on step one.
        assertTrue(screen.waitFor { Localization.t["invalid_email_create_account"] in screen.texts() })
        assertEquals(Localization.t["invalid_email_create_account"], error("emailLayout"))
        assertTrue(current() is CreateAccountStep1Fragment)
    }
}
