/*
 * Shows each FAQ entry as a row with its title always visible and its HTML answer in an expandable
 * section that a tap on the title area toggles.
 */
package app.faq

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FaqEntryBinding
import app.dialog.setHtmlText
import com.welreren.app.welreren.data.model.FaqEntry

class FaqAdapter(private val data: List<FaqEntry>) : RecyclerView.Adapter<FaqViewHolder>() {
    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        val faq = data[position]
        holder.titleView.text = faq.title
        holder.descriptionView.setHtmlText(faq.text)
        // The listener is set again on every bind and replaces the old one. It reads the holder's
        // current state at click time, so recycled rows toggle correctly.
        holder.binding.expanable.parentLayout.setOnClickListener {
            val expandable = holder.binding.expanable
            if (expandable.isExpanded) expandable.collapse() else expandable.expand()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = FaqEntryBinding.inflate(layoutInflater, parent, false)
        return FaqViewHolder(binding)
    }

    override fun getItemCount() = data.size
}
