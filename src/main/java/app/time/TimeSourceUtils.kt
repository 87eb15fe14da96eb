package app.time

/**
 * Encodes a [Long] value as a [Duration]: the value is shifted left by one bit
 * and the lowest bit is set.
 */
public fun Long.fromLong(): Duration = encodeLong(this)

/**
 * For example 5 becomes 11: shifted to 10, then the low bit set.
 */
private fun encodeLong(value: Long): Duration = Duration((value shl 1) + 1)
