/*
 * Signs in from the login home against the backend helper of ScreenTest and checks where each
 * answer leads. login() is the shared path: it opens the login form, checks that only the password
 * step shows and that its field is masked, then submits. It returns the form so the tests can
 * follow the code step. The tests cover a wrong password, an e-mail code that opens Home, an
 * account without two-factor and the forgotten-password link.
 */
package ui.login

import android.content.Intent
import android.text.InputType
import app.ScreenTest
import app.repository.ClientRepositoryImpl
import app.twofactor.TfaRegisterFragment
import com.welreren.app.welreren.data.model.Localization
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.home.HomeFragment

/** B1–B3: logging in from the start (intro already seen, no saved session) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : ScreenTest() {
    private fun login(email: String, password: String): LoginFragment {
        ClientRepositoryImpl().firstAccess = false
        screen.launch()
        assertTrue(screen.waitFor { current() is LoginHomeFragment })
        (current() as LoginHomeFragment).binding.subtitleText.performClick()
        assertTrue(screen.waitFor { current() is LoginFragment })
        val login = current() as LoginFragment
        assertTrue(screen.waitFor { !(login.binding.phoneLayout.isShown || login.binding.feeLabel.isShown || login.binding.btnSend.isShown) })   // the code step comes after the password
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, login.binding.etPsd.inputType)
        screen.type("etEmail", email)
        screen.type("etPsd", password.take(7))
        // Seven characters leave the submit button disabled, while the ten-character passwords
        // used here enable it.
        assertFalse(login.binding.amountLabel.isEnabled)
        screen.type("etPsd", password)
        assertTrue(login.binding.amountLabel.isEnabled)
        login.binding.amountLabel.performClick()
        return login
    }

    @Test
    fun aWrongPasswordIsRefused() {
        login("demo@example.com", "Password2!")
        // This password differs from the accepted one only in its digit, and the refusal shows as
        // the invalid-credentials text.
        assertTrue(screen.waitFor { Localization.t["login_invalid_credentials"] in screen.texts() })
    }

    @Test
    fun anEmailCodeFinishesTheLoginAndOpensHome() {
        val login = login("demo@example.com", "Password1!")
        assertTrue(screen.waitFor { login.binding.btnSend.isShown })
        // Once the password is accepted, the form swaps its password field for the code step.
        assertTrue(login.binding.phoneLayout.isShown && !login.binding.etPsd.isShown)
        login.binding.btnSend.performClick()
        assertTrue(screen.waitFor { backend.lastCode("demo@example.com") != null })
        assertTrue(screen.waitFor { login.binding.timer.text.isNotEmpty() })
        // Types a code sure to be wrong: 000000, or 111111 when the real code is 000000.
        screen.type("etSmsCode", "000000".takeIf { it != backend.lastCode("demo@example.com") } ?: "111111")
        assertTrue(screen.waitFor { Localization.t["rest_api_invalid_otp_code"] in screen.texts() })
        screen.dialog?.dismiss()
        screen.type("etSmsCode", backend.lastCode("demo@example.com")!!)
        assertTrue(screen.waitFor { current() is HomeFragment })
        // A finished login leaves a stored refresh token.
        assertTrue(ClientRepositoryImpl().refreshToken.isNotBlank())
    }

    @Test
    fun aUserWithoutTwoFactorIsSentToTheTwoFactorChoice() {
        login("new@example.com", "Password1!")
        // This account has no two-factor method, so the first step's answer reports none and the
        // app sends the user to choose one.
        assertTrue(screen.waitFor { current() is TfaRegisterFragment })
    }

    @Test
    fun forgotPasswordOpensTheBrowser() {
        ClientRepositoryImpl().firstAccess = false
        screen.launch()
        assertTrue(screen.waitFor { current() is LoginHomeFragment })
        (current() as LoginHomeFragment).binding.subtitleText.performClick()
        assertTrue(screen.waitFor { current() is LoginFragment })
        screen.tap("btnForgetPsd")
        val intent = screen.nextStartedIntent()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://account.example/login/forgot_password", intent.data.toString())
    }
}
