/*
 * Replaces the list's adapter with a new FaqAdapter over the given entries.
 */
package app.faq

import androidx.recyclerview.widget.RecyclerView
import com.welreren.app.welreren.data.model.FaqEntry

fun bindList(view: RecyclerView, items: List<FaqEntry>) {
    view.adapter = FaqAdapter(items)
}
