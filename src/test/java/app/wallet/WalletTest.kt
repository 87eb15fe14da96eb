/*
 * Exercises the wallet list and the currency conversion that starts from it, using an account
 * seeded with a USD and a EUR wallet. rows() reads the list's currencies in display order. The
 * list tests compare it before and after sorting, dragging or reopening the page, so they also
 * show that the order is kept. The conversion tests share openTheConversionFromEur and check the
 * amount limits, the previewed result and the balances left on the backend. One of them spends the
 * same euros over HTTP first, so that the server refuses the app's own submit.
 */
package app.wallet

import app.ScreenTest
import app.repository.ClientRepositoryImpl
import convert.ConvertConfirmFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/** H1 the wallets, H2 their sort, H3 their order by hand, H4 the base wallet, H5/H6 a new wallet requested and cancelled, H7 converting. */
@RunWith(RobolectricTestRunner::class)
class WalletTest : ScreenTest() {
    /** The currencies of the wallet rows, top to bottom. */
    private fun rows() = screen.views().filter { screen.idName(it) == "titleView" }.map { (it as android.widget.TextView).text.toString() }

    private fun openWallets() {
        fromTheDrawer(t("my_wallet"))
        // Waits for exactly two rows, so this helper fits only the seeded fiat list.
        assertTrue(screen.waitFor { rows().size == 2 })
    }

    /** Signs in and taps Convert on the EUR row, the second one. */
    private fun openTheConversionFromEur() {
        signIn()
        openWallets()
        (screen.views().filter { screen.idName(it) == "noteView" }[1].parent as android.view.View).performClick()
        assertTrue(screen.waitFor { screen.find("sentCurrency").let { it is android.widget.TextView && it.text == "EUR" } })
    }

    @Test
    fun theWalletsAreListedSortedAndTheSortIsKept() {
        signIn()
        openWallets()
        assertEquals(listOf("USD", "EUR"), rows())
        // The first checkBox found is USD's, the base wallet's, and it is checked.
        assertTrue((screen.find("checkBox") as android.widget.CheckBox).isChecked)   // USD, the base
        screen.tap("creationSort")   // newest first
        assertEquals(listOf("EUR", "USD"), rows())
        // A second tap on the same sort flips the order back.
        screen.tap("creationSort")
        assertEquals(listOf("USD", "EUR"), rows())
        screen.tap("balanceSort")   // the direction stays: smallest first
        assertEquals(listOf("EUR", "USD"), rows())
        // layoutFirst leaves the wallet page, and reopening it must show the balance sort still
        // applied.
        screen.tap("layoutFirst")
        openWallets()
        assertEquals(listOf("EUR", "USD"), rows())
        screen.tap(t("crypto_wallet"))
        // The crypto tab's list includes BTC.
        assertTrue(screen.waitFor { "BTC" in rows() })
    }

    @Test
    fun theWalletsAreRearrangedByHand() {
        signIn()
        openWallets()
        screen.tap("btnSwitchLayout")
        assertTrue(screen.waitFor { screen.find("btnConfirm") != null })
        // Confirm starts disabled and turns on only after a drag changes the order.
        assertFalse(screen.find("btnConfirm")!!.isEnabled)
        screen.drag("EUR", "USD")
        assertTrue(screen.find("btnConfirm")!!.isEnabled)
        screen.tap("btnConfirm")
        assertTrue(screen.waitFor { rows() == listOf("EUR", "USD") })
        screen.tap("layoutFirst")
        openWallets()
        // The hand-made order survives leaving and reopening the page.
        assertEquals(listOf("EUR", "USD"), rows())
    }

    @Test
    fun aTappedWalletBecomesTheBase() {
        signIn()
        openWallets()
        screen.tap("EUR")
        // Waits for the base-currency label and for the checked box's row to be titled EUR.
        assertTrue(screen.waitFor { t("base_currency") in screen.texts() && screen.views().first { screen.idName(it) == "checkBox" && (it as android.widget.CheckBox).isChecked }.let { (it.parent as android.view.ViewGroup).findViewById<android.widget.TextView>(com.welreren.app.welreren.R.id.titleView).text == "EUR" } })
        screen.tap("layoutFirst")
        screen.swipe("swipeLayout")   // the account page, refreshed
        // After the refresh, the account page shows the EUR balance of 830.50 as the base
        // wallet's.
        assertTrue(screen.waitFor { "830.50" in screen.texts() })
    }

    @Test
    fun aNewWalletIsRequestedPendingAndCancelled() {
        signIn()
        openWallets()
        screen.tap("sortIcon")
        // sortIcon lists the currencies that can be added; USD is not among them because the
        // account already has that wallet.
        assertTrue(screen.waitFor { "GBP" in screen.texts() })
        assertFalse("USD" in screen.texts())
        screen.tap("GBP")
        assertTrue(screen.waitFor { t("under_review") in screen.texts() })
        // While a request is pending it shows under review, and the add icon is gone.
        assertNull(screen.find("sortIcon"))
        screen.tap("iconView")   // the pending row's cancel
        screen.tap("btnYes")
        // Cancelling removes the pending row and brings the add icon back.
        assertTrue(screen.waitFor { t("under_review") !in screen.texts() && screen.find("sortIcon") != null })
        screen.idle(700)
        screen.tap("sortIcon")
        assertTrue(screen.waitFor { "JPY" in screen.texts() })
        backend.requestWallet("demo@example.com", "JPY")   // meanwhile, from another device
        screen.tap("JPY")
        // The server refuses the app's request because the wallet now exists.
        assertTrue(screen.waitFor { t("rest_api_wallet_exists") in screen.texts() })
    }

    @Test
    fun moneyIsConvertedBetweenMyWallets() {
        openTheConversionFromEur()
        // Next, the balance view, stays disabled until an amount is typed.
        assertFalse(screen.find("balance")!!.isEnabled)
        screen.type("etSend", "100")
        screen.tap("balance")
        assertTrue(screen.waitFor { screen.find("btnAddress") != null })
        // The preview for 100 EUR shows 107.46 USD, and the confirmation screen shows the rate
        // 1.08.
        assertTrue("107.46" in screen.texts())
        screen.tap("btnAddress")
        assertTrue(screen.waitFor { current() is ConvertConfirmFragment && "1.08" in screen.texts() })
        screen.tap("submitText")
        assertTrue(screen.waitFor { screen.find("mTitle") != null })
        // The balances after conversion: EUR 830.50 − 100 = 730.50, and USD 1,250.00 + 107.46 =
        // 1,357.46.
        assertEquals(BigDecimal("730.50"), backend.balance("demo@example.com", "EUR"))
        assertEquals(BigDecimal("1357.46"), backend.balance("demo@example.com", "USD"))
    }

    @Test
    fun aConversionThatTheServerRefusesShowsWhy() {
        openTheConversionFromEur()
        screen.type("etSend", "800")
        screen.tap("balance")
        assertTrue(screen.waitFor { screen.find("btnAddress") != null })
        screen.tap("btnAddress")
        assertTrue(screen.waitFor { current() is ConvertConfirmFragment })
        // Meanwhile the same euros are converted from another device.
        val spend = """{"fromCurrency":"EUR","toCurrency":"USD","fromAmount":"800"}"""
        // A direct POST to exchanges/request with the app's own access token spends 800 EUR first;
        // the response is closed unread.
        OkHttpClient().newCall(Request.Builder().url(backend.baseUrl() + "exchanges/request")
            .header("Authorization", "Bearer ${ClientRepositoryImpl().accessToken}")
            .post(spend.toRequestBody("application/json".toMediaType())).build()).execute().close()
        screen.tap("submitText")
        // That leaves 830.50 − 800 = 30.50 EUR, so the app's 800 is refused with the
        // insufficient-balance message.
        assertTrue(screen.waitFor { t("rest_api_insufficient_balance") in screen.texts() })
    }

    @Test
    fun anAmountOutsideTheLimitsIsNotConverted() {
        openTheConversionFromEur()
        screen.type("etSend", "1000")   // more than the balance
        screen.tap("balance")
        // 1000 exceeds the 830.50 balance, so the maximum warning names 830.50 and the confirm
        // button never appears.
        assertTrue(screen.waitFor { "${t("transfer_limit_warn_max")} 830.50" in screen.texts() })
        assertNull(screen.find("btnAddress"))
        screen.type("etSend", "0.")   // a decimal part being typed stays as typed
        assertEquals("0.", text("etSend"))
        screen.type("etSend", "0.5")
        screen.idle(700)
        screen.tap("balance")
        // 0.5 is below the minimum, so the minimum warning names 1.00.
        assertTrue(screen.waitFor { "${t("transfer_limit_warn_min")} 1.00" in screen.texts() })
        assertNull(screen.find("btnAddress"))
    }
}
