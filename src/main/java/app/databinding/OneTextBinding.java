/*
 * Abstract binding for a layout with a single text view, holding the text and a label that
 * subclasses set through setTitle and setValue.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OneTextBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView primaryText;
    // variables
    protected String currentText;
    /**
     * Kept separate from currentText so the layout can bind a title and a value independently.
     */
    protected java.lang.String label;

    protected OneTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView primaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
    }

    public abstract void setTitle(String title);

    public abstract void setValue(String currentText);
}
