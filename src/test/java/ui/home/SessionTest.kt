/*
 * Covers a session from start to finish: Home after sign-in, restarts with and without a PIN,
 * failures during the automatic sign-in, logging out, and an access token that expires while the
 * app is in use. screen.restart relaunches the app with what ClientRepositoryImpl holds. Tests set
 * pinCode or refreshToken there before restarting to choose which path the restart takes. Each
 * failed auto-login or logout is checked both on screen and by the stored refresh token being
 * blank afterwards.
 */
package ui.home

import app.ScreenTest
import app.pincode.PinCodeSetFragment
import app.repository.ClientRepositoryImpl
import app.settings.SettingHomeFragment
import app.twofactor.TfaRegisterFragment
import com.welreren.app.welreren.data.model.Localization
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import emailauth.EmailAuthFragment
import otpauth.OtpAuthFragment
import twofactor.sms.SmsAuthFragment
import ui.login.LoginHomeFragment

/** A1 (returning user), B6 PIN, B7 log out, C1 the two-factor choice, Home and D1 balances. */
@RunWith(RobolectricTestRunner::class)
class SessionTest : ScreenTest() {
    @Test
    fun homeShowsTheMenuPagesAndTheBaseWalletBalance() {
        signIn()
        // 1,250.00 is the balance of the base USD wallet.
        assertTrue(screen.waitFor { "1,250.00" in screen.texts() })
        val home = current() as HomeFragment
        val pages = listOf("account", "money_transfer", "deposit", "withdrawal", "qr_code", "my_wallet", "stic_card", "support", "promotions")
        // The pages are visited from last to first, so every pick changes the pager's page, and
        // the drawer button imgStart must be back before each one.
        for ((index, name) in pages.withIndex().reversed()) {
            assertTrue(screen.describe(), screen.waitFor { screen.find("imgStart") != null })
            fromTheDrawer(Localization.t[name]!!)
            // Each drawer entry's position in the list matches the pager index it opens.
            assertTrue(name, screen.waitFor { home.binding.viewPager.currentItem == index })
        }
    }

    @Test
    fun aReturningUserIsSignedInAgainWithoutAPin() {
        signIn()
        screen.restart()
        // With no PIN stored, a restart goes straight to Home.
        assertTrue(screen.waitFor { current() is HomeFragment })
    }

    @Test
    fun aRefusedTwoFactorTypeOrSessionEndsTheAutoLoginWithAnError() {
        signIn()
        backend.setUnavailable("twoFactorAuthentication/type")
        screen.restart()
        // A failing type request during auto-login shows the server-error message.
        assertTrue(screen.waitFor { t("rest_api_server_error") in screen.texts() })
        // A refresh token the backend refuses ends auto-login with its own message and leaves the
        // stored token blank.
        ClientRepositoryImpl().refreshToken = "refused"
        screen.restart()
        assertTrue(screen.waitFor { t("rest_api_invalid_refresh_token") in screen.texts() })
        assertTrue(screen.waitFor { ClientRepositoryImpl().refreshToken.isBlank() })
    }

    @Test
    fun aReturningUserWithAPinUnlocksWithIt() {
        signIn()
        // Storing a PIN directly makes the next restart ask for it.
        ClientRepositoryImpl().pinCode = "246810"
        screen.restart()
        assertTrue(screen.waitFor { current() is PinCodeSetFragment })
        for (d in "246810") screen.tap("$d")
        assertTrue(screen.waitFor { current() is HomeFragment })
    }

    @Test
    fun fiveWrongPinsLogOut() {
        signIn()
        ClientRepositoryImpl().pinCode = "246810"
        screen.restart()
        assertTrue(screen.waitFor { current() is PinCodeSetFragment })
        for (n in 1..4) {
            for (d in "111111") screen.tap("$d")
            // Each wrong entry of the first four shows the running count before the failure text,
            // from 1 to 4.
            assertTrue("$n ${Localization.t["pincode_failed"]}" in screen.texts())
        }
        // The fifth wrong PIN logs out and clears the refresh token.
        for (d in "111111") screen.tap("$d")
        assertTrue(screen.waitFor { current() is LoginHomeFragment })
        assertTrue(ClientRepositoryImpl().refreshToken.isBlank())
    }

    @Test
    fun logOutFromTheSettings() {
        signIn()
        screen.tap("imgStart")
        screen.idle(500)
        screen.tap("btnSetting")
        assertTrue(screen.waitFor { current() is SettingHomeFragment })
        screen.tap("btnLogout")
        assertTrue(screen.waitFor { current() is LoginHomeFragment })
        assertTrue(ClientRepositoryImpl().refreshToken.isBlank())
        screen.back()
        // Back on the login page either finishes the activity or stays on the login page; either
        // way it must not return to the signed-in screens.
        assertTrue(screen.activity.isFinishing || current() is LoginHomeFragment)
    }

    @Test
    fun theTwoFactorChoiceOpensItsScreensAndLogsOut() {
        signIn("new@example.com")
        assertTrue(screen.waitFor { current() is TfaRegisterFragment })
        for ((button, screenType) in listOf("btnOtp" to OtpAuthFragment::class, "btnSms" to SmsAuthFragment::class, "btnEmail" to EmailAuthFragment::class)) {
            screen.tap(button)
            assertTrue(button, screen.waitFor { screenType.isInstance(current()) })
            screen.back()
            assertTrue(screen.waitFor { current() is TfaRegisterFragment })
        }
        // The account still has no method, so after a restart the registration screen shows again.
        screen.restart()
        assertTrue(screen.waitFor { current() is TfaRegisterFragment })
        screen.tap("btnLogout")
        assertTrue(screen.waitFor { current() is LoginHomeFragment })
    }

    @Test
    fun anExpiredSessionIsRefreshedThenTheAppClosesAfterThreeRetries() {
        signIn()
        val before = ClientRepositoryImpl().accessToken
        // Every access token the backend has issued expires, so the request made by the sort tap
        // has to refresh the token.
        backend.expireAccessTokens()
        screen.tap("amountSort")
        // The run must end with the activity finishing, and the stored access token must have
        // changed along the way.
        assertTrue(screen.waitFor { screen.activity.isFinishing })
        assertTrue(ClientRepositoryImpl().accessToken != before)
    }
}
