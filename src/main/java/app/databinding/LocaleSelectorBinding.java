/*
 * Abstract binding for one locale row, holding an icon and a locale name text view. Subclasses
 * fill the two protected fields below: the locale to display and the LanguageViewModel it reports
 * to.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.data.model.Locales;
import app.language.LanguageViewModel;

public abstract class LocaleSelectorBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView localeName;
    /**
     * The view model is stored for subclasses; this class only declares it and never reads it.
     */
    protected LanguageViewModel mDelegate;
    protected Locales locale;

    protected LocaleSelectorBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.icon = appCompatImageView;
        this.localeName = appCompatTextView;
    }
}
