/*
 * Drives the personal page and its forms end to end under Robolectric through the shared
 * ScreenTest helpers. Each test signs in, opens the page with openThePersonalPage, walks one form,
 * and then checks what the page shows or what the backend recorded. The identity-document tests
 * also use openTheIdentityForm, which must run after openThePersonalPage because it taps a row of
 * that page. Every step that follows a tap waits through screen.waitFor, so assertions read the
 * screen only once it has settled. The phone test reads its SMS code from the backend, where the
 * app's request put it.
 */
package app.menu.personal

import app.ScreenTest
import app.databinding.DocumentFormBindingBase
import app.creditcard.CreditCardFragment
import app.creditcard.CreditCardRegisterFragment
import app.ui.LoadingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import phone.update.PhoneNumberUpdateFragment

/** J1 the personal page and its statuses, J2 a proof of address, J3 an identity document, J4 and J5 credit cards, J6 the phone number. */
@RunWith(RobolectricTestRunner::class)
class PersonalTest : ScreenTest() {
    /** Signs in and opens the personal page from the drawer's header. */
    private fun openThePersonalPage() {
        signIn()
        fromTheDrawer("personalLayout")
        // The page counts as open only once the proof-of-address status has text, so callers can
        // read the status views immediately afterwards.
        assertTrue(screen.waitFor { current() is PersonalHomeFragment && text("poaStatus") != null })
    }

    /** From the personal page: the identity document form (Submit off), with this document type picked. */
    private fun openTheIdentityForm(type: String): DocumentFormBindingBase {
        screen.tap("pleLayout")
        assertTrue(screen.waitFor { current() is PleFragment })
        val ple = (current() as PleFragment).binding
        // Submit starts disabled on the empty form, before any type is picked.
        assertFalse(ple.btnSubmit.isEnabled)
        // The type field opens a picker on click instead of taking typed text, so the translated
        // type name has to appear among the screen's texts before it can be tapped.
        ple.etType.performClick()
        assertTrue(screen.waitFor { t(type) in screen.texts() })
        screen.tap(t(type))
        // Returns the binding so the caller fills in the rest of the same fragment's form.
        return ple
    }

    @Test
    fun aProofOfAddressIsSentOnceFilledAndThenPending() {
        openThePersonalPage()
        // The seeded account starts with the address and identity documents approved and the card
        // scan unverified, in the order poaStatus, pleStatus, cardScanStatus.
        assertEquals(listOf("APPROVED", "APPROVED", "UNVERIFIED"), listOf(text("poaStatus"), text("pleStatus"), text("cardScanStatus")))
        screen.tap("poaLayout")
        assertTrue(screen.waitFor { current() is PoaFragment })
        val poa = (current() as PoaFragment).binding
        assertFalse(poa.btnSubmit.isEnabled)
        assertEquals("If you have any question about your documents, please write to account@welreren.example", text("guide3"))
        // Fills every text field of the address form; the check after the short idle shows that
        // Submit still waits for an image.
        for ((field, value) in listOf(poa.etCity to "Springfield", poa.etStateProvince to "IL", poa.etStatePostalCode to "62701", poa.etAddress to "12 Main Street")) field.setText(value)
        screen.idle(100)
        assertFalse(poa.btnSubmit.isEnabled)   // no image yet
        upload(poa.documentImageLayout.btnFileUpload, "bill.jpg")
        assertTrue(poa.btnSubmit.isEnabled)
        screen.tap("btnSubmit")
        // Submitting returns to the personal page, and the address status there becomes PENDING.
        assertTrue(screen.waitFor { current() is PersonalHomeFragment && text("poaStatus") == "PENDING" })
        screen.idle(700)
        screen.tap("poaLayout")
        // Opening the form again while the document is pending shows the refusal message instead
        // of the form.
        assertTrue(screen.waitFor { text("message") == t("rest_api_cant_upload_while_pending") })
    }

    @Test
    fun anIdentityDocumentIsSentWithBothSidesAndAFutureExpiry() {
        openThePersonalPage()
        val ple = openTheIdentityForm("driver_license")
        ple.etDocumentNumber.setText("12345678")
        upload(ple.frontImage.btnFileUpload, "front.jpg")
        upload(ple.backImage.btnFileUpload, "back.jpg")
        // The agreement step sits between the document fields and the expiry date.
        ple.buttonNext.performClick()   // the agreement
        // The date picker is used twice, typing only the year each time: 2020 must set the
        // invalid-date error and keep Submit off, and 2035 then replaces it.
        for (year in listOf(2020, 2035)) {
            screen.idle(700)
            ple.etExpirationDate.performClick()
            assertTrue(screen.waitFor { screen.find("year") != null })
            screen.type("year", year.toString())
            screen.tap("btnConfirm")
            if (year == 2020) {
                assertEquals(t("invalid_expiration_date"), ple.expirationDateInput.error?.toString())
                assertFalse(ple.btnSubmit.isEnabled)
            }
        }
        // Submit turns on only once the later year has replaced the rejected one, with the number
        // and both images already in place.
        assertTrue(ple.btnSubmit.isEnabled)
        screen.tap("btnSubmit")
        assertTrue(screen.waitFor { current() is PersonalHomeFragment && text("pleStatus") == "PENDING" })
    }

    @Test
    fun aPassportNeedsOnlyItsPhotoPageAndMayHaveNoExpiry() {
        openThePersonalPage()
        val ple = openTheIdentityForm("passport")
        ple.etDocumentNumber.setText("X1234567")
        ple.buttonNext.performClick()   // the agreement
        // No date is picked; the no-expiry box is ticked instead, and Submit still waits for the
        // photo page.
        ple.noExpirationCheckbox.performClick()
        assertFalse(ple.btnSubmit.isEnabled)   // no image yet
        // the photo page taken with the camera, once the camera is allowed
        screen.idle(700)
        ple.passPortImage.btnFileUpload.performClick()
        screen.idle()
        // The upload button offers a menu, and take_picture leads to the camera permission,
        // granted here, and then to the picked file as the capture.
        screen.tap(t("take_picture"))
        screen.permit(true)
        screen.pick("passport.jpg")
        // The shown name must match CAPTURE_*.jpg rather than the picked file's own name, which
        // shows the image came through the camera path.
        assertTrue(screen.waitFor { ple.passPortImage.fileName.text.matches(Regex("CAPTURE_.*\\.jpg")) && ple.passPortImage.fileName.isShown })
        assertTrue(ple.btnSubmit.isEnabled)
        screen.tap("btnSubmit")
        assertTrue(screen.waitFor { current() is PersonalHomeFragment && text("pleStatus") == "PENDING" })
    }

    @Test
    fun aCreditCardIsRegisteredWithAFutureExpiryListedAndDeleted() {
        openThePersonalPage()
        screen.tap("cardScanLayout")
        assertTrue(screen.waitFor { current() is CreditCardFragment })
        // With no card registered yet, the list shows the upload message.
        assertTrue(t("upload_creditcard_copy") in screen.texts())   // the empty list's message
        screen.tap("btnRegister")
        assertTrue(screen.waitFor { current() is CreditCardRegisterFragment })
        val card = (current() as CreditCardRegisterFragment).binding
        assertFalse(card.btnSubmit.isEnabled)   // the empty form: Submit does nothing, sends nothing (one card is listed below)
        screen.tap("btnSubmit")
        // The tap on the disabled Submit must leave the register screen open with no loading
        // dialog; != true also passes when no dialog was ever created.
        assertTrue(current() is CreditCardRegisterFragment && LoadingDialog.loadingDialog?.isShowing != true)
        card.emailInput.setText("Dana Demo")
        card.layoutCardNumber.etFirst.setText("4571")
        card.layoutCardNumber.etFive.setText("3456")
        card.etMonth.setText("01")
        // An expiry of 01/2020 sets the expiration error as soon as the year is typed, without any
        // submit, and typing 2031 clears it.
        card.etYear.setText("2020")
        assertEquals(t("creditcard_invalid_expiration"), card.messageInputLayout.error?.toString())
        card.etYear.setText("2031")
        assertEquals(null, card.messageInputLayout.error)
        upload(card.frontImage.btnFileUpload, "card_front.jpg")
        assertFalse(card.btnSubmit.isEnabled)   // no back image yet
        screen.idle(700)
        upload(card.backImage.btnFileUpload, "card_back.jpg")
        // Submit depends on both images, and the next four lines show that it also follows the
        // year afterwards.
        assertTrue(card.btnSubmit.isEnabled)
        card.etYear.setText("203")   // a year cut short again
        assertFalse(card.btnSubmit.isEnabled)
        card.etYear.setText("2031")
        assertTrue(card.btnSubmit.isEnabled)
        screen.tap("btnSubmit")
        // The listed number keeps the first and last groups typed above and masks the middle: 4571
        // and 3456 become 4571-****-****-3456.
        assertTrue(screen.waitFor { current() is CreditCardFragment && text("numberLabel") == "4571-****-****-3456" })
        // nameLabel carries the card's status and numberText the expiry as month / year.
        assertEquals(listOf("PENDING", "01 / 2031"), listOf(text("nameLabel"), text("numberText")))
        assertFalse(t("upload_creditcard_copy") in screen.texts())   // not under a listed card
        // The tap on mboundView7 of the listed row asks for confirmation, and yes removes the row.
        screen.tap("mboundView7")
        assertTrue(screen.waitFor { text("message") == t("credit_card_delete_modal") })
        screen.tap("btnYes")
        assertTrue(screen.waitFor { screen.find("numberLabel") == null })
    }

    @Test
    fun aNewPhoneNumberIsKeptOnceItsSmsCodeIsVerified() {
        openThePersonalPage()
        screen.tap("phoneLayout")
        // The form opens with the account's current national number prefilled.
        assertTrue(screen.waitFor { current() is PhoneNumberUpdateFragment && text("etPhone") == "2025550143" })
        screen.tap("etCountryCode")
        assertTrue(screen.waitFor { screen.find("+44 United Kingdom") != null })
        screen.tap("+44 United Kingdom")
        // After the pick, the country field shows the country name, not the dialling prefix.
        assertTrue(screen.waitFor { text("etCountryCode") == "United Kingdom" })
        screen.type("etNewNumber", "2")
        screen.type("etNewNumber", "")   // Send follows the new number, not the current one
        // Send stays off for an empty new number even though a current number is prefilled.
        assertFalse(screen.find("btnSend")!!.isEnabled)
        screen.type("etNewNumber", "2071234567")
        screen.idle(700)
        screen.tap("btnSend")
        // The backend keys the code by the full international number, +44 joined to the typed
        // 2071234567, and hintLabel gaining text marks the retry wait.
        assertTrue(screen.waitFor { backend.lastCode("+442071234567") != null && !text("hintLabel").isNullOrEmpty() })
        screen.type("etNewNumber", "2071234567")   // an edit during the retry wait
        // Typing into the number during that wait must leave Send disabled.
        assertFalse(screen.find("btnSend")!!.isEnabled)
        // refuseAWrongCode runs against the SMS field and Submit before the real code is typed.
        refuseAWrongCode("etSmsCode", backend.lastCode("+442071234567")!!, "btnSubmit")
        screen.type("etSmsCode", backend.lastCode("+442071234567")!!)
        assertTrue(screen.waitFor { screen.find("btnSubmit")!!.isEnabled })
        screen.tap("btnSubmit")
        assertTrue(screen.waitFor { current() is PersonalHomeFragment })
        // The backend now stores the new number in international form.
        assertEquals("+442071234567", backend.phone("demo@example.com"))
        screen.idle(700)
        screen.tap("phoneLayout")
        // Reopening the form shows the new national number, so the app's own data changed as well.
        assertTrue(screen.waitFor { current() is PhoneNumberUpdateFragment && text("etPhone") == "2071234567" })
    }
}
