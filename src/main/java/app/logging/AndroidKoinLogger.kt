/*
 * Sends Koin's log messages to Logcat under the tag "[Koin]". display filters each message against
 * the configured level, and logToLogcat maps the message's level to the matching Log call.
 */
package app.logging

import android.util.Log
import org.koin.core.logger.Level
import org.koin.core.logger.Logger

class AndroidKoinLogger(level: Level) : Logger(level) {

    private fun logToLogcat(msg: String, level: Level) = when (level) {
        Level.DEBUG -> Log.d("[Koin]", msg)
        Level.INFO -> Log.i("[Koin]", msg)
        Level.ERROR -> Log.e("[Koin]", msg)
        else -> Log.e("[Koin]", msg)
    }

    override fun display(level: Level, msg: String) {
        // A message is logged when its level is at or above the configured one. For example, with
        // level INFO, a DEBUG message is dropped and an ERROR message is written.
        if (this.level <= level) logToLogcat(msg, level)
    }
}
