/*
 * Abstract binding base that holds an enabled flag, a text string, and a divider and label view
 * handed in by a subclass constructor. Concrete subclasses supply setChecked and setText.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmBinding extends ViewDataBinding {

    protected Boolean enabled;
    protected String text;

    public final View divider;
    public final AppCompatTextView labelView;

    protected ConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View divider, AppCompatTextView labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.divider = divider;
        this.labelView = labelView;

    }

    public abstract void setChecked(Boolean checked);
    public abstract void setText(String text);

}
