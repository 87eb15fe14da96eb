package app.ui

import android.os.Bundle
import android.view.View
import app.databinding.AvatarBinding
import app.dialog.setThrottledClickListener
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization
import ui.home.PasswordChangeRequest

class FingerprintBottomSheet :
    BindingBottomSheet<AvatarBinding>(R.layout.layout_finger_print_bottom_sheet) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = this@FingerprintBottomSheet
            setLabels(Localization.t)

            // Throttled so repeated taps on close do not call dismiss more than once in quick
            // succession; the subscription is tied to disposables.
            btnClose.setThrottledClickListener(disposables = disposables) {
                dismiss()
            }
        }
    }

    /**
     * Posts a password change request when the sheet is destroyed, after the base class's own handling.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.post(PasswordChangeRequest())
    }
}
