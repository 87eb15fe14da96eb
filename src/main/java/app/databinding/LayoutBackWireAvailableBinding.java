package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Base binding of the back-wire limits block (layout_back_wire_available), as WithdrawBinding
 * includes it.
 */
public abstract class LayoutBackWireAvailableBinding extends BaseLimitRulesBinding {

    protected LayoutBackWireAvailableBinding(Object bindingComponent, View root, int localFieldCount,
            View dividerView, AppCompatTextView firstText, AppCompatTextView secondText) {
        // This passes the divider and both texts to BaseLimitRulesBinding unchanged and in order.
        // It adds no state.
        super(bindingComponent, root, localFieldCount, dividerView, firstText, secondText);
    }
}
