package app.menu.personal

import app.ScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J1 the personal page and its statuses, J2 a proof of address, J3 an identity document. */
@RunWith(RobolectricTestRunner::class)
class PersonalTest : ScreenTest() {
    /** Signs in and opens the personal page from the drawer's header. */
    private fun openThePersonalPage() {
        signIn()
        screen.tap("imgStart")
        screen.idle(400)
        screen.tap("personalLayout")
        assertTrue(screen.waitFor { current() is PersonalHomeFragment && text("poaStatus") != null })
    }

    @Test
    fun aProofOfAddressIsSentOnceFilledAndThenPending() {
        openThePersonalPage()
        assertEquals(listOf("APPROVED", "APPROVED", "UNVERIFIED"), listOf(text("poaStatus"), text("pleStatus"), text("cardScanStatus")))
        screen.tap("poaLayout")
        assertTrue(screen.waitFor { current() is PoaFragment })
        val poa = (current() as PoaFragment).binding
        assertFalse(poa.btnSubmit.isEnabled)
        for ((field, value) in listOf(poa.etCity to "Springfield", poa.etStateProvince to "IL", poa.etStatePostalCode to "62701", poa.etAddress to "12 Main Street")) field.setText(value)
        screen.idle(100)
        assertFalse(poa.btnSubmit.isEnabled)   // no image yet
        upload(poa.documentImageLayout.btnFileUpload, "bill.jpg")
        assertTrue(poa.btnSubmit.isEnabled)
        screen.tap("btnSubmit")
        assertTrue(screen.waitFor { current() is PersonalHomeFragment && text("poaStatus") == "PENDING" })
        screen.idle(700)
        screen.tap("poaLayout")
        assertTrue(screen.waitFor { text("message") == t("rest_api_cant_upload_while_pending") })
    }

    @Test
    fun anIdentityDocumentIsSentWithBothSidesAndAFutureExpiry() {
        openThePersonalPage()
        screen.tap("pleLayout")
        assertTrue(screen.waitFor { current() is PleFragment })
        val ple = (current() as PleFragment).binding
        assertFalse(ple.btnSubmit.isEnabled)
        ple.etType.performClick()
        assertTrue(screen.waitFor { t("driver_license") in screen.texts() })
        screen.tap(t("driver_license"))
        ple.etDocumentNumber.setText("12345678")
        upload(ple.frontImage.btnFileUpload, "front.jpg")
        upload(ple.backImage.btnFileUpload, "back.jpg")
        ple.buttonNext.performClick()   // the agreement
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
        assertTrue(ple.btnSubmit.isEnabled)
        screen.tap("btnSubmit")
        assertTrue(screen.waitFor { current() is PersonalHomeFragment && text("pleStatus") == "PENDING" })
    }
}
