/*
 * Lists Currency items in a RecyclerView, with each row bound through a CurrencyBaseBinding
 * inflated from layout_currency_item. A click on a row posts a CurrencySelectedEvent to EventBus
 * carrying the adapter's key and that row's currency code. This lets the screen that chose the key
 * tell which selection the click belongs to.
 */
package ui.currency

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CurrencyBaseBinding
import app.event.CurrencySelectedEvent
import app.ui.EventBus
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Currency

/**
 * key is copied unchanged into every event. SelectCurrencyFragment passes "picker" or "recipient".
 */
class CurrencyAdapter(val key: String, private val items: List<Currency>) :
    RecyclerView.Adapter<CurrencyAdapter.CurrencyViewHolder>() {

    override fun onBindViewHolder(holder: CurrencyViewHolder, i: Int) {
        // Binding replaces the currency that the click handler reads, so a recycled holder reports
        // the row it currently shows.
        holder.binding.currency = items[i]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): CurrencyViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val itemBinding = DataBindingUtil.inflate<CurrencyBaseBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_currency_item, parent, false
        )
        return CurrencyViewHolder(itemBinding)
    }

    inner class CurrencyViewHolder(val binding: CurrencyBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                onItemClicked(this, this@CurrencyAdapter, it)
            }
        }

        // Publishes the clicked currency code under the adapter's key.
        private fun onItemClicked(holder: CurrencyViewHolder, adapter: CurrencyAdapter, v: View?) {
            // A row whose binding holds no currency posts nothing.
            val code = holder.binding.currency?.code ?: return
            EventBus.post(CurrencySelectedEvent(adapter.key, code))
        }
    }
}
