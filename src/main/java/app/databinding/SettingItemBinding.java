package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Base binding of one settings row (layout_setting_item): a divider and a label, as
 * SettingsBinding includes it.
 */
public abstract class SettingItemBinding extends ConfirmBinding {

    protected SettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider, AppCompatTextView labelView) {
        // This passes the divider and label to ConfirmBinding in that order, with no views or
        // variables added.
        super(_bindingComponent, _root, _localFieldCount, divider, labelView);
    }
}
