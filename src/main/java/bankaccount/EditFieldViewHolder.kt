/*
 * Binds one editable bank form row and reports every text change as a BankFieldKey event carrying
 * the row's key, which the bank account screen uses to enable saving.
 */
package bankaccount

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import app.bank.BankForm
import app.databinding.DefaultEditTextBinding
import app.ui.EventBus

class EditFieldViewHolder(val binding: DefaultEditTextBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var fieldKey: String? = null

    init {
        binding.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // No event is sent before bind sets fieldKey.
                fieldKey?.let { EventBus.post(BankFieldKey(it, s.toString())) }
            }
        })
    }

    fun bind(item: BankForm) {
        fieldKey = item.key
        // A disabled item disables only the root view.
        binding.root.isEnabled = !item.disable
        binding.hint = item.hintText
        binding.label = item.valueText
    }
}
