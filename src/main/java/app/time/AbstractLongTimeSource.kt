package app.time

import java.util.concurrent.TimeUnit

/**
 * A time source whose [read] method reads the current time as a [Long] in the given unit.
 */
public abstract class AbstractLongTimeSource(unit: TimeUnit) {
    /**
     * A new mark starts at the current reading with a zero offset.
     */
    fun markNow(): ValueTimeMark = LongTimeMark(read(), this, Duration.ZERO)

    /** Returns the current reading of this time source. */
    protected abstract fun read(): Long

    private class LongTimeMark(startedAt: Long, timeSource: AbstractLongTimeSource, offset: Duration) : ValueTimeMark()
}
