/*
 * Wraps one element in an immutable single-element set using Collections.singleton.
 */
package mb

import java.util.Collections

internal open class f0_2 {
    companion object {
        @JvmStatic
        fun <T> a(element: T): Set<T> {
            return Collections.singleton(element)
        }
    }
}
