/*
 * Abstract binding for a layout with a primary and a secondary text view. It holds a title label
 * and a current value that subclasses set through setTitle and setValue.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView primaryText;
    public final androidx.appcompat.widget.AppCompatTextView secondaryText;
    // variables
    protected String currentText;
    /**
     * Stored apart from currentText so that the title and the value can change independently.
     */
    protected java.lang.String label;

    protected TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView primaryText
        , androidx.appcompat.widget.AppCompatTextView secondaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void setTitle(String title);

    public abstract void setValue(String currentText);
}
