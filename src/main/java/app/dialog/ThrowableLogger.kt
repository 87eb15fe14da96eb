/*
 * Error handler that logs any throwable through Timber at error level.
 */
package app.dialog

import timber.log.Timber

object ThrowableLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = Timber.e(throwable)
}
