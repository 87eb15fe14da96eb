// Stands in for the unserved library com.github.skydoves:expandablelayout (its OnExpandListener).
package com.skydoves.expandablelayout

/** Told whether an ExpandableLayout has just expanded (true) or collapsed (false). */
fun interface OnExpandListener {
    fun onExpand(isExpanded: Boolean)
}
