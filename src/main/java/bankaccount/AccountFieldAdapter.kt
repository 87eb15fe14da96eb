/*
 * Each position's view type is chosen from its field key, and both types inflate the same
 * edit-text layout, so the holder class alone decides whether the row is typed or picked. Rows are
 * diffed with BankForm's callback when a new list is submitted.
 */
package bankaccount

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bank.BankForm
import app.databinding.DefaultEditTextBinding

/**
 * Rows of the bank-account form: a field whose key is in [selectKeys] is picked from a list
 * ([SelectFieldViewHolder]), any other field is typed ([EditFieldViewHolder]).
 */
class AccountFieldAdapter(private val selectKeys: List<String>) :
    ListAdapter<BankForm, RecyclerView.ViewHolder>(BankForm.getDiffCallback()) {

    /**
     * With selectKeys ["country", "bankName"], a "bankName" row gets 1 and any other key gets 0.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position).key in selectKeys) TYPE_SELECT else TYPE_EDIT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DefaultEditTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return if (viewType == TYPE_SELECT) SelectFieldViewHolder(binding) else EditFieldViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SelectFieldViewHolder -> holder.bind(getItem(position))
            is EditFieldViewHolder -> holder.bind(getItem(position))
        }
    }

    private companion object {
        const val TYPE_EDIT = 0
        const val TYPE_SELECT = 1
    }
}
