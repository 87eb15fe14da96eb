package app.ui

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import app.databinding.FormBinding
import app.textchanges.TextChangedFlow
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization

class TransferMessageSheet : BindingBottomSheet<FormBinding>(R.layout.layout_transfer_message) {
  var message: String = ""

  private fun sendMessage() {
    EventBus.post(TransferMessageEvent(binding.etMessage.text.toString()))
    dismiss()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.lifecycleOwner = this
    binding.texts = Localization.t
    binding.etMessage.setText(message)
    disposables.add(TextChangedFlow.textChanges(binding.etMessage)
      .skip(1)
      .subscribe {
        binding.helperView.text = String.format(getString(R.string.max_text_length), binding.etMessage.text.toString().length)
        binding.titleView.isEnabled = if (binding.etMessage.text.toString().isNotEmpty()) true else !message.isBlank()
      })
    binding.etMessage.setOnEditorActionListener { _, actionId, _ ->
      if (!binding.titleView.isEnabled) {
        false
      } else {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          sendMessage()
        }
        true
      }
    }
    disposables.add(TextChangedFlow.textChanges(binding.etMessage)
      .subscribe {
        binding.btnRemove.visibility = if (!binding.etMessage.text.isNullOrBlank()) View.VISIBLE else View.GONE
      })
    binding.btnRemove.setOnClickListener { binding.etMessage.setText("") }
    binding.titleView.setOnClickListener { sendMessage() }
  }
}
