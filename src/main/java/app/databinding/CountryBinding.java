/*
 * Abstract binding base that holds one title text view plus the country and search view model that
 * concrete bindings read; the constructor passes the view setup to ViewDataBinding and stores the
 * title view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.data.model.Countries;

import search.CountrySearchViewModel;

public abstract class CountryBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    protected Countries country;

    protected CountrySearchViewModel countryViewModel;

    protected CountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
