/*
 * A closed integer range with step 1 whose empty instances all compare equal and share the hash
 * -1, whatever their bounds.
 */
package range

public class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1) {
    val start: Int get() = first

    val endInclusive: Int get() = last

    override fun equals(other: Any?): Boolean {
        // Any two empty ranges are equal, e.g. 5..3 equals EMPTY (1..0).
        return other is IntRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)
    }

    override fun hashCode(): Int {
        return if (isEmpty()) -1 else (31 * first + last)
    }

    override fun isEmpty(): Boolean = first > last

    override fun toString(): String = "$first..$last"

    public companion object {

        val EMPTY: IntRange = IntRange(1, 0)

    }
}
