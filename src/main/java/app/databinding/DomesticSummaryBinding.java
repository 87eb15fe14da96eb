/*
 * Abstract binding base holding a DomesticSummaryWallet and two text views, title and value, which
 * a subclass constructor hands in. The class stores them and declares no setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.data.model.DomesticSummaryWallet;

public abstract class DomesticSummaryBinding extends ViewDataBinding {

    protected DomesticSummaryWallet wallet;

    public final AppCompatTextView titleView;
    public final AppCompatTextView valueView;

    protected DomesticSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView titleView, AppCompatTextView valueView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleView = titleView;
        this.valueView = valueView;

    }
}
