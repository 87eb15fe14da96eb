package app.base

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/** A ListAdapter whose view holders bind one item each, filled through setItems / clearItems. */
abstract class BindableListAdapter<T, VH : BindableViewHolder<T>>(diff: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, VH>(diff) {

    override fun onBindViewHolder(holder: VH, position: Int) = holder.bind(getItem(position))

    fun setItems(items: List<T>) = submitList(items)

    /**
     * A null list shows as empty, so every current item is removed.
     */
    fun clearItems() = submitList(null)
}
