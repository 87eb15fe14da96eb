package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Base binding of one info table row (layout_info_table): a title and a value, as
 * TransactionDetailBinding includes it.
 */
public abstract class InfoTableBinding extends TextPairBinding {

    protected InfoTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView title, AppCompatTextView value) {
        // This adds nothing to TextPairBinding and passes title and value through in that order.
        super(_bindingComponent, _root, _localFieldCount, title, value);
    }
}
