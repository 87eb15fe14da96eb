package app.dialog

import ee.a_2

/**
 * Default error handler for click streams.
 */
object ThrowableLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = a_2.c(throwable)
}
