/*
 * Tests the support page, reached from the drawer: the FAQ expanding and collapsing, inquiry form
 * validation and sending, the fee calculator and the fee tables. Views are found by id name or by
 * text. Sending an inquiry is checked three ways: an EventBus event, the screen the app returns
 * to, and what the backend stored.
 */
package app.support

import android.content.Intent
import android.view.View
import app.ScreenTest
import app.contact.InquiryFragment
import app.event.InquirySentEvent
import app.faq.FaqFragment
import app.fees.FeesFragment
import app.ui.EventBus
import app.ui.LoadingDialog
import com.skydoves.expandablelayout.ExpandableLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.currency.SelectCurrencyFragment
import ui.home.HomeFragment

/** L1 FAQ, L2 contact support, L3 fee calculator, L4 fee tables. */
@RunWith(RobolectricTestRunner::class)
class SupportTest : ScreenTest() {
    /** Signs in and opens Home's support page from the drawer. */
    private fun openTheSupportPage() {
        signIn()
        fromTheDrawer(t("support"))
        assertTrue(screen.waitFor { screen.find("faqItem")?.isShown == true })
    }

    @Test
    fun aFaqItemExpandsAndCollapses() {
        openTheSupportPage()
        screen.tap("faqItem")
        assertTrue(screen.waitFor { current() is FaqFragment && screen.find("I forgot my password.") != null })
        // This picks the ExpandableLayout whose header title contains the question; first throws
        // if there is none.
        val item = screen.views().filterIsInstance<ExpandableLayout>().first { "I forgot my password." in (it.parentLayout.findViewById<android.widget.TextView>(com.welreren.app.welreren.R.id.title).text) }
        val answer = item.secondLayout.findViewById<android.widget.TextView>(com.welreren.app.welreren.R.id.description)
        // The answer stays hidden until its header is clicked, and a second click hides it again.
        assertFalse(answer.isShown)
        item.parentLayout.performClick()
        assertTrue(screen.waitFor { answer.isShown && answer.text.isNotBlank() })
        item.parentLayout.performClick()
        assertTrue(screen.waitFor { !answer.isShown })
    }

    @Test
    fun anInquiryNeedsACategoryAndAMessageAndIsSent() {
        openTheSupportPage()
        screen.tap("inquiryItem")
        assertTrue(screen.waitFor { current() is InquiryFragment })
        screen.tap("fundsLayout")
        // The funds row starts an ACTION_SEND mail intent addressed to the value under the
        // email_funds key.
        val mail = screen.nextStartedIntent()!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(listOf(t("email_funds")), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        val submit = screen.find("btnSubmit")!!
        // Submit needs both a category and a non-empty message. The checks that follow take each
        // missing part in turn.
        assertFalse(submit.isEnabled)   // the empty form
        screen.type("editTableValue", "My deposit has not arrived.")
        assertFalse(submit.isEnabled)   // no category yet
        screen.tap("valueView")
        assertTrue(screen.waitFor { screen.find(t("funds")) != null && screen.find(t("merchant")) != null })
        screen.tap(t("funds"))
        assertTrue(screen.waitFor { submit.isEnabled })
        screen.type("editTableValue", "")
        assertFalse(submit.isEnabled)   // an empty message
        screen.type("editTableValue", "My deposit has not arrived.")
        // test() subscribes before the submit, so the event posted during sending is recorded.
        val sent = EventBus.observe(InquirySentEvent::class.java).test()
        screen.tap("btnSubmit")
        // After sending, the app is back on Home with exactly one event, and the loading dialog is
        // closed.
        assertTrue(screen.waitFor { current() is HomeFragment && sent.values().size == 1 })
        assertFalse(LoadingDialog.loadingDialog?.isShowing == true)
        // The backend stores the category key, a colon and the message.
        assertEquals("funds: My deposit has not arrived.", backend.lastInquiry("demo@example.com"))
    }

    @Test
    fun theCalculatorShowsEachWayItsFeeAndWhatArrives() {
        openTheSupportPage()
        screen.tap("feesItem")
        assertTrue(screen.waitFor { current() is FeesFragment && screen.find("smsCodeInput") != null })
        screen.tap("emailHintLayout")
        assertTrue(screen.waitFor { current() is SelectCurrencyFragment && screen.find("GBP") != null })
        screen.tap("GBP")
        assertTrue(screen.waitFor { current() is FeesFragment && "GBP" in screen.texts() })
        screen.type("smsCodeInput", "abc")
        // Text that is not a number produces no request, so no result row appears.
        screen.tap("backLabel")   // not a number: nothing is asked, the app stays
        screen.idle(700)
        assertTrue(screen.find("amountText") == null)
        screen.type("smsCodeInput", "100")
        screen.tap("backLabel")
        assertTrue(screen.waitFor { screen.find("amountText") != null })
        // The views whose id name is primaryText are read in screen order, which must be the three
        // ways in this order.
        val ways = screen.views().filter { screen.idName(it) == "primaryText" }.map { (it as android.widget.TextView).text.toString() }
        assertEquals(listOf(t("money_transfer"), t("domestic_bank_wire_withdrawal"), t("international_bank_wire_withdrawal")), ways)
        assertTrue(text("timerLabel")!!.startsWith(t("exchange_rate") + ": "))
        // Entering 100 GBP gives a fee of 0.50 GBP.
        assertEquals("0.50 GBP", text("feeText"))
    }

    @Test
    fun theFeeTablesListEachOperationAndTheLocalBankWiresPerCountry() {
        openTheSupportPage()
        screen.tap("feesItem")
        assertTrue(screen.waitFor { current() is FeesFragment })
        screen.tap(t("check_fees"))
        // The country list showing, with a listed country in it, is the sign that the tables have
        // loaded.
        assertTrue(screen.waitFor { screen.find("withdrawalCountries")?.isShown == true && "Hong Kong" in screen.texts() })
        val texts = screen.texts()
        // The domestic withdrawal line begins with its label followed by ": 5.00 USD".
        assertTrue(texts.any { it.startsWith(t("domestic_bank_wire_withdrawal") + ": 5.00 USD") })
        assertTrue("40.00 HKD" in texts)
        assertTrue(t("local_money_in_countries_list") in texts && t("local_money_out_countries_list") in texts)
        assertEquals(View.VISIBLE, screen.find("transferFees")!!.visibility)
    }
}
