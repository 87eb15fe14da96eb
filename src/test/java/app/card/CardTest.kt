/*
 * Drives the card page from the drawer through each card status, the details' support link, the
 * three-step request, a top-up and the link to the web. The test sets card status, balances and
 * codes through the backend object, and the results are checked both on screen and on the backend.
 * openTheCard signs in and waits for whichever button the current status shows.
 */
package app.card

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import app.ScreenTest
import app.model.account.TransferConfirmFragment
import app.model.account.TransferFundFragment
import app.ui.soltelor.CardDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import soltelor.request.CardRequestFragment
import soltelor.request.SolteLorRequest1Fragment
import soltelor.request.SolteLorRequest3Fragment
import java.math.BigDecimal

/** I1 the card's status, I2 its details, I3 a card requested, I4 topped up, I5 managed on the web. */
@RunWith(RobolectricTestRunner::class)
class CardTest : ScreenTest() {
    /** Signs in and opens the card page from the drawer, until it shows the button with this id. */
    private fun openTheCard(shown: String = "btnManageCard") {
        signIn()
        fromTheDrawer(t("stic_card"))
        assertTrue(screen.waitFor { screen.find(shown)?.isShown == true })
    }

    /**
     * Null when the request button is absent or hidden, so an active card is told apart from the
     * other statuses.
     */
    private fun requestButton() = screen.find("btnRequestCard")?.takeIf { it.isShown } as TextView?

    @Test
    fun eachCardStatusShowsItsOwnState() {
        openTheCard()
        assertTrue(screen.waitFor { screen.find("btnTransferFunds")?.isShown == true && requestButton() == null })   // active
        // Each triple is a status, the label key its button must show, and whether the button is
        // enabled: only "none" lets the user request.
        for ((status, label, enabled) in listOf(Triple("none", "request_card", true), Triple("shipping", "card_on_the_way", false), Triple("pending", "card_under_review", false))) {
            backend.setCardStatus("demo@example.com", status)
            screen.tap("layoutFirst")   // away and back: the page asks again
            fromTheDrawer(t("stic_card"))
            assertTrue(status, screen.waitFor { requestButton()?.let { it.text == t(label) && it.isEnabled == enabled } == true })
            assertTrue(status, screen.find("btnManageCard") == null && screen.find("btnTransferFunds") == null)
            // Gives the page time to settle before the next status is set.
            screen.idle(700)
        }
    }

    @Test
    fun theCardDetailsOfferTheSupportAddress() {
        openTheCard()
        screen.tap("btnQuestionMark")
        assertTrue(screen.waitFor { current() is CardDetailFragment })
        // The support address is a ClickableSpan inside the text, so its onClick is called
        // directly instead of tapping at a position in the text.
        val card = screen.views().first { it is TextView && it.text.startsWith(t("card_expiration_warning")) } as TextView
        (card.text as Spanned).getSpans(0, card.text.length, ClickableSpan::class.java).single().onClick(card)
        val mail = screen.nextStartedIntent()!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        // The mail composer gets exactly one recipient, the support address.
        assertEquals(t("email_account_welreren"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }

    /** Sets a document's expiry date through the date picker. */
    private fun expiry(field: android.view.View, year: Int) {
        // Only the year is typed into the picker before confirming. The wait ensures the picker is
        // open before typing.
        screen.idle(700)
        field.performClick()
        assertTrue(screen.waitFor { screen.find("year") != null })
        screen.type("year", year.toString())
        screen.tap("btnConfirm")
    }

    @Test
    fun aCardIsRequestedWithValidDataDocumentsAndASignature() {
        // Status "none" makes the page show the request button, so openTheCard waits for that
        // instead of the manage button.
        backend.setCardStatus("demo@example.com", "none")
        openTheCard("btnRequestCard")
        screen.tap("btnRequestCard")
        // Step one is ready once the user's personal data has loaded.
        assertTrue(screen.waitFor { current() is SolteLorRequest1Fragment && "Dana" in screen.texts() })
        val one = (current() as SolteLorRequest1Fragment).binding
        one.editWallet.etEdit.performClick()
        // The wallet picker lists only approved fiat wallets, and EUR showing means the list has
        // loaded.
        assertTrue(screen.waitFor { "EUR" in screen.texts() })
        screen.tap("USD")
        // The country and phone-country fields each open a picker that returns to step one after a
        // choice.
        for ((country, field) in listOf("United States" to one.editCountry, "+1 United States" to one.editPhoeCountry)) {
            screen.idle(700)
            field.etEdit.performClick()
            assertTrue(screen.waitFor { country in screen.texts() })
            screen.tap(country)
            assertTrue(screen.waitFor { current() is SolteLorRequest1Fragment })
        }
        val fields = listOf(one.editNameOnCard to "DANA DEMO", one.editStateProvince to "IL", one.editCity to "Springfield",
            one.editPostalZip to "62701", one.editAddress to "12 Main Street", one.editPhone to "2025550143", one.editPassportNumber to "1234567890")
        for ((field, value) in fields) field.etEdit.setText(value)
        screen.idle(100)
        // Ten digits exceed the 9-digit limit, which shows the warning and keeps Next disabled.
        // Nine digits below clear both.
        assertEquals(t("passport_length_warning"), one.editPassportNumber.inputEdit.error?.toString())   // more than 9 digits
        assertFalse(one.btnNext.isEnabled)
        one.editPassportNumber.etEdit.setText("123456789")
        screen.idle(100)
        assertTrue(one.btnNext.isEnabled)
        screen.tap("btnNext")

        assertTrue(screen.waitFor { current() is CardRequestFragment })
        val two = (current() as CardRequestFragment).binding
        // The note is the approval text followed by the support address.
        assertEquals("Your request will be reviewed within a few business days. For any question, please write to account@welreren.example", two.cardInfoText.text.toString())
        upload(two.poaImage.btnFileUpload, "poa.jpg")
        upload(two.pleImage.btnFileUpload, "ple.jpg")
        upload(two.passportImage.btnFileUpload, "passport.jpg")
        // A 2020 expiry is already past, so the field shows the error and Next stays disabled
        // until a 2035 date replaces it.
        expiry(two.editPleDocumentNumDate.etExpirationDate, 2020)   // expired
        assertEquals(t("invalid_expiration_date"), two.editPleDocumentNumDate.emailLayout.error?.toString())
        assertFalse(two.btnNext.isEnabled)
        expiry(two.editPleDocumentNumDate.etExpirationDate, 2035)
        two.editPassportDocumentNumDate.checkBox.performClick()   // no expiry
        assertTrue(two.btnNext.isEnabled)
        two.btnNext.performClick()

        assertTrue(screen.waitFor { current() is SolteLorRequest3Fragment })
        val three = (current() as SolteLorRequest3Fragment).binding
        // Ticking all four boxes is not enough; Submit also needs a signature.
        for (box in listOf(three.firstCheckBox, three.secondCheckBox, three.thirdCheckBox, three.fourthCheckBox)) box.performClick()
        assertFalse(three.btnSubmit.isEnabled)
        screen.swipe("signaturePad")
        assertTrue(three.btnSubmit.isEnabled)
        screen.tap("btnClear")   // a cleared pad holds no signature
        assertFalse(three.btnSubmit.isEnabled)
        screen.swipe("signaturePad")
        assertTrue(three.btnSubmit.isEnabled)
        screen.tap("btnSubmit")
        assertTrue(screen.waitFor { text("message") == t("card_requested") })
        // The backend has stored the request, which puts the card under review.
        assertEquals("pending", backend.cardStatus("demo@example.com"))
        screen.tap("btnConfirm")
        // Once the message is closed, the card page reloads and shows the disabled under-review
        // button.
        assertTrue(screen.waitFor { requestButton()?.text == t("card_under_review") })
    }

    @Test
    fun theCardIsToppedUpFromAWalletOnceTheCodeIsVerified() {
        openTheCard()
        screen.tap("btnTransferFunds")
        assertTrue(screen.waitFor { current() is TransferFundFragment })
        screen.tap("etCurrency")
        assertTrue(screen.waitFor { "EUR" in screen.texts() })
        screen.tap("USD")
        // 5000 is more than the 1,250 USD balance, so on losing focus the field falls back to the
        // balance.
        screen.type("input", "5000")
        screen.find("input")!!.clearFocus()   // more than the balance: the balance is kept
        assertTrue(screen.waitFor { text("input") == "1,250" })
        screen.type("input", "100")
        // The first round uses the wrong last group 9999; the server answers card-not-found, and
        // the message is dismissed before the right group 3456 is tried.
        for ((first, last) in listOf("4571" to "9999", "4571" to "3456")) {   // a wrong group first
            screen.type("etFirst", first)
            screen.type("etThree", "8812")
            screen.type("etFour", last)
            screen.idle(700)
            screen.tap("btnNext")
            if (last == "9999") {
                assertTrue(screen.waitFor { text("message") == t("rest_api_card_not_found") })
                screen.tap("btnConfirm")
            }
        }
        // 100 USD reaches the card as 777.34 HKD, which the confirm page shows. Its confirm button
        // stays disabled until a code is entered.
        assertTrue(screen.waitFor { current() is TransferConfirmFragment && "777.34 HKD" in screen.texts() })
        assertFalse(screen.find("btnConfirm")!!.isEnabled)
        screen.tap("btnSend")
        assertTrue(screen.waitFor { screen.find("etCode")?.isShown == true })
        // A wrong code brings up the invalid-code message; closing it leaves confirm disabled.
        screen.type("etCode", "000000")
        assertTrue(screen.waitFor { text("message") == t("rest_api_invalid_otp_code") })
        screen.tap("btnConfirm")   // the message's
        assertTrue(screen.waitFor { screen.find("message") == null })
        assertFalse(screen.find("btnConfirm")!!.isEnabled)
        // The right code comes from the backend's last code sent to this user.
        screen.type("etCode", backend.lastCode("demo@example.com")!!)
        assertTrue(screen.waitFor { screen.find("btnConfirm")!!.isEnabled })
        screen.tap("btnConfirm")
        assertTrue(screen.waitFor { t("transfer_success") in screen.texts() && "777.34 HKD" in screen.texts() })
        // The wallet drops 1,250.00 - 100 = 1,150.00, and the card rises by 777.34 to 2,297.34.
        assertEquals(BigDecimal("1150.00"), backend.balance("demo@example.com", "USD"))
        assertEquals(BigDecimal("2297.34"), backend.cardBalance("demo@example.com"))
    }

    @Test
    fun theCardIsManagedOnTheIssuersSite() {
        openTheCard()
        screen.tap("btnManageCard")
        val web = screen.nextStartedIntent()!!
        // Managing the card opens the issuer's login page in a browser through a VIEW intent.
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("https://prepaid.33prepaid.com/member/elogin.jsp", web.dataString)
    }
}
