/*
 * Lists transfer fees, inflating one row layout per item and binding a translated copy of each
 * FeeTransfer. bind builds a new Title and a new FeeTransfer from the source item. The list's own
 * objects therefore keep their untranslated keys, and a recycled row looks them up again when it
 * is rebound.
 */
package app.fees2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FeeTransferBinding
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.FeeTransfer
import com.welreren.app.welreren.data.model.Localization
import com.welreren.app.welreren.data.model.Title

class FeeTransferAdapter(
    private val transfers: List<FeeTransfer>
) : RecyclerView.Adapter<FeeTransferAdapter.FeeTransferViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) =
        FeeTransferViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.layout_fee_transfer_item,
                parent,
                false
            )
        )

    override fun onBindViewHolder(
        holder: FeeTransferViewHolder,
        position: Int
    ) {
        holder.bind(
            transfers[position]
        )
    }

    override fun getItemCount() = transfers.size

    inner class FeeTransferViewHolder(private val binding: FeeTransferBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A null text stays null instead of being looked up, so an absent transfer type reaches
         * the layout as null.
         */
        fun translate(text: String?) = text?.run {
            Localization.t[this].toString()
        }

        fun bind(feeTransfer: FeeTransfer) {
            val titleItem = Title(
                Localization.t[feeTransfer.title.from].toString(),
                Localization.t[feeTransfer.title.to].toString(),
                translate(feeTransfer.title.type)
            )
            // Logo and fees pass through unchanged; only the title parts and the comment are
            // translated.
            val item = FeeTransfer(
                feeTransfer.logo,
                titleItem,
                feeTransfer.fees,
                Localization.t[feeTransfer.comment]

            )
            binding.feeTransfer = item
        }
    }
}
