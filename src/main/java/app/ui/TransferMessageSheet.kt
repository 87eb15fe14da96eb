/*
 * A bottom sheet for writing a transfer message, prefilled from message. Sending is enabled by
 * typed text or a non-blank preset, and it posts the field text as a MessageEvent on EventBus,
 * then dismisses.
 */
package app.ui

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import app.databinding.FormBinding
import com.jakewharton.rxbinding4.widget.textChanges
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization

class TransferMessageSheet : BindingBottomSheet<FormBinding>(R.layout.layout_transfer_message) {
  var message: String = ""

  private fun sendMessage() {
    EventBus.post(MessageEvent(binding.etMessage.text.toString()))
    dismiss()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.lifecycleOwner = this
    binding.texts = Localization.t
    binding.etMessage.setText(message)
    // skip(1) drops the current-value emission, so the length helper and enabled state first
    // change on the user's edit.
    disposables.add(binding.etMessage.textChanges()
      .skip(1)
      .subscribe {
        binding.helperView.text = String.format(getString(R.string.max_text_length), binding.etMessage.text.toString().length)
        binding.titleView.isEnabled = if (binding.etMessage.text.toString().isNotEmpty()) true else !message.isBlank()
      })
    // Returning false while sending is disabled leaves the action to the keyboard; otherwise it is
    // consumed, sending only on Done.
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
    // Not skipped, so the clear button shows at once for prefilled text.
    disposables.add(binding.etMessage.textChanges()
      .subscribe {
        binding.btnRemove.visibility = if (!binding.etMessage.text.isNullOrBlank()) View.VISIBLE else View.GONE
      })
    binding.btnRemove.setOnClickListener { binding.etMessage.setText("") }
    binding.titleView.setOnClickListener { sendMessage() }
  }
}
