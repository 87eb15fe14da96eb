/*
 * Filters messages by a minimum level and passes the rest to the subclass's write. A message
 * passes when its level is at or after the configured one. For example, with level INFO, info and
 * error calls are written and debug calls are dropped.
 */
package logging

abstract class Logger (private var level: LogLevel) {

    fun debug(msg: String) {
        logIfEnabled(LogLevel.DEBUG, msg)
    }

    fun error(msg: String) {
        logIfEnabled(LogLevel.ERROR, msg)
    }

    fun getLevel(): LogLevel {
        return level
    }

    fun info(msg: String) {
        logIfEnabled(LogLevel.INFO, msg)
    }

    private fun logIfEnabled(msgLevel: LogLevel, msg: String) {
        if (shouldLog(msgLevel)) write(msgLevel, msg)
    }

    fun isLoggable(lvl: LogLevel): Boolean {
        return level.compareTo(lvl) <= 0
    }

    private fun shouldLog(msgLevel: LogLevel): Boolean {
        return level.compareTo(msgLevel) <= 0
    }

    abstract fun write(level: LogLevel, msg: String)
}
