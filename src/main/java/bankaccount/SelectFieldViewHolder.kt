package bankaccount

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import app.bank.BankForm
import app.databinding.DefaultEditTextBinding
import app.ui.EventBus

/**
 * A form row whose value is picked, not typed: a tap posts [FieldSelectedEvent] with the row's
 * key, and the screen fills the value in once it is chosen.
 */
class SelectFieldViewHolder(val binding: DefaultEditTextBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var fieldKey: String? = null

    init {
        // Not focusable, so a tap neither opens the keyboard nor edits text. It only posts the
        // row's key.
        binding.etEdit.isFocusable = false
        binding.etEdit.setOnClickListener { EventBus.post(FieldSelectedEvent(fieldKey)) }
        // As in EditFieldViewHolder, a changed value posts its key so the Save state is checked again.
        binding.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                fieldKey?.let { EventBus.post(BankFieldKey(it, s.toString())) }
            }
        })
    }

    fun bind(item: BankForm) {
        // Set before the label, so the text change that follows is posted under this row's key,
        // not the one it had before.
        fieldKey = item.key
        binding.hint = item.hintText
        binding.label = item.valueText
    }
}
