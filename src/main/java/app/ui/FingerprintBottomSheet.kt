package app.ui

import android.os.Bundle
import android.view.View
import app.databinding.AvatarBinding
import app.dialog.setThrottledClickListener
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Localization

class FingerprintBottomSheet :
    BindingBottomSheet<AvatarBinding>(R.layout.layout_finger_print_bottom_sheet) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = this@FingerprintBottomSheet
            setLabels(Localization.t)

            // Throttled so repeated taps on close do not call K2 more than once in quick
            // succession; the subscription is tied to disposables.
            btnClose.setThrottledClickListener(disposables = disposables) {
                K2()
            }
        }
    }

    /**
     * Posts a password change request whenever this hook runs after the base class's own handling.
     */
    override fun v1() {
        super.v1()
        EventBus.post(PasswordChangeRequest())
    }
}
