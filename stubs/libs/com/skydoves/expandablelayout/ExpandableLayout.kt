// Stands in for the unserved library com.github.skydoves:expandablelayout (its ExpandableLayout view).
package com.skydoves.expandablelayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A vertical layout of two parts: the parent part (its first child) always shows, the second
 * part (its second child) shows only while expanded.
 */
class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var parentLayout: View
    lateinit var secondLayout: View

    var isExpanded: Boolean = false
        private set

    private var onExpandListener: OnExpandListener? = null

    init {
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount > 0) parentLayout = getChildAt(0)
        if (childCount > 1) {
            secondLayout = getChildAt(1)
            secondLayout.visibility = View.GONE
        }
    }

    /**
     * Shows the second part at once, unlike the library, which animates the expansion.
     */
    fun expand() {
        if (isExpanded) return
        isExpanded = true
        secondLayout.visibility = View.VISIBLE
        onExpandListener?.onExpand(true)
    }

    fun collapse() {
        if (!isExpanded) return
        isExpanded = false
        secondLayout.visibility = View.GONE
        onExpandListener?.onExpand(false)
    }

    fun toggleLayout() {
        if (isExpanded) collapse() else expand()
    }

    fun setOnExpandListener(block: (Boolean) -> Unit) {
        onExpandListener = OnExpandListener(block)
    }
}
