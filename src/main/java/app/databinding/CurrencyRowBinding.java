/*
 * Declares the views and bindable variables for a currency row: an icon image, a text label, the
 * Currency it shows and a CurrencyViewModel. The constructor only stores the two views; no setters
 * are declared here, so a subclass must supply them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import search.CurrencyViewModel;

import com.welreren.app.welreren.data.model.Currency;

public abstract class CurrencyRowBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView label;
    @Bindable
    protected Currency currency;
    @Bindable
    protected CurrencyViewModel viewModel;

    protected CurrencyRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView icon, AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }
}
