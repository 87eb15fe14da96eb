/*
 * Lets the list differ treat wallets with the same cd as one item, and redraw it only when the old
 * and new items are no longer equal.
 */
package app.wallet.order

import androidx.recyclerview.widget.DiffUtil
import com.welreren.app.welreren.data.model.WalletData

class WalletDiffCallback : DiffUtil.ItemCallback<WalletData>() {
    override fun areItemsTheSame(oldItem: WalletData, newItem: WalletData): Boolean {
        return oldItem.cd == newItem.cd
    }

    override fun areContentsTheSame(oldItem: WalletData, newItem: WalletData): Boolean {
        return oldItem == newItem
    }
}
