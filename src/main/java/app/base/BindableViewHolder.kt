package app.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A view holder that shows one item of a [BindableListAdapter]. */
abstract class BindableViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Called again each time a holder is reused, so set every view it shows.
     */
    abstract fun bind(item: T)
}
