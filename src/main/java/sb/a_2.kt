/*
 * Adds the second throwable to the first as a suppressed exception.
 */
package sb

open class a_2 : rb.a_2() {
    override fun a(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
