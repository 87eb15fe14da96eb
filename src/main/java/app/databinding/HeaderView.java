package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the header bar of a list screen (layout_non_register): an icon, a text and an
 * enabled flag, set through the three variables.
 */
public abstract class HeaderView extends ViewDataBinding {

    protected HeaderView(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The base class holds no state. Each value and its null handling live in the subclass.
     */
    public abstract void setEnabled(Boolean enabled);

    public abstract void setIcon(Drawable drawable);

    public abstract void setText(String text);
}
