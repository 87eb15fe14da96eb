/*
 * Abstract data-binding base whose constructor passes the binding component, the root view and the
 * observable-field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PartialBinding extends ViewDataBinding {
    protected PartialBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View uploadLine
            , androidx.appcompat.widget.AppCompatTextView textView
            , androidx.appcompat.widget.AppCompatTextView fileView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
