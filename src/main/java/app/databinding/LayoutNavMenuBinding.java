package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Base binding of one drawer menu entry (layout_nav_menu): a single text view, as the navigation
 * header includes it.
 */
public abstract class LayoutNavMenuBinding extends SingleTextBinding2 {

    protected LayoutNavMenuBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            @NonNull AppCompatTextView labelView) {
        // This only passes the label on to SingleTextBinding2. The menu entry has no views or
        // variables of its own.
        super(_bindingComponent, _root, _localFieldCount, labelView);
    }
}
