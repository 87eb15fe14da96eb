package app.wallet.order

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BindableListAdapter
import app.base.BindableViewHolder
import app.databinding.WalletItemBinding4
import com.welreren.app.welreren.data.model.WalletData
import java.util.Collections

/**
 * Adapter for the wallet-order list.
 *
 * [onItemMove] swaps the moved items in a copy of the current list and submits it.
 */
class OrderAdapter :
    BindableListAdapter<WalletData, OrderAdapter.OrderViewHolder>(WalletDiffCallback()),
    WalletOrderFragment.MoveListener {

    inner class OrderViewHolder(private val binding: WalletItemBinding4) :
        BindableViewHolder<WalletData>(binding.root) {
        override fun bind(item: WalletData) {
            binding.walletData = item
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding  = WalletItemBinding4.inflateWalletOrder(inflater, parent, false)
        return OrderViewHolder(binding)
    }

    /**
     * Adjacent swaps shift every item between the two positions by one, matching a single
     * notifyItemMoved.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition == toPosition) return
        // currentList is read-only, so the swaps are made on a copy that is then submitted.
        val list = currentList.toMutableList()
        if (fromPosition < toPosition) {
            // Moving 1 to 3 swaps (1,2) then (2,3), so the item lands at 3 and the others move up.
            for (i in fromPosition until toPosition) Collections.swap(list, i, i + 1)
        } else {
            // Moving 3 to 1 swaps (3,2) then (2,1), so items 1 and 2 shift down by one.
            for (i in fromPosition downTo toPosition + 1) Collections.swap(list, i, i - 1)
        }
        // The list differ reports the move to the view.
        submitList(list)
    }
}
