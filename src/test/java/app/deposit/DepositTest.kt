/*
 * Drives the deposit screens through the real UI. Each test signs in, taps Home's centre button to
 * reach the deposit page, then taps one method and checks what follows: a fragment for crypto and
 * both wires, or a browser intent for card and UnionPay. The crypto test decodes the view model's
 * QR bitmap with ZXing and compares it with the shown address. The wire tests check the bank
 * fields the backend returns. The web tests download the opened page and look for the signed-in
 * user and the expected path in it.
 */
package app.deposit

import android.content.Intent
import app.ScreenTest
import app.deposit.crypto.CryptoDepositFragment
import app.deposit.crypto.DepositCryptoViewModel
import app.deposit.international.DepositInternationalFragment
import app.menu.personal.PersonalHomeFragment
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner
import ui.deposit.domestic.DepositDomesticFragment
import java.net.URL

/** F1 the deposit menu, F2 a crypto deposit address, F3 a domestic and F4 an international bank wire, F5/F6 card and UnionPay on the web. */
@RunWith(RobolectricTestRunner::class)
class DepositTest : ScreenTest() {
    /** Signs in and opens Home's deposit page. */
    private fun openDeposit() {
        // Sign-in has to come first, because layoutCenter is on Home and Home exists only after
        // sign-in.
        signIn()
        screen.tap("layoutCenter")
        // The domestic wire label appears only once the menu has loaded. openDepositWithoutMenu
        // asserts the opposite state.
        assertTrue(screen.waitFor { t("domestic_bank_wire_deposit") in screen.texts() })
    }

    /** The web page that the browser intent opens, as the stand-in serves it. */
    private fun webPage(intent: Intent?): String {
        // This fails unless a VIEW intent was started, which is what makes the `!!` below hold.
        // readText makes a real HTTP request, so callers check the page's body rather than only
        // its address.
        assertEquals(Intent.ACTION_VIEW, intent?.action)
        return URL(intent!!.dataString).readText()
    }

    @Test
    fun eachDepositMethodOfTheMenuOpensItsPage() {
        openDeposit()
        // The key doubles as the assertion message, so a failure names the entry that was missing.
        for (key in listOf("cryptocurrencies_deposit", "domestic_bank_wire_deposit", "international_bank_wire_deposit", "credit_card", "unionpay")) {
            assertTrue(key, t(key) in screen.texts())
        }
        screen.tap(t("cryptocurrencies_deposit"))
        assertTrue(screen.waitFor { current() is CryptoDepositFragment })
        // Going back returns to the menu between taps. Only three entries open fragments; card and
        // UnionPay start browser intents and are covered by the last test.
        screen.back()
        screen.tap(t("domestic_bank_wire_deposit"))
        assertTrue(screen.waitFor { current() is DepositDomesticFragment })
        screen.back()
        screen.tap(t("international_bank_wire_deposit"))
        assertTrue(screen.waitFor { current() is DepositInternationalFragment })
    }

    @Test
    fun withoutTheDepositMenuADocumentIsAskedFor() {
        // The menu is removed before sign-in, so the menu the app fetches never contains deposit.
        backend.removeMenu("deposit")
        openDepositWithoutMenu()
        screen.tap("btnSubmitDocument")
        // The submit-document button leads to the personal home page.
        assertTrue(screen.waitFor { current() is PersonalHomeFragment })
    }

    private fun openDepositWithoutMenu() {
        signIn()
        screen.tap("layoutCenter")
        // Waiting for the visible document button, then asserting the domestic label is absent,
        // shows the page is in its menu-less state.
        assertTrue(screen.waitFor { screen.find("btnSubmitDocument")?.isShown == true })
        assertFalse(t("domestic_bank_wire_deposit") in screen.texts())
    }

    @Test
    fun aCryptoWalletShowsItsKeptAddressAndItsQrCode() {
        openDeposit()
        screen.tap(t("cryptocurrencies_deposit"))
        // Both conditions are needed because the address hint fills in after the currency field.
        // The prefix check only confirms that some address of the expected form has arrived.
        assertTrue(screen.waitFor { text("etCurrency") == "BTC" && text("hintText").orEmpty().startsWith("bc1q") })
        val address = text("hintText")!!
        // The rate line uses grouping separators and two decimals.
        assertEquals("1 BTC ≈ 60,000.00 USD", text("primaryText"))
        // the QR code as the screen's view model made it (the image view holds Glide's copy, sized to the view)
        val qr = (current() as CryptoDepositFragment).getViewModel<DepositCryptoViewModel>().getDepositDataLiveData().value!!.qrBitmap!!
        // getPixels fills the array row by row with a stride of the bitmap width.
        // RGBLuminanceSource reads that array, HybridBinarizer thresholds it, and QRCodeReader
        // must return exactly the text shown as the address.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        assertEquals(address, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text)
        screen.back()
        // Idling lets the back navigation settle before the same menu entry is tapped again.
        screen.idle(700)
        screen.tap(t("cryptocurrencies_deposit"))
        // Reopening must show the identical address, so the test expects it to be kept rather than
        // produced anew on each visit.
        assertTrue(screen.waitFor { current() is CryptoDepositFragment && text("hintText") == address })
    }

    @Test
    fun aCurrencyWithoutADepositAddressIsRefused() {
        openDeposit()
        screen.tap(t("cryptocurrencies_deposit"))
        // The BTC address has to load first, so the later message can only come from picking USDT.
        assertTrue(screen.waitFor { text("hintText").orEmpty().startsWith("bc1q") })
        screen.tap("etCurrency")
        assertTrue(screen.waitFor { "USDT" in screen.texts() })
        screen.tap("USDT")
        assertTrue(screen.waitFor { text("message") == t("rest_api_deposit_unavailable") })
        // The refused currency stays selected in the field.
        assertEquals("USDT", text("etCurrency"))
    }

    @Test
    fun theDomesticWireShowsTheBankAndTheWebsiteOpens() {
        openDeposit()
        screen.tap(t("domestic_bank_wire_deposit"))
        // The account number is the signal that the bank data has arrived; the remaining fields
        // are then checked without waiting.
        assertTrue(screen.waitFor { "004512339871" in screen.texts() })
        assertTrue(listOf("Demo Payments Ltd", "First Springfield Bank", "U100001-USD", "U100001-EUR").all { it in screen.texts() })
        screen.tap("mTitle")
        // The wait condition holds only once an intent has started, its page has been fetched, and
        // the page contains the signed-in user's e-mail and the domestic transfer path.
        assertTrue(screen.waitFor { screen.nextStartedIntent()?.let { webPage(it) }?.let { "demo@example.com" in it && "/money_in/domestic_transfer" in it } == true })
    }

    @Test
    fun theInternationalWireShowsTheBankOfThePickedCurrency() {
        openDeposit()
        screen.tap(t("international_bank_wire_deposit"))
        // USD is the default currency, and its routing number appears with it.
        assertTrue(screen.waitFor { text("etCurrency") == "USD" && "071000013" in screen.texts() })
        assertTrue("U100001" in screen.texts())
        screen.tap("etCurrency")
        assertTrue(screen.waitFor { "GBP" in screen.texts() })
        // GBP appearing shows the currency list is open; EUR is the one picked.
        screen.tap("EUR")
        assertTrue(screen.waitFor { text("etCurrency") == "EUR" && "BE71096123456769" in screen.texts() })
        // The USD number must be gone, so switching currency replaces the bank details rather than
        // adding to them.
        assertFalse("071000013" in screen.texts())
    }

    @Test
    fun cardAndUnionPayDepositsOpenTheirWebPagesSignedIn() {
        openDeposit()
        // Each pair is a menu key and the path its page must contain. No back step sits between
        // the taps, so the menu is expected to stay shown after each intent starts.
        for ((key, page) in listOf("credit_card" to "/money_in/credit_card", "unionpay" to "/money_in/unionpay")) {
            screen.tap(t(key))
            assertTrue(key, screen.waitFor { screen.nextStartedIntent()?.let { webPage(it) }?.let { "demo@example.com" in it && page in it } == true })
        }
    }
}
