package logging

import timber.log.Timber

/** The app's debug logger: a thin front for Timber under the names its callers use. */
object DebugLog {
    fun debug(message: String) = Timber.d(message)

    fun warn(message: String) = Timber.w(message)

    /**
     * Same as error(message). Both log at error level.
     */
    fun e(message: String) = Timber.e(message)

    fun error(message: String) = Timber.e(message)

    fun error(throwable: Throwable) = Timber.e(throwable)
}
