/*
 * Reads the current time in nanoseconds from System.nanoTime(), as one shared object.
 */
package app.time

import java.util.concurrent.TimeUnit

object MonotonicTimeSource : AbstractLongTimeSource(unit = TimeUnit.NANOSECONDS) {
    override fun read(): Long = System.nanoTime()
    override fun toString(): String = "TimeSource(System.nanoTime())"
}
