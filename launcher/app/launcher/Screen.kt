package app.launcher

import android.app.Activity
import android.app.Dialog
import android.app.KeyguardManager
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentContainerView
import com.google.zxing.client.android.Intents
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The host's side of the app under Robolectric: launches the manifest's launcher activity, keeps
 * the main looper running, reads what the screen shows and acts on views as a person would.
 */
class Screen {
    /**
     * Replaced by each launch, so a restart acts on the new activity.
     */
    lateinit var controller: ActivityController<out Activity>
    val activity: Activity get() = controller.get()

    /** Starts the activity that the manifest declares as the launcher, as the home screen would. */
    fun launch(): Screen {
        // The provider is registered only on the first launch; a restart keeps it.
        if (!::controller.isInitialized) Robolectric.setupContentProvider(Gallery::class.java, Gallery.AUTHORITY)
        // view animations (a refresh spinner's) run as drawn frames move on, as on a display
        org.robolectric.shadows.ShadowView.setUseRealViewAnimations(true)
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        // Throws when the manifest declares no launcher activity.
        val info = context.packageManager.resolveActivity(intent, 0)!!.activityInfo
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<Activity>
        // setup runs create, start, resume and visible.
        controller = Robolectric.buildActivity(type, intent.setClassName(context, info.name)).setup()
        idle()
        return this
    }

    /** Closes the app, as a person leaves it; the system cancels a fingerprint prompt of an app that has left the screen. */
    fun close() {
        controller.pause().stop().destroy()
        // Cancelled after destroy, so the prompt ends with an app that is already gone.
        ShadowBiometricPrompt.getCurrentPrompt()?.let { ShadowBiometricPrompt.cancelCurrentSession() }
    }

    /** Closes the app and opens it again with its data kept, as a person reopens it. */
    fun restart() {
        close()
        launch()
    }

    /** Runs what is due on the main looper, then keeps it running for millis so answers arrive. */
    fun idle(millis: Long = 0) {
        // The loop runs at least once, so idle(0) still runs due tasks and draws a frame.
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + millis
        var last = System.currentTimeMillis()
        do {
            looper.idle()
            frame()
            if (millis > 0) {
                Thread.sleep(20)
                // the looper's clock keeps pace with the real one, so timers and animations run in real time
                val now = System.currentTimeMillis()
                // A pass that took 23 ms moves the looper's clock on by 23 ms.
                looper.idleFor(Duration.ofMillis(now - last))
                last = now
            }
        } while (System.currentTimeMillis() < end)
        looper.idle()
        // Lets catchUp know how long the host has stood still since.
        clockAt = System.currentTimeMillis()
    }

    private var clockAt = 0L

    /** The looper's clock catches up with the real one for the time the host stood still (while a person reads the screen). */
    fun catchUp() {
        // If a person read the screen for 5 s, the looper moves on 5 s, and timers due in that
        // time fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(System.currentTimeMillis() - clockAt))
        idle()
    }

    private var frameBitmap: Bitmap? = null

    /** Draws a frame of each window as the display would, which moves draw-driven animations (the drawer's slide). */
    private fun frame() {
        if (!::controller.isInitialized) return
        for (root in roots()) {
            // a display draws a window once it is laid out again
            if (root.width == 0 || root.height == 0 || root.isLayoutRequested) continue
            // One bitmap is reused while the window size stays. What is drawn is thrown away: the
            // frame exists only for the animations it moves.
            val b = frameBitmap?.takeIf { it.width == root.width && it.height == root.height }
                ?: Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { frameBitmap = it }
            drawingTime(root)
            root.draw(android.graphics.Canvas(b))
        }
    }

    /** A frame's time, as the display's frame clock gives it: view animations (a refresh spinner's) move on it. */
    private fun drawingTime(root: View) {
        // Null when the view is not attached to a window; then there is no frame time to set.
        val info = View::class.java.getDeclaredField("mAttachInfo").apply { isAccessible = true }.get(root) ?: return
        info.javaClass.getDeclaredField("mDrawingTime").apply { isAccessible = true }.setLong(info, android.os.SystemClock.uptimeMillis())
    }

    /** Waits (running the looper) until condition holds; false after timeoutMillis. */
    fun waitFor(timeoutMillis: Long = 10_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            idle(50)
            // A condition that throws counts as false, and the wait goes on.
            if (runCatching(condition).getOrDefault(false)) return true
        }
        return false
    }

    /** The open activity's open dialogs, the newest first (a closed activity's windows close with it). */
    val dialogs: List<Dialog> get() = ShadowDialog.getShownDialogs()
        .filter { dialog -> dialog.isShowing && generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity } }.reversed()

    val dialog: Dialog? get() = dialogs.firstOrNull()

    /** The root views on screen: the open dialogs first, then the activity's window. */
    private fun roots(): List<View> = dialogs.mapNotNull { it.window?.decorView } + activity.window.decorView

    private fun all(view: View): Sequence<View> = sequence {
        if (view.isShown) {
            yield(view)
            if (view is ViewGroup) {
                // screens are added over each other: only the top one shows; pages beside the pager's are off screen
                val kids = (0 until view.childCount).map(view::getChildAt)
                    .filter { view.width == 0 || (it.right > view.scrollX && it.left < view.scrollX + view.width) }
                val top = when {
                    // The last added child is drawn on top.
                    view is FragmentContainerView -> kids.takeLast(1)
                    // an open drawer covers the content
                    view is DrawerLayout && view.isDrawerOpen(GravityCompat.START) ->
                        kids.filter { (it.layoutParams as DrawerLayout.LayoutParams).gravity != 0 }
                    else -> kids
                }
                for (kid in top) yieldAll(all(kid))
            }
        }
    }

    fun views(): List<View> = roots().flatMap { all(it).toList() }

    /** A view's id name; an id set in code (without a resource's package byte) has none. */
    fun idName(view: View): String? =
        if (view.id == View.NO_ID || view.id ushr 24 == 0) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    /** The first shown view whose id name or text is key (dialogs first); "a/b" is the view b inside a view a. */
    fun find(key: String): View? {
        val path = key.split("/")
        // A match by id wins over a match by text anywhere; text is compared with the whole key,
        // slashes included.
        return views().firstOrNull { idName(it) == path.last() && inside(it, path.dropLast(1)) }
            ?: views().firstOrNull { (it as? TextView)?.text?.toString() == key }
    }

    /** Whether views with these ids, the outermost first, hold view. */
    private fun inside(view: View, holders: List<String>): Boolean {
        val outer = ancestors(view).iterator()
        // One shared iterator: the holders must appear in this order, though not next to each
        // other. Holders [a, b] match ancestors [x, a, y, b] but not [b, a].
        return holders.all { holder -> outer.asSequence().any { it == holder } }
    }

    /** The id names of the views that hold view, the outermost first. */
    private fun ancestors(view: View): List<String> =
        generateSequence(view.parent as? View) { it.parent as? View }.mapNotNull(::idName).toList().reversed()

    fun texts(): List<String> = views().mapNotNull { (it as? TextView)?.text?.toString()?.takeIf(String::isNotBlank) }

    /** The view a finger on key presses: a label's nearest holder that takes the press. */
    private fun pressed(key: String, takes: (View) -> Boolean): View {
        var view = find(key) ?: error("No view '$key' on screen")
        // When no holder takes the press, the root is returned.
        while (!takes(view) && view.parent is View) view = view.parent as View
        return view
    }

    /** A finger on key; a disabled view takes it and does nothing. */
    fun tap(key: String) {
        pressed(key, View::isClickable).takeIf { it.isEnabled }?.performClick()
        idle()
    }

    fun type(key: String, text: String) {
        // a wheel (the date picker's) turns to the typed number
        (find(key) as? android.widget.NumberPicker)?.let { it.value = text.toInt(); idle(); return }
        // A number that is not a number throws for the wheel before the field is looked at.
        val view = find(key) as? EditText ?: error("No field '$key' on screen")
        view.requestFocus()
        // The whole text arrives in one change, not key by key.
        view.setText(text)
        idle(100)   // as a person types: what waits a moment on the text (a debounce) runs
    }

    /** A finger swiping a pager: left shows the next page, right the previous one; on any other view, a stroke down across it (a signature, a pull to refresh). */
    fun swipe(key: String, left: Boolean = true) {
        val view = find(key) ?: error("No view '$key' on screen")
        val pager = view as? androidx.viewpager2.widget.ViewPager2 ?: return stroke(view)
        val next = pager.currentItem + if (left) 1 else -1
        // A disabled pager, or a page out of range, does not move; the wait still runs. On the
        // last of 3 pages (index 2), left asks for 3 and nothing happens.
        if (pager.isUserInputEnabled && next in 0 until (pager.adapter?.itemCount ?: 0)) pager.setCurrentItem(next, true)
        idle(500)
    }

    private fun stroke(view: View) {
        val t = android.os.SystemClock.uptimeMillis()
        val w = view.width.toFloat()
        val reach = maxOf(view.height * 0.8f, 400f)   // a finger may pull on past the view's edge
        for (i in 0..10) {
            val action = when (i) { 0 -> android.view.MotionEvent.ACTION_DOWN; 10 -> android.view.MotionEvent.ACTION_UP; else -> android.view.MotionEvent.ACTION_MOVE }
            // 11 events, 16 ms apart. x runs from 10% to 90% of the width; y from 10% of the
            // height down by reach. Height 1000 gives y 100 to 900; height 200 gives 20 to 420,
            // past the bottom edge.
            val e = android.view.MotionEvent.obtain(t, t + i * 16L, action, w * (0.1f + 0.08f * i), view.height * 0.1f + reach * 0.1f * i, 0)
            view.dispatchTouchEvent(e)
            e.recycle()
        }
        idle()
    }

    /** A finger held on a view (a long press). */
    fun hold(key: String) {
        pressed(key, View::isLongClickable).takeIf { it.isEnabled }?.performLongClick()
        idle()
    }

    /** A finger that holds a view until the long press, drags it onto another and lets go (a list reordered by hand). */
    fun drag(key: String, toKey: String) {
        val from = find(key) ?: error("No view '$key' on screen")
        val to = find(toKey) ?: error("No view '$toKey' on screen")
        // Window coordinates, because the events go to the root view.
        fun center(v: View) = IntArray(2).also(v::getLocationInWindow).let { floatArrayOf(it[0] + v.width / 2f, it[1] + v.height / 2f) }
        val (a, b) = center(from) to center(to)
        val root = from.rootView
        val down = android.os.SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, y: Float) {
            val e = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x, y, 0)
            root.dispatchTouchEvent(e)
            e.recycle()
        }
        // while a finger holds a row the list scrolls on each frame; frames then come with time, not at once
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        touch(android.view.MotionEvent.ACTION_DOWN, a[0], a[1])
        // Held past the long-press timeout, so the long press starts the drag.
        idle(android.view.ViewConfiguration.getLongPressTimeout() + 100L)
        // on past the other's middle, as a finger does, until the dragged one has passed it
        for (i in 1..12) {
            // The steps run to 120% of the way: from y 100 to y 300, the moves are 120, 140, ...
            // 340.
            touch(android.view.MotionEvent.ACTION_MOVE, a[0] + (b[0] - a[0]) * i / 10, a[1] + (b[1] - a[1]) * i / 10)
            idle(30)
        }
        touch(android.view.MotionEvent.ACTION_UP, a[0] + (b[0] - a[0]) * 1.2f, a[1] + (b[1] - a[1]) * 1.2f)
        idle(300)
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
    }

    fun back() {
        activity.onBackPressed()
        idle()
    }

    val toast: String? get() = ShadowToast.getTextOfLatestToast()?.toString()

    /** The toast that describe printed last: each toast is printed once, under the command that showed it. */
    private var toastPrinted: Toast? = null

    /** The app that the app opened last over itself (the picker, the camera, the scanner), until it answers. */
    private var opened: Intent? = null

    /**
     * Each started intent is returned once. A null leaves the last opened app as it is.
     */
    fun nextStartedIntent(): Intent? = shadowOf(activity).nextStartedActivity?.also { opened = it }

    /** The opened app of this action gives its result back, as it does once a person has chosen. */
    private fun answer(action: String, result: Intent) {
        val request = opened?.takeIf { it.action == action } ?: error("No $action open")
        // Cleared before the result is sent, so a second answer to the same request fails.
        opened = null
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result)
        idle()
    }

    /** Picks the gallery's image of this name in the open image picker, or takes it as the open camera's photo: a camera writes it to the file it was given. */
    fun pick(name: String) {
        nextStartedIntent()
        // Anything but an open camera is answered as a picker. When neither is open, the error
        // names the pick action.
        val output = opened?.takeIf { it.action == MediaStore.ACTION_IMAGE_CAPTURE }?.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
            ?: return answer(Intent.ACTION_PICK, Intent().setData(Gallery.image(name)))
        val resolver = activity.contentResolver
        resolver.openInputStream(Gallery.image(name))!!.use { image -> resolver.openOutputStream(output)!!.use(image::copyTo) }
        answer(MediaStore.ACTION_IMAGE_CAPTURE, Intent())
    }

    /** The open scanner reads a code that holds text. */
    fun scan(text: String) {
        nextStartedIntent()
        answer(Intents.Scan.ACTION, Intent().putExtra(Intents.Scan.RESULT, text))
    }

    /**
     * lastRequestedPermission stays after it is answered; this marks it as no longer open.
     */
    private var answered: ShadowActivity.PermissionsRequest? = null

    /** Answers the open permission request as a person does; the system grants only what the manifest declares. */
    fun permit(allow: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission?.takeIf { it !== answered } ?: error("No permission request open")
        answered = request
        // No declared permissions gives an empty list, so every permission is denied.
        val declared = activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
        val granted = request.requestedPermissions.filter { allow && it in declared }
        shadowOf(activity.application).grantPermissions(*granted.toTypedArray())
        // One result per requested permission, in the request's order.
        val results = request.requestedPermissions.map { if (it in granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        // The system's answer comes back as the request's result, which also ends the activity's open request.
        if (opened?.action != PackageManager.ACTION_REQUEST_PERMISSIONS) nextStartedIntent()
        answer(PackageManager.ACTION_REQUEST_PERMISSIONS, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results.toIntArray()))
    }

    /** Gives the device a screen lock (or takes it away), as its settings do. */
    fun lock(on: Boolean) = shadowOf(activity.application.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(on)

    /** A registered finger on the sensor: the shown fingerprint prompt succeeds. */
    fun finger() {
        ShadowBiometricPrompt.getCurrentPrompt() ?: error("No fingerprint prompt open")
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idle()
    }

    /** What a person sees: each shown view with its id, text, hint and state, dialogs first. */
    fun describe(): String = buildString {
        dialog?.let { appendLine("[dialog open]") }
        ShadowBiometricPrompt.getCurrentPrompt()?.let { appendLine("[fingerprint prompt] ${it.title}") }
        shadowOf(activity).lastRequestedPermission?.takeIf { it !== answered }?.let { appendLine("[permission request] ${it.requestedPermissions.joinToString()}") }
        val shown = views()
        // an id that shown views share is named by its path from the nearest holder that tells them apart
        fun named(v: View, name: String): String {
            // A unique id is printed bare.
            val twins = shown.filter { it !== v && idName(it) == name }.ifEmpty { return name }
            // Holders are tried from the nearest out. Two #title, one under #header and one under
            // #footer, print as header/title and footer/title. When no holder tells them apart,
            // the bare name is printed.
            return ancestors(v).reversed().firstOrNull { holder -> twins.none { inside(it, listOf(holder)) } }?.let { "$it/$name" } ?: name
        }
        for (v in shown) {
            // as drawn: a password field shows dots
            val text = (v as? TextView)?.let { (it.transformationMethod as? android.text.method.PasswordTransformationMethod)?.getTransformation(it.text, it) ?: it.text }
                ?.toString()?.takeIf(String::isNotBlank)
            val hint = (v as? TextView)?.hint?.toString()?.takeIf(String::isNotBlank)
            val id = idName(v)?.let { named(v, it) }
            val error = (v as? com.google.android.material.textfield.TextInputLayout)?.let { it.error ?: it.helperText }
            // Views without text, hint or id are left out.
            if (text == null && hint == null && id == null) continue
            append(v.javaClass.simpleName)
            id?.let { append(" #").append(it) }
            text?.let { append(" \"").append(it.replace("\n", " ")).append('"') }
            hint?.let { append(" hint=\"").append(it).append('"') }
            error?.let { append(" [").append(it).append(']') }
            if (!v.isEnabled) append(" [disabled]")
            if (v is Checkable && v.isChecked) append(" [checked]")
            appendLine()
        }
        // A toast stays the latest until another shows; it is printed only the first time.
        ShadowToast.getLatestToast()?.takeIf { it !== toastPrinted }?.let { toastPrinted = it; appendLine("[toast] $toast") }
    }

    /** Saves what the activity's window (or the open dialog) draws as a PNG file. */
    fun screenshot(file: File) {
        // The newest open dialog when there is one, else the activity's window.
        val root = roots().first()
        // At least 1x1, since a bitmap of size 0 cannot be created.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
