package app

import androidx.fragment.app.FragmentActivity
import app.launcher.Screen
import app.repository.ClientRepositoryImpl
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import ui.home.HomeFragment
import ui.login.LoginFragment
import ui.login.LoginHomeFragment

/** Base of the tests that run the app's screens from its start, as a person would, through the launcher's [Screen]. */
abstract class ScreenTest : AppTest() {
    protected val screen = Screen()

    @After
    fun closeTheApp() {
        screen.close()
    }

    /** Opens the drawer from Home's toolbar and taps the entry with this id or text. */
    protected fun fromTheDrawer(entry: String) {
        screen.tap("imgStart")
        // Waits for the drawer to open before tapping one of its entries.
        screen.idle(400)
        screen.tap(entry)
    }

    /** A translation of the stand-in's localization. */
    protected fun t(key: String) = Localization.t[key].toString()

    /** The text of the view with this id, or null. */
    protected fun text(id: String) = (screen.find(id) as? android.widget.TextView)?.text?.toString()

    /** The screen shown in the activity's container. */
    protected fun current() = (screen.activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragment_container)

    /** Logs in through the app: the password, then (but for the user without two-factor) the e-mail code of the stand-in's outbox. */
    protected fun signIn(email: String = "demo@example.com", password: String = "Password1!") {
        // Cleared before launch so the app starts as a returning user.
        ClientRepositoryImpl().firstAccess = false
        screen.launch()
        assertTrue(screen.waitFor { current() is LoginHomeFragment })
        screen.tap("subtitleText")
        assertTrue(screen.waitFor { current() is LoginFragment })
        screen.type("etEmail", email)
        screen.type("etPsd", password)
        screen.tap("amountLabel")
        // For this user, signing in ends after the password. The function returns without waiting
        // for Home.
        if (email == "new@example.com") return
        // Waits for the send-code label before tapping the button.
        assertTrue(screen.waitFor { (current() as LoginFragment).binding.btnSend.text.toString() == Localization.t["send_code_email"] })
        screen.tap("btnSend")
        assertTrue(screen.waitFor { screen.find("timer").let { it is android.widget.TextView && it.text.isNotEmpty() } })
        // The code the backend last issued for this address. The !! fails the test if no code was
        // sent.
        screen.type("etSmsCode", backend.lastCode(email)!!)
        assertTrue(screen.waitFor { current() is HomeFragment })
    }

    /** Types a wrong code into field: the app refuses it with its message, which is closed, and submit stays off. */
    protected fun refuseAWrongCode(field: String, code: String, submit: String) {
        // Picks a six-digit code that differs from the real one, so it is always wrong.
        screen.type(field, "000000".takeIf { it != code } ?: "111111")
        assertTrue(screen.waitFor { text("message") == t("rest_api_invalid_otp_code") })
        screen.tap("btnConfirm")
        // The !! fails the test if the submit view is not found.
        assertFalse(screen.find(submit)!!.isEnabled)
    }

    /** Picks a document's image from the gallery, as a person does: upload, the album, an image (from the launcher's gallery). */
    protected fun upload(button: android.view.View, name: String) {
        screen.idle(700)
        button.performClick()
        screen.idle()
        screen.tap(Localization.t["import_from_album"].toString())
        screen.pick(name)
        // The upload counts as done once the file name shows on screen.
        assertTrue(name, screen.waitFor { name in screen.texts() })
    }
}
