/*
 * View helpers for showing or hiding a view and converting dp to pixels.
 */
package ui.util

import android.view.View

fun View.visible(visible: Boolean) {
    // INVISIBLE keeps the view's layout space, unlike GONE.
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun View.dp2Px(dp: Float): Float {
    return dp * resources.displayMetrics.density
}

fun View.dp2Px(dp: Int): Float {
    return resources.displayMetrics.density * dp
}
