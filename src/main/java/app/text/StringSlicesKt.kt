/*
 * Substring over a range, returning empty for any empty range.
 */
package app.text

fun String.slice(indices: IntRange): String {
    if (indices.isEmpty()) {
        return ""
    }
    return substring(indices)
}
