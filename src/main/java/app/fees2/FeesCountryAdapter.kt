/*
 * Renders a country fee table. The first row is a title showing the given type string, and each
 * later row shows one FeesCountry. The item count is one more than the list size, so positions
 * shift by one: with three countries there are four items, and position 2 binds countries[1]. An
 * empty list still shows the title row.
 */
package app.fees2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseFeeInfoBinding
import app.databinding.FeesCountryBinding
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.FeesCountry

class FeesCountryAdapter(
    private val type: String,
    private val countries: List<FeesCountry>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = countries.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TitleViewHolder -> {
                // The title row needs only the type and reads nothing from the list.
                holder.binding.type = type
            }

            is CountryRowViewHolder -> {
                // Row holders are created only for nonzero view types, which means positions 1 and
                // up, and this check keeps the index from dropping to -1.
                if (position > 0) {
                    holder.binding.feesCountry = countries[position - 1]
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            TitleViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.layout_table_title_item,
                    parent,
                    false
                )
            )
        } else {
            CountryRowViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.layout_table_row_item,
                    parent,
                    false
                )
            )
        }
    }

    // The view type is the position itself, so only position 0 gets the title row.
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class TitleViewHolder(val binding: BaseFeeInfoBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class CountryRowViewHolder(val binding: FeesCountryBinding) :
        RecyclerView.ViewHolder(binding.root)
}
