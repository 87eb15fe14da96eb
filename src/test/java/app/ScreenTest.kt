package app

import androidx.fragment.app.FragmentActivity
import app.launcher.Screen
import app.repository.ClientRepositoryImpl
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import org.junit.Assert.assertTrue
import ui.home.HomeFragment
import ui.login.LoginFragment
import ui.login.LoginHomeFragment

/** Base of the tests that run the app's screens from its start, as a person would, through the launcher's [Screen]. */
abstract class ScreenTest : AppTest() {
    protected val screen = Screen()

    @Before
    fun openTheGallery() {
        Robolectric.setupContentProvider(Gallery::class.java, "test.gallery")
    }

    @After
    fun closeTheApp() {
        screen.controller.pause().stop().destroy()
    }

    /** Closes the app and starts it again, as a person would the next day. */
    protected fun restart() {
        screen.controller.pause().stop().destroy()
        screen.launch()
    }

    /** Opens the drawer from Home's toolbar and taps the entry with this id or text. */
    protected fun fromTheDrawer(entry: String) {
        screen.tap("imgStart")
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
        ClientRepositoryImpl().firstAccess = false
        screen.launch()
        assertTrue(screen.waitFor { current() is LoginHomeFragment })
        screen.tap("subtitleText")
        assertTrue(screen.waitFor { current() is LoginFragment })
        screen.type("etEmail", email)
        screen.type("etPsd", password)
        screen.tap("amountLabel")
        if (email == "new@example.com") return
        assertTrue(screen.waitFor { (current() as LoginFragment).binding.btnSend.text.toString() == Localization.t["send_code_email"] })
        screen.tap("btnSend")
        assertTrue(screen.waitFor { screen.find("timer").let { it is android.widget.TextView && it.text.isNotEmpty() } })
        screen.type("etSmsCode", backend.lastCode(email)!!)
        assertTrue(screen.waitFor { current() is HomeFragment })
    }

    /** The device's gallery as the picker reaches it: one image per name, with its display name and size. */
    class Gallery : ContentProvider() {
        private fun file(uri: Uri) = File(context!!.cacheDir, uri.lastPathSegment!!).apply { if (!exists()) writeBytes(ByteArray(2048) { it.toByte() }) }
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(uri.lastPathSegment, file(uri).length())) }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** Picks a document's image from the gallery, as a person does: upload, the album, an image (from [Gallery]). */
    protected fun upload(button: android.view.View, name: String) {
        screen.idle(700)
        button.performClick()
        screen.idle()
        screen.tap(Localization.t["import_from_album"].toString())
        val pick = screen.nextStartedIntent()!!
        shadowOf(screen.activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.parse("content://test.gallery/$name")))
        assertTrue(name, screen.waitFor { name in screen.texts() })
    }
}
