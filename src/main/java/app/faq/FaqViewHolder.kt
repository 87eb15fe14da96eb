/*
 * Finds the title, divider line and answer views inside the expandable layout once per row.
 */
package app.faq

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FaqEntryBinding
import com.welreren.app.welreren.R

class FaqViewHolder(val binding: FaqEntryBinding) : RecyclerView.ViewHolder(binding.root) {

    val titleView = binding.expanable.parentLayout.findViewById<AppCompatTextView>(R.id.title)
    val lineView = binding.expanable.parentLayout.findViewById<View>(R.id.line)
    val descriptionView = binding.expanable.secondLayout.findViewById<AppCompatTextView>(R.id.description)

    /**
     * Registered once per holder and reused across binds. The divider is hidden while the row is
     * expanded and shown again when it collapses.
     */
    init {
        binding.expanable.setOnExpandListener { expand ->
            lineView.visibility = if (expand) View.GONE else View.VISIBLE
        }
    }
}
