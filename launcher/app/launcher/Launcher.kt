package app.launcher

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stub.backend.BackendServer
import java.io.File
import java.io.PrintStream
import kotlin.system.exitProcess

/**
 * Starts the program the way its users do, on its host here: the backend stand-in on this
 * machine, the app pointed at it, the manifest's launcher activity under Robolectric; then shows
 * the screen and takes a person's commands (type "help"). Codes sent by SMS or e-mail show
 * in the stand-in's log as `[outbox] ...`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    @Test
    fun run() {
        // Robolectric's resource table prints "Invalid ID 0x00000000." when it names a drawable that a theme gives as a
        // colour rather than a resource (the drawer's inset foreground): id 0 is no resource's, and the line is not the app's.
        System.setErr(object : PrintStream(System.err, true) {
            // Only that exact format with the single argument 0 is dropped; every other error line
            // passes through.
            override fun format(format: String?, vararg args: Any?): PrintStream =
                if (format == "Invalid ID 0x%08x.%n" && args.singleOrNull() == 0) this else super.format(format, *args)
        })
        val screen = Screen().launch()
        // Gives the first screen's requests time to answer before it is printed.
        screen.idle(1500)
        println(screen.describe())
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> ")
            // End of input ends the session, so a piped script of commands ends the run.
            val line = input.readLine()?.trim() ?: break
            // The command is the first word; rest is empty when there is none.
            val (command, rest) = line.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            // A failing command prints "! message" and the session goes on; the screen is still
            // printed after it.
            runCatching {
                // Runs what came due while the screen was being read, before the command acts on
                // it.
                screen.catchUp()
                when (command) {
                    "tap" -> screen.tap(rest)
                    "type" -> rest.split(" ", limit = 2).let { screen.type(it[0], it.getOrElse(1) { "" }) }
                    "hold" -> screen.hold(rest)
                    "drag" -> rest.split(" ").let { screen.drag(it[0], it[1]) }
                    "back" -> screen.back()
                    "pick" -> screen.pick(rest)
                    "scan" -> screen.scan(rest)
                    "allow", "deny" -> screen.permit(command == "allow")
                    "lock" -> screen.lock(rest != "off")
                    "finger" -> screen.finger()
                    "restart" -> screen.restart().also { screen.idle(1500) }
                    "swipe" -> rest.split(" ").let { screen.swipe(it[0], it.getOrElse(1) { "left" } == "left") }
                    "wait" -> screen.idle(rest.toLongOrNull() ?: 1000)
                    "shot" -> File(rest.ifBlank { "screen.png" }).also { screen.screenshot(it) }.let { println("saved ${it.absolutePath}") }
                    "quit", "exit" -> return
                    "", "show" -> {}
                    else -> println("commands: tap <id|text>, type <id> <text>, swipe <pager id> [left|right] (or a stroke down across any other view), hold <id|text>, drag <id|text> <id|text>, back, " +
                        "pick <image name> (in the open picker or camera), scan <text> (in the open scanner), allow, deny (the permission request), lock on|off (the screen lock), finger (on the fingerprint prompt), restart, " +
                        "wait [ms], shot [file.png], show, quit; an id shared by several views is named by its path, a/b")
                }
                screen.idle(300)
                // Printing the started intent also records it as the open app for pick, scan and
                // allow.
                screen.nextStartedIntent()?.let { println("[started] $it ${it.data ?: ""}") }
            }.onFailure { println("! ${it.message}") }
            println(screen.describe())
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Port 0 takes any free port. The URLs are set before JUnit starts, so the app under
            // Robolectric sees them.
            val backend = BackendServer.start(0)
            System.setProperty("welreren.backend.url", backend.baseUrl())
            System.setProperty("welreren.signin.url", backend.baseUrl())
            println("backend stand-in at ${backend.baseUrl()}")
            // Runs run() as a test, so the Robolectric runner sets up the Android environment.
            val result = JUnitCore.runClasses(Launcher::class.java)
            result.failures.forEach { println(it.trace) }
            backend.stop()
            // Robolectric leaves a non-daemon thread behind.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
