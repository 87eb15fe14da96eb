package app.time

/**
 * Source of [ValueTimeMark] objects, backed by [MonotonicTimeSource].
 */
object TimeSource {
    /**
     * Every mark goes through the single monotonic nanosecond source, so marks are comparable only
     * with each other.
     */
    private val source = MonotonicTimeSource

    /** Returns the string representation of the underlying source. */
    override fun toString(): String = source.toString()

    /** Returns a [ValueTimeMark] for the current instant, obtained from the underlying source. */
    fun markNow(): ValueTimeMark = source.markNow()
}
