/*
 * Drives the account page's history, its filter, a transaction's detail, the ad and the promotions
 * through the real screens against a local test backend. Most tests start with signInToTheHistory,
 * then read the list straight from the account page's view model through rows(). Server-side
 * changes such as setTransactionStatus go through the backend object, so the app's next request
 * sees them.
 */
package app.account

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.ScreenTest
import app.promotion.PromotionFragment
import app.repository.ClientRepositoryImpl
import com.welreren.app.welreren.data.model.Localization
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.home.HomeFragment
import ui.login.LoginHomeFragment
import ui.transactiondetail.TransactionDetailFragment

/** D2 history, D3 its filter, D4 a transaction's detail, D5 cancelling a withdrawal, B4 the ad, M1 promotions. */
@RunWith(RobolectricTestRunner::class)
class AccountTest : ScreenTest() {
    /**
     * Home hosts its pages as child fragments, so the account page is looked up there rather than
     * in the activity's container.
     */
    private fun account() = (current() as HomeFragment).childFragmentManager.fragments.first { it is AccountFragment } as AccountFragment

    /**
     * Reads the view model's list instead of the views, so assertions do not depend on which rows
     * the RecyclerView has laid out.
     */
    private fun rows() = account().binding.viewModel!!.transactions.value.orEmpty()

    /** Signs in, closes the account page's ad, waits for the history. */
    private fun signInToTheHistory() {
        signIn()
        // The ad may not show at all, so the wait passes either with no dialog or once its close
        // button exists, and the click is null-safe.
        assertTrue(screen.waitFor { screen.dialog == null || screen.find("btnClose") != null })
        screen.find("btnClose")?.performClick()
        assertTrue(screen.waitFor { rows().isNotEmpty() })
    }

    @Test
    fun theHistoryIsSortedRefreshedAndPaged() {
        signInToTheHistory()
        // The first page holds 30 rows.
        assertEquals(30, rows().size)
        assertEquals("pending", rows().first().status)   // newest first
        // The first tap on amount sorts high to low (500.00 on top), and the second reverses it
        // (-300.00 on top).
        screen.tap("amountSort")
        assertTrue(screen.waitFor { rows().first().amount == "500.00" })
        screen.tap("amountSort")
        assertTrue(screen.waitFor { rows().first().amount == "-300.00" })
        screen.tap("dataSort")   // a new field keeps the direction: oldest first
        assertTrue(screen.waitFor { rows().first().amount == "185.00" })
        // A pull to refresh drops the chosen sort and goes back to date order, newest first.
        screen.swipe("swipeLayout")   // a pull to refresh: date, newest first
        assertTrue(screen.waitFor { rows().first().status == "pending" })
        val list = screen.find("recyclerView") as RecyclerView
        list.scrollToPosition(29)
        screen.idle(300)
        list.scrollBy(0, 10)
        // Scrolling past row 29 loads the next page, which brings only 4 more rows: 30 + 4 = 34.
        assertTrue(screen.waitFor { rows().size == 34 })
        list.scrollToPosition(33)   // the short page was the last one
        screen.idle(300)
        list.scrollBy(0, 10)
        screen.idle(500)
        // The page counter has not moved past the short page, so no third page was asked for.
        assertEquals(1, account().page)
    }

    @Test
    fun afterASortOnlyThePendingWithdrawalReadsPending() {
        signInToTheHistory()
        screen.tap("amountSort")
        // The cell that showed PENDING before the sort is rebound to the 500.00 row, so it must
        // now show that row's own status, with no stale PENDING left on screen.
        assertTrue(screen.waitFor { text("textOne") == "500.00" })   // the top row, which read PENDING before the sort
        assertEquals("APPROVED", text("textFour"))
        assertTrue("PENDING" !in screen.texts())
    }

    @Test
    fun theFilterSearchesOnlyWithAFilterSetAndMayFindNothing() {
        signInToTheHistory()
        screen.tap("btnSearchLayout")
        assertTrue(screen.waitFor { screen.find("subtitleView") != null })
        // The search button stays disabled until at least one filter is set.
        assertTrue(!screen.find("subtitleView")!!.isEnabled)
        screen.tap("transactionType")
        screen.tap(Localization.t["deposit"]!!)
        assertTrue(screen.find("subtitleView")!!.isEnabled)
        screen.tap("subtitleView")
        assertTrue(screen.waitFor { rows().isNotEmpty() && rows().all { it.type == "deposit" } })
        screen.idle(800)
        screen.tap("btnSearchLayout")
        assertTrue(screen.waitFor { screen.find("filterByEmail") != null })
        screen.type("filterByEmail", "nobody@example.com")
        screen.tap("subtitleView")
        // An e-mail that matches nothing must empty the list and bring up the empty-state text.
        assertTrue(screen.waitFor { rows().isEmpty() && screen.find("emptyText") != null })
    }

    @Test
    fun aPendingWithdrawalIsCancelledFromItsDetail() {
        signInToTheHistory()
        screen.tap("-100.00")
        assertTrue(screen.waitFor { current() is TransactionDetailFragment && (current() as TransactionDetailFragment).binding.viewModel!!.detailLiveData.value != null })
        screen.tap("secondLabel")
        screen.tap("btnYes")
        // After the confirmation, the app returns to Home, and the cancelled withdrawal is now the
        // newest row.
        assertTrue(screen.waitFor { current() is HomeFragment && rows().firstOrNull()?.status == "canceled" })
        // The withdrawn 100.00 goes back to the wallet, and the balance shown becomes 1,350.00.
        assertTrue(screen.waitFor { "1,350.00" in screen.texts() })
        screen.tap("-100.00")   // canceled now: nothing left to cancel
        assertTrue(screen.waitFor { current() is TransactionDetailFragment && (current() as TransactionDetailFragment).binding.viewModel!!.detailLiveData.value != null })
        assertNull(screen.find("secondLabel"))
    }

    @Test
    fun aWithdrawalNoLongerPendingIsNotCancelled() {
        signInToTheHistory()
        val pending = rows().first().cd
        screen.tap("-100.00")
        assertTrue(screen.waitFor { current() is TransactionDetailFragment && (current() as TransactionDetailFragment).binding.viewModel!!.detailLiveData.value != null })
        // The status changes on the server after the detail has loaded, so the screen still offers
        // the cancel, but the server refuses it.
        backend.setTransactionStatus(pending, "approved")
        screen.tap("secondLabel")
        screen.tap("btnYes")
        screen.idle(1000)
        // A refused cancel leaves the user on the detail page.
        assertTrue(current() is TransactionDetailFragment)
        assertTrue("1,250.00" !in screen.texts())
    }

    @Test
    fun theAdOpensItsPageAndStaysHiddenForTheDay() {
        ClientRepositoryImpl().firstAccess = false
        screen.launch()
        assertTrue(screen.waitFor { screen.find("btnAdsDetail") != null })
        screen.tap("btnAdsDetail")
        assertEquals("https://account.example/promotions/spring", screen.nextStartedIntent()!!.data.toString())
        // This choice closes the ad at once. The relaunch below checks that it stays hidden, with
        // a second's idle so a late dialog would have time to appear.
        screen.tap("textBlockDay")
        assertNull(screen.dialog)
        screen.close()
        screen.launch()
        assertTrue(screen.waitFor { current() is LoginHomeFragment })
        screen.idle(1000)
        assertNull(screen.dialog)
    }

    @Test
    fun promotionsAreListedAndOpen() {
        signInToTheHistory()
        fromTheDrawer(Localization.t["promotions"]!!)
        // The backend serves two promotions, so the list is ready once it has two children.
        assertTrue(screen.waitFor { (screen.find("promotionList") as? RecyclerView)?.childCount == 2 })
        val list = screen.find("promotionList") as RecyclerView
        list.getChildAt(1).performClick()   // the banners are images: the second one
        screen.idle()
        val intent: Intent = screen.nextStartedIntent()!!
        assertEquals("https://account.example/promotions/invite", intent.data.toString())
        // Opening the link leaves the promotions page in Home's pager behind the started intent.
        assertTrue((current() as HomeFragment).childFragmentManager.fragments.any { it is PromotionFragment })
    }
}
