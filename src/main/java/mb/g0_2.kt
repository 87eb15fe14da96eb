/*
 * Supplies empty sets and compacts read-only sets, where sizes zero and one become the empty or
 * singleton set.
 */
package mb

internal open class g0_2 : f0_2() {
    companion object {
        @JvmStatic
        fun <T> b(): Set<T> {
            return emptySet()
        }

        @JvmStatic
        fun <T> c(optimizeReadOnlySet: Set<T>): Set<T> {
            val size = optimizeReadOnlySet.size
            if (size != 0) {
                // A two-element set is returned as is, and a set {x} becomes singleton(x).
                return if (size != 1) optimizeReadOnlySet else f0_2.a(optimizeReadOnlySet.iterator().next())
            }
            // Empty input maps to the empty set.
            return emptySet()
        }
    }
}
