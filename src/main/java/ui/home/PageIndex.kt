/*
 * Wraps a single page position as an immutable value with value equality.
 */
package ui.home

data class PageIndex(val pageIndex: Int)
