/*
 * Iterates from first to last by step, stopping exactly on last, which must be reachable from
 * first in whole steps.
 */
package range

import java.util.NoSuchElementException

class IntProgressionIterator(first: Int, last: Int, private val step: Int) : IntIterator() {
    private val finalElement = last
    private var hasNext = if (step > 0) first <= last else first >= last
    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    /**
     * Stopping at finalElement instead of adding step avoids stepping past last; e.g. first 1,
     * last 5, step 2 yields 1, 3, 5.
     */
    override fun nextInt(): Int {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}
