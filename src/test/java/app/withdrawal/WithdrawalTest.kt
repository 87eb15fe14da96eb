/*
 * Exercises the withdrawal menu's three methods and the bank accounts that the bank methods pay
 * into. open signs in and taps one of the menu buttons on Home's withdrawal page. openAccounts
 * builds on it and also waits for the named account and for the list's view model to hold its
 * wallets before any account is tapped. Every booking ends in confirmWithTheCode, which requests a
 * code, reads it from the backend and waits for the success receipt. The tests then check the
 * backend balance or the account history. The form test runs on a screen 400dp high, so the rows
 * below the edge must still be created and filled.
 */
package app.withdrawal

import android.content.Intent
import android.widget.EditText
import app.ScreenTest
import app.account.AccountFragment
import app.withdrawal.action.WithdrawalActionFragment
import app.withdrawal.confirm.ReviewConfirmFragment
import bankaccount.DomesticAccountFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.home.HomeFragment
import ui.withdrawal.crypto.WithdrawalCryptoFragment
import java.math.BigDecimal

/** G1 the withdrawal menu, G2 crypto, G3 to a bank account, G4 a bank account added and edited, G5 deleted, G6 on the web. */
@RunWith(RobolectricTestRunner::class)
class WithdrawalTest : ScreenTest() {
    /** Signs in and opens Home's withdrawal page, then one of its buttons. */
    private fun open(button: String) {
        signIn()
        screen.tap("layoutFourth")
        assertTrue(screen.waitFor { t("cryptocurrencies_withdrawal") in screen.texts() })
        screen.tap(button)
    }

    /** Opens the domestic (or international) account list and waits for its first account and the wallets. */
    private fun openAccounts(button: String = "button2", first: String = "First Springfield Bank") {
        open(button)
        assertTrue(screen.waitFor { first in screen.texts() && (current() as WithdrawalBankListFragment).getViewModel<WithdrawalBankListViewModel>().walletList.value != null })
    }

    /** The review screen: a wrong code is refused, the right one verifies, Confirm books it and the receipt shows. */
    private fun confirmWithTheCode(wrongFirst: Boolean = false) {
        assertTrue(screen.waitFor { current() is ReviewConfirmFragment })
        // Confirm is disabled until a code has been verified.
        assertFalse(screen.find("confirmButton")!!.isEnabled)
        screen.tap("btnSend")
        // Waits both for a code on the backend and for the code field to become enabled after
        // Send.
        assertTrue(screen.waitFor { backend.lastCode("demo@example.com") != null && screen.find("etCode")?.isEnabled == true })
        // The wrong-code round runs only when asked for, as the crypto test does.
        if (wrongFirst) refuseAWrongCode("etCode", backend.lastCode("demo@example.com")!!, "confirmButton")
        screen.type("etCode", backend.lastCode("demo@example.com")!!)
        assertTrue(screen.waitFor { screen.find("confirmButton")!!.isEnabled })
        screen.tap("confirmButton")
        assertTrue(screen.waitFor { t("transfer_success") in screen.texts() })
    }

    @Test
    fun theWithdrawalMenuOpensEachMethod() {
        open("button1")
        // Crypto opens with BTC selected.
        assertTrue(screen.waitFor { current() is WithdrawalCryptoFragment && text("selectedCurrency") == "BTC" })
        screen.back()
        screen.tap("button2")
        // Domestic and international withdrawals share the list screen and are told apart by its
        // textEnd title and the accounts listed.
        assertTrue(screen.waitFor { text("textEnd") == t("domestic_bank_wire_withdrawal") && "First Springfield Bank" in screen.texts() })
        screen.back()
        screen.tap("button3")
        assertTrue(screen.waitFor { text("textEnd") == t("international_bank_wire_withdrawal") && "Rheinufer Bank" in screen.texts() })
    }

    @Test
    fun cryptoGoesToAnAddressWithinTheLimitsOnceTheCodeIsVerified() {
        open("button1")
        // The BTC wallet holds 0.05.
        assertTrue(screen.waitFor { text("totalBalance") == "BTC 0.05000000" })
        // On this screen the amount error is shown in coinName.
        val error = { (current() as WithdrawalCryptoFragment).binding.coinName.text.toString() }
        screen.type("etAmount", "1")
        // An amount of 1 BTC exceeds the 0.05 balance, and 0.0001 falls below the minimum.
        assertEquals(t("amount_exceeds"), error())
        screen.type("etAmount", "0.0001")
        assertTrue(error().startsWith(t("min_amount_is")))
        screen.type("etAmount", "0.01")
        assertFalse(screen.find("balance")!!.isEnabled)   // Next needs an address
        screen.type("etAddress", "bc1qw508d6qejxtdg4y5r3zarvary0c5xw7kv8f3t4")
        assertTrue(screen.find("balance")!!.isEnabled)
        screen.tap("balance")
        // The review shows the address and 0.00980000 BTC received for 0.01 sent.
        assertTrue(screen.waitFor { "bc1qw508d6qejxtdg4y5r3zarvary0c5xw7kv8f3t4" in screen.texts() && "0.00980000 BTC" in screen.texts() })
        confirmWithTheCode(wrongFirst = true)
        // 0.05 − 0.01 = 0.04, so the whole 0.01 sent leaves the wallet, including the 0.0002 not
        // received.
        assertEquals(BigDecimal("0.04000000"), backend.balance("demo@example.com", "BTC"))
        screen.back()   // the receipt
        screen.back()
        assertTrue(screen.waitFor { current() is HomeFragment })
        screen.tap("layoutFirst")
        // The history is read from Home's AccountFragment child, through its view model's
        // transactions.
        val history = { ((current() as HomeFragment).childFragmentManager.fragments.first { it is AccountFragment } as AccountFragment).binding.viewModel!!.transactions.value.orEmpty() }
        // The newest entry must be a pending BTC withdrawal.
        assertTrue(screen.waitFor { history().firstOrNull()?.let { it.type == "withdrawal" && it.status == "pending" && it.currencyCode == "BTC" } == true })
    }

    @Test
    fun aBankAccountReceivesAWithdrawalWithinTheLimits() {
        openAccounts()
        screen.tap("First Springfield Bank")
        // The bank form shows a fixed fee of 5.00 USD.
        assertTrue(screen.waitFor { current() is WithdrawalActionFragment && text("feesText") == "5.00 USD" })
        // On this screen the amount error is shown in the status banner's currencyCode view.
        val error = { (current() as WithdrawalActionFragment).binding.statusBanner.currencyCode.text.toString() }
        screen.type("amountInput", "2000")
        assertEquals(t("amount_exceeds"), error())
        // 2000 exceeds the balance, so secondaryText, which acts as Next, stays disabled.
        assertFalse(screen.find("secondaryText")!!.isEnabled)
        screen.type("amountInput", "100")
        assertTrue(screen.find("secondaryText")!!.isEnabled)
        screen.tap("secondaryText")
        // The review shows 100 − 5.00 fee = 95.00 USD and the account's number.
        assertTrue(screen.waitFor { "95.00 USD" in screen.texts() && "000123456789" in screen.texts() })
        confirmWithTheCode()
        // 1,250.00 − 100 = 1,150.00, so the fee is taken out of the 100 rather than added to it.
        assertEquals(BigDecimal("1150.00"), backend.balance("demo@example.com", "USD"))
    }

    @Test
    fun anInternationalAccountReceivesAWithdrawal() {
        openAccounts("button3", "Rheinufer Bank")
        screen.tap("Rheinufer Bank")
        assertTrue(screen.waitFor { current() is WithdrawalActionFragment && text("feesText").orEmpty().isNotEmpty() })
        screen.type("amountInput", "50")
        screen.tap("secondaryText")
        // The review shows the international account's number.
        assertTrue(screen.waitFor { current() is ReviewConfirmFragment && "DE89370400440532013000" in screen.texts() })
        confirmWithTheCode()
        // 1,250.00 − 50 = 1,200.00.
        assertEquals(BigDecimal("1200.00"), backend.balance("demo@example.com", "USD"))
    }

    /**
     * Only rows that exist as views are returned, so the list's size shows how many form rows have
     * been built.
     */
    private fun fields() = screen.views().filter { screen.idName(it) == "etEdit" }.map { it as EditText }

    /**
     * titleView acts as Save, and its enabled state is the form's.
     */
    private fun saveEnabled() = (current() as DomesticAccountFragment).binding.titleView.isEnabled

    /** On a screen shorter than the form, so its last rows start below the edge. */
    @Test
    @Config(qualifiers = "w411dp-h400dp")
    fun aBankAccountIsAddedOnceEveryFieldIsFilledAndThenEdited() {
        openAccounts()
        screen.tap("btnRegister")
        assertTrue(screen.waitFor { current() is DomesticAccountFragment })
        assertFalse(saveEnabled())
        // The first field opens the country picker.
        fields()[0].performClick()
        assertTrue(screen.waitFor { "United States" in screen.texts() })
        screen.tap("United States")
        assertTrue(screen.waitFor { fields().size == 5 })   // the rows below the screen's edge too
        // After the country pick, the holder name comes prefilled, while the bank, account number
        // and routing number are still empty.
        assertEquals(listOf("United States", "", "Dana Demo", "", ""), fields().map { it.text.toString() })
        fields()[1].performClick()   // the bank picker
        assertTrue(screen.waitFor { "Capital City Trust" in screen.texts() })
        screen.tap("Capital City Trust")
        // Waits until the bank field shows the pick with all five rows present.
        assertTrue(screen.waitFor { fields().size == 5 && fields()[1].text.toString() == "Capital City Trust" })
        fields()[3].setText("555000111")
        screen.idle(100)
        assertFalse(saveEnabled())   // the routing number is still empty
        fields()[4].setText("026009593")
        screen.idle(100)
        // Save turns on once all five fields have text, and clearing the account number turns it
        // off again.
        assertTrue(saveEnabled())
        fields()[3].setText("")
        screen.idle(100)
        assertFalse(saveEnabled())
        fields()[3].setText("555000111")
        screen.idle(100)
        screen.tap("titleView")
        // Saving returns to the list, which now shows the new account and its bank.
        assertTrue(screen.waitFor { current() is WithdrawalBankListFragment && "555000111" in screen.texts() && "Capital City Trust" in screen.texts() })

        screen.views().first { screen.idName(it) == "statusIcon" }.performClick()   // edit the first account
        // The edit form opens with the first account's saved number.
        assertTrue(screen.waitFor { current() is DomesticAccountFragment && fields().size == 5 && fields()[3].text.toString() == "000123456789" })
        fields()[2].setText("Dana D. Demo")
        screen.idle(100)
        screen.tap("titleView")
        // The edited holder name shows in the list.
        assertTrue(screen.waitFor { current() is WithdrawalBankListFragment && "Dana D. Demo" in screen.texts() })
    }

    @Test
    fun aBankAccountIsDeletedAfterItsConfirmation() {
        openAccounts()
        // The first row's logoIcon asks for confirmation before deleting.
        screen.views().first { screen.idName(it) == "logoIcon" }.performClick()
        assertTrue(screen.waitFor { text("message") == t("delete_bank_confirm") })
        screen.tap("btnYes")
        assertTrue(screen.waitFor { "First Springfield Bank" !in screen.texts() })
    }

    @Test
    fun theDomesticWithdrawalOpensTheWebsiteSignedIn() {
        openAccounts()
        screen.tap("First Springfield Bank")
        assertTrue(screen.waitFor { current() is WithdrawalActionFragment })
        screen.tap(t("go_website"))
        assertTrue(screen.waitFor {
            // The URL of the started ACTION_VIEW intent is fetched, and the page must contain both
            // the account's e-mail and the domestic transfer path.
            screen.nextStartedIntent()?.takeIf { it.action == Intent.ACTION_VIEW }?.let { java.net.URL(it.dataString).readText() }
                ?.let { "demo@example.com" in it && "/money_out/domestic_transfer" in it } == true
        })
    }
}
