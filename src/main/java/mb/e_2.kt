/*
 * Checks an end index against a size: equal is allowed, but anything larger throws
 * IndexOutOfBoundsException.
 */
package mb

internal open class e_2 {
    companion object {
        @JvmStatic
        fun a(index: Int, size: Int) {
            if (index > size) {
                throw IndexOutOfBoundsException("toIndex (" + index + ") is greater than size (" + size + ").")
            }
        }
    }
}
