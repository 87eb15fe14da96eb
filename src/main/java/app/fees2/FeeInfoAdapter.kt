package app.fees2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FeeInfoBinding2
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.FeeInfo
import com.welreren.app.welreren.data.model.Localization

class FeeInfoAdapter(private val items: List<FeeInfo>) : RecyclerView.Adapter<FeeInfoAdapter.FeeInfoViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeeInfoViewHolder {
        val binding: FeeInfoBinding2 =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.layout_fee_item,
                parent,
                false
            )
        return FeeInfoViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: FeeInfoViewHolder, position: Int) {
        holder.bind(
            items[position]
        )
    }

    override fun getItemCount() = items.size

    inner class FeeInfoViewHolder(private val binding: FeeInfoBinding2) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(feeInfo: FeeInfo) {
            // Binds a copy whose comment is the translation, so the model keeps its key and a
            // second bind looks up the same key; a missing key yields null.
            binding.fee = feeInfo.copy(comment = Localization.t[feeInfo.comment])
        }
    }
}
