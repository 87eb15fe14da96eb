/*
 * Declares the data-binding base for a list row with an icon and a label, plus two protected
 * variable fields, actionModel and stateModel. Because no setters or getters are declared for
 * these fields, they are reachable only from subclasses or from this package.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ui.join.CreateAccountViewModel;
import ui.join.OptionListData;

public abstract class ItemBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final androidx.appcompat.widget.AppCompatTextView label;
    // variables
    protected OptionListData actionModel;
    protected CreateAccountViewModel stateModel;


    protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icon
        , View separator
        , androidx.appcompat.widget.AppCompatTextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }
}
