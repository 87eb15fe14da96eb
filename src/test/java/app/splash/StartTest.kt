/*
 * Launches from the launcher activity and follows the start sequence: the version check, the data
 * loads, then the intro. backend.setUnavailable makes one step fail, and setVersionList controls
 * whether an update is offered. Each test then checks the message, dialog, store intent or screen
 * that results.
 */
package app.splash

import android.content.Intent
import app.ScreenTest
import app.intro.IntroFragment
import app.intro.Slide3Fragment
import app.repository.ClientRepositoryImpl
import com.welreren.app.welreren.data.model.Localization
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.join.JoinIntroductionFragment
import ui.login.LoginFragment
import ui.login.LoginHomeFragment
import java.util.concurrent.TimeUnit

/** The program's start, from the manifest's launcher activity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartTest : ScreenTest() {
    @Test
    fun firstLaunchPassesTheChecksLoadsTheDataAndShowsTheIntro() {
        screen.launch()
        assertTrue(screen.waitFor { current() is IntroFragment })
        assertTrue(Localization.t.isNotEmpty())
    }

    @Test
    fun aDataLoadFailureIsShownAndClosesTheApp() {
        backend.setUnavailable("countries")
        screen.launch()
        // A failed countries load shows failure number two. The activity then finishes after a
        // delay, which is why this wait gets a longer 8,000 ms limit.
        assertTrue(screen.waitFor { "data loading failed. #2" in screen.texts() })
        assertTrue(screen.waitFor(8_000) { screen.activity.isFinishing })
    }

    @Test
    fun textsThatCannotBeLoadedOnTheFirstRunAreShownAsFailureOne() {
        backend.setUnavailable("localization/fetch")
        screen.launch()
        // A failed text load shows failure number one, so the two failures can be told apart.
        assertTrue(screen.waitFor { "data loading failed. #1" in screen.texts() })
    }

    @Test
    fun aVersionCheckThatFailsLetsTheStartGoOn() {
        // A failed version check is not fatal; the start continues to the intro.
        backend.setUnavailable("version_list")
        screen.launch()
        assertTrue(screen.waitFor { current() is IntroFragment })
    }

    @Test
    fun aVersionAboveThisOneForcesTheUpdateThroughTheStore() {
        // The app reports version 1.0.0 in its headers. Here the first value, 1.1.0, is above it,
        // and an update is forced. In the optional case only the second value is above it.
        backend.setVersionList("1.1.0", "1.2.0")
        screen.launch()
        assertTrue(screen.waitFor { screen.dialog != null })
        screen.tap("btnConfirm")
        val intent = screen.nextStartedIntent()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // Confirming opens the store listing through a VIEW intent.
        assertEquals("market://details?id=com.welreren.app.welreren", intent.data.toString())
    }

    @Test
    fun anOptionalUpdateCanBeDeclined() {
        backend.setVersionList("0.9.0", "1.1.0")
        // lastAccess is stored as Unix seconds, as an Int, set four days in the past. Both
        // optional-update tests set it before launching.
        ClientRepositoryImpl().lastAccess = (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - TimeUnit.DAYS.toSeconds(4)).toInt()
        screen.launch()
        assertTrue(screen.waitFor { screen.dialog != null })
        screen.tap("btnNo")
        assertTrue(screen.waitFor { current() is IntroFragment })
    }

    @Test
    fun bothUpdateDialogsShowTheirTextsOnAColdStart() {
        Localization.t = HashMap()   // a new process: no texts loaded yet
        backend.setVersionList("1.1.0", "1.2.0")
        screen.launch()
        assertTrue(screen.waitFor { screen.dialog != null })
        // With no texts loaded, the forced dialog must still show its fixed English message and
        // button.
        assertEquals(listOf("This version is no longer supported. Please update the app to continue.", "Confirm"), listOf(text("message"), text("btnConfirm")))
        screen.tap("btnConfirm")
        // The texts are cleared again because the first start may have loaded them.
        Localization.t = HashMap()
        backend.setVersionList("0.9.0", "1.1.0")
        ClientRepositoryImpl().lastAccess = (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - TimeUnit.DAYS.toSeconds(4)).toInt()
        screen.restart()
        assertTrue(screen.waitFor { screen.dialog != null })
        assertEquals(listOf("A new version is available. Would you like to update now?", "Confirm", "Cancel"), listOf(text("message"), text("btnYes"), text("btnNo")))
    }

    @Test
    fun theIntroPagesToStartAndLoginHomeOpensLoginAndJoin() {
        screen.launch()
        assertTrue(screen.waitFor { current() is IntroFragment })
        (current() as IntroFragment).binding.viewPager.currentItem = 2
        screen.idle(500)
        // first throws if no Slide3Fragment is among the pager's child fragments.
        val slide = (current() as IntroFragment).childFragmentManager.fragments.first { it is Slide3Fragment } as Slide3Fragment
        slide.binding.mTitle.performClick()
        assertTrue(screen.waitFor { current() is LoginHomeFragment })
        (current() as LoginHomeFragment).binding.subtitleText.performClick()
        assertTrue(screen.waitFor { current() is LoginFragment })
        screen.back()
        assertTrue(screen.waitFor { current() is LoginHomeFragment })
        (current() as LoginHomeFragment).binding.titleText.performClick()
        assertTrue(screen.waitFor { current() is JoinIntroductionFragment })
    }
}
