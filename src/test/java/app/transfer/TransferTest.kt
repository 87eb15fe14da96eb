/*
 * Drives the transfer screens end to end through the screen and backend helpers of ScreenTest, and
 * checks both what the views show and what the backend recorded. openTransfer has to come first
 * because lookUp types into the e-mail field it waits for. calculate in turn needs the wallet form
 * that lookUp reaches. The first tests walk from recipient to receipt and history and through each
 * refusal, and the limits and recent-recipient tests reuse the same start. The last two start from
 * the QR page instead. Views are read through the null-tolerant text() helper.
 */
package app.transfer

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.home.HomeFragment
import ui.transactiondetail.TransactionDetailFragment
import ui.transfer.wallet.TransferConfirmFragment
import ui.transfer.wallet.TransferWalletFragment
import java.math.BigDecimal

/** E1 sending money by e-mail, E2 recent recipients, E3 a message, E4 limits, E5 my QR code, E6 a scanned code. */
@RunWith(RobolectricTestRunner::class)
class TransferTest : ScreenTest() {
    /** Signs in and opens Home's transfer page. */
    private fun openTransfer() {
        signIn()
        screen.tap("layoutSecond")
        assertTrue(screen.waitFor { screen.find("etEmail") != null })
    }

    /** Looks the recipient up and waits for the wallet form with their currency and my balance. */
    private fun lookUp(email: String = "friend@example.com") {
        screen.type("etEmail", email)
        screen.tap("btnNext")
        // All three must hold at once (the wallet form, GBP as the recipient's currency and
        // 1,250.00 as the balance), so the helper fits only the recipient every test here uses.
        assertTrue(screen.waitFor { current() is TransferWalletFragment && screen.find("receiveCurrency").text() == "GBP" && screen.find("balance").text() == "1,250.00" })
    }

    /**
     * A missing view or one that is not a TextView gives null, so comparisons inside waitFor stay
     * false instead of throwing.
     */
    private fun View?.text() = (this as? android.widget.TextView)?.text?.toString()

    private fun calculate(amount: String) {
        screen.type("etSend", amount)
        screen.idle(100)
        screen.tap("subtitleText")
        // It waits for errorMinMax to have text as well, so it suits only amounts the limits
        // refuse, as in both of its calls.
        assertTrue(screen.waitFor { screen.find("etReceive").text().orEmpty().isNotEmpty() && screen.find("errorMinMax").text().orEmpty().isNotEmpty() })
    }

    @Test
    fun moneyGoesToAUserByEmailWithAMessageOnceTheCodeIsVerified() {
        openTransfer()
        lookUp()
        // Until an amount is calculated, the button leading to the confirmation is not shown.
        assertFalse(screen.find("amountLabel")?.isShown == true)
        screen.tap("textAddMessage")
        screen.type("etMessage", "Lunch")
        // The counter pairs the 5 letters of the message with 100.
        assertEquals("5/100", screen.find("helperView").text())
        screen.tap("titleView")
        // Tapping titleView closes the message editor, and the add-message entry then shows the
        // message itself.
        assertTrue(screen.waitFor { screen.find("textAddMessage").text() == "Lunch" })
        screen.tap("btnSwitch")   // the amount to arrive
        screen.type("etReceive", "7.83")
        screen.tap("subtitleText")
        assertTrue(screen.waitFor { screen.find("amountLabel") != null })
        // Working from the arriving side, 7.83 to arrive back-fills the sent amount as 10.
        assertEquals("10", screen.find("etSend").text())
        screen.tap("amountLabel")
        assertTrue(screen.waitFor { current() is TransferConfirmFragment && "Frank Friend" in screen.texts() })
        // The finishing button stays disabled until the right code is typed.
        assertFalse(screen.find("subtitleText")!!.isEnabled)
        screen.tap("btnSend")
        // The code goes to the sender's address, and btnSend turns off once it has been requested.
        assertTrue(screen.waitFor { backend.lastCode("demo@example.com") != null && !screen.find("btnSend")!!.isEnabled })
        refuseAWrongCode("etCode", backend.lastCode("demo@example.com")!!, "subtitleText")
        screen.type("etCode", backend.lastCode("demo@example.com")!!)
        assertTrue(screen.waitFor { screen.find("subtitleText")!!.isEnabled })
        screen.tap("subtitleText")
        assertTrue(screen.waitFor { screen.find("mTitle") != null })
        assertTrue("0.78740157" in screen.texts())
        // The sender's USD balance falls from 1,250.00 to 1240.00, down by the 10 sent, and the
        // recipient's GBP balance must be 420.00 plus the 7.83 received, 427.83.
        assertEquals(BigDecimal("1240.00"), backend.balance("demo@example.com", "USD"))
        assertEquals(BigDecimal("7.83"), backend.balance("friend@example.com", "GBP").subtract(BigDecimal("420.00")))
        assertEquals("Lunch", backend.lastMemo("friend@example.com"))
        screen.tap("btnClose")   // the receipt, then the history: the message is on the transfer's detail
        screen.back()
        screen.tap("layoutFirst")
        // The history lists the transfer by its sent amount, which is also the text tapped next.
        assertTrue(screen.waitFor { screen.find("-10.00") != null })
        screen.tap("-10.00")
        assertTrue(screen.waitFor { current() is TransactionDetailFragment && "Lunch" in screen.texts() })
    }

    @Test
    fun anInvalidOrUnknownRecipientAndAnAmountOutsideTheLimitsGoNoFurther() {
        openTransfer()
        screen.type("etEmail", "friend@")
        screen.tap("btnNext")
        // Checked without waiting: the malformed address is refused as soon as the tap returns.
        assertTrue(t("invalid_email") in screen.texts())
        screen.tap("btnConfirm")
        screen.type("etEmail", "nobody@example.com")
        screen.idle(700)   // a person's second tap
        screen.tap("btnNext")
        // A well-formed address with no account is refused only after the lookup, hence the wait.
        assertTrue(screen.waitFor { t("rest_api_recipient_not_found") in screen.texts() })
        screen.tap("btnConfirm")
        screen.idle(700)
        lookUp()
        calculate("0.5")
        // 0.5 is under the minimum of 1, so the warning names 1 and the continue button never
        // appears.
        assertEquals("${t("transfer_limit_warn_min")} 1", screen.find("errorMinMax").text())
        assertNull(screen.find("amountLabel"))
        screen.idle(700)
        calculate("2000")   // more than the balance
        // 2000 is over the balance, and the maximum warning quotes 1,250.00 as the limit.
        assertEquals("${t("transfer_limit_warn_max")} 1,250.00", screen.find("errorMinMax").text())
        assertNull(screen.find("amountLabel"))
    }

    @Test
    fun theLimitsDialogShowsTodaysSpentAndTheMaximum() {
        openTransfer()
        lookUp()
        screen.tap("btnQuestionMark")
        // The maximum equals the balance that lookUp waited for.
        assertTrue(screen.waitFor { screen.find("maxValue").text() == "1,250.00" })
        assertEquals("0.00", screen.find("minValue").text())
    }

    @Test
    fun aRecentRecipientFillsTheFieldIsBookmarkedAndDeleted() {
        openTransfer()
        lookUp()
        screen.back()
        assertTrue(screen.waitFor { current() is HomeFragment })
        // Emptying the field shows the whole recent list, which holds only the recipient just
        // looked up.
        screen.type("etEmail", "")
        val list = screen.find("itemList") as RecyclerView
        assertEquals(1, list.adapter!!.itemCount)
        screen.tap("friend@example.com")
        assertEquals("friend@example.com", screen.find("etEmail").text())
        screen.tap("checkBox")
        assertTrue((screen.find("checkBox") as android.widget.CheckBox).isChecked)
        // A long press on the first row opens the menu whose delete entry is tapped once the idle
        // lets it show.
        list.getChildAt(0).performLongClick()
        screen.idle()
        screen.tap(t("delete"))
        assertTrue(screen.waitFor { list.adapter!!.itemCount == 0 })
    }

    @Test
    fun myQrCodeIsSavedAndShared() {
        signIn()
        screen.tap("layoutFifth")
        assertTrue(screen.waitFor { screen.find("etCurrency").text() == "USD" })
        screen.tap("btnDownload")   // asks for the storage first
        // The first tap only asks for storage, so there is no toast yet, and after permit(true)
        // grants it the second tap saves.
        assertNull(screen.toast)
        screen.permit(true)
        screen.idle(1000)   // past the button's 700 ms throttle
        screen.tap("btnDownload")
        assertEquals(t("image_saved"), screen.toast)
        // The last insert recorded on the content resolver is the saved image, stored as a PNG.
        assertEquals("image/png", shadowOf(screen.activity.contentResolver).insertStatements.last().contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        screen.tap("btnShare")
        val share = screen.nextStartedIntent()!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(Intent.ACTION_SEND, (share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.action)
    }

    @Test
    fun aScannedCodeOpensTheTransferToItsEmail() {
        signIn()
        screen.tap("layoutFifth")
        assertTrue(screen.waitFor { screen.find("etCurrency").text() == "USD" })
        screen.tap("btnScanCode")
        screen.scan("""{"id":"welreren-transfer","value":{"email":"friend@example.com","currency":"GBP"}}""")
        assertTrue(screen.waitFor { screen.find("etEmail").text() == "friend@example.com" })
        // The QR page's currency field is gone, so the app has left that page for the transfer
        // form.
        assertNull(screen.find("etCurrency"))
    }
}
