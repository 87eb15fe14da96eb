/*
 * Concrete data binding for one row of a language list. It holds a Locales item and a
 * LanguageViewModel delegate, set through setLocale and setDelegate or through setVariable ids 19
 * and 45. executeBindings shows the locale's drawable and name and hides the marker for
 * non-default languages. A click on the row goes through OnClickListener to
 * _internalCallbackOnClick, which hands the current locale to the delegate.
 */
package app.databinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.data.model.Locales;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welreren.app.welreren.generated.callback.OnClickListener;
import app.language.LanguageViewModel;

public class LocaleItemBinding extends LocaleSelectorBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sDefaultBinding;
    private static final SparseIntArray sSparseIntArray;

    static {
        sDefaultBinding = null;
        sSparseIntArray = null;
    }

    private final View.OnClickListener clickListener;
    private final ConstraintLayout rootLayout;
    private final AppCompatImageView flagImage;
    /**
     * Bit 1 means the locale changed, bit 2 the delegate changed and bit 4 a full rebind; the
     * constructor's invalidateAll replaces the initial -1 with 4.
     */
    private long dirtyFlags = -1L;

    public LocaleItemBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, sDefaultBinding, sSparseIntArray));
    }

    private LocaleItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // bindings[1] and bindings[2] become icon and localeName in the superclass; index 3 is
        // the default-language marker.
        super(component, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.icon.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.flagImage = (AppCompatImageView) bindings[3];
        this.flagImage.setTag((Object) null);
        this.localeName.setTag((Object) null);
        setRootTag(root);
        // One listener is created with source id 1 and routes clicks to _internalCallbackOnClick; it is attached to
        // the root only on a full rebind.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Other ids return false. A wrong type for id 19 or 45 throws ClassCastException at the
        // cast.
        if (19 == variableId) {
            setLocale((Locales) value);
        } else if (45 != variableId) {
            variableSet = false;
        } else {
            setDelegate((LanguageViewModel) value);
        }
        return variableSet;
    }

    public void setLocale(Locales locale) {
        this.locale = locale;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void setDelegate(LanguageViewModel delegate) {
        // Changing the delegate sets bit 2 but triggers no view update, because _internalCallbackOnClick reads the
        // delegate only when a click happens.
        this.mDelegate = delegate;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Both fields are read at click time, so the delegate gets whichever locale is bound when
        // the row is tapped. With no delegate the click does nothing, and a null locale is passed
        // on as is.
        LanguageViewModel delegate = this.mDelegate;
        Locales locale = this.locale;

        boolean delegateNotNull = false;

        if ((delegate != null ? 1 : 0) != 0) {
            delegateNotNull = true;
        }

        if (delegateNotNull) {
            delegate.onLocaleSelected(locale);
        }
    }

    @Override
    protected void executeBindings() {
        String title = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isVisible = false;
        Drawable theme = null;

        Locales locale = this.locale;
        java.lang.String localeName = null;
        int defaultFlag = 0;
        // Mask 5 is bit 1 or bit 4. Example: a row rebound with setLocale has flags 1, so icon,
        // marker and name are refreshed, but 1 & 4 is zero and the listener is not set again.
        if ((dirtyFlags & 5) != 0) {
            // With a null locale, the drawable and name stay null and isVisible starts false, so
            // after the negation the marker is hidden and the icon and text are cleared.
            if (locale != null) {
                theme = locale.getFlagImage();
                localeName = locale.getName();
                isVisible = locale.getDefaultLanguage();
            }
            // After negation isVisible is true for a non-default language, which selects 4, the
            // value of View.INVISIBLE, for defaultFlag; the default language keeps 0,
            // View.VISIBLE.
            isVisible = !isVisible;
            if ((dirtyFlags & 5) != 0) {
                if (isVisible) {

                    dirtyFlags = isVisible ? (dirtyFlags | 16) : (dirtyFlags | 8);
                } else {

                    dirtyFlags = isVisible ? (dirtyFlags | 16) : (dirtyFlags | 8);
                }
            }
            // The marker is shown only for the default language
            if (isVisible) {
                title = localeName;
                defaultFlag = 4;
            } else {
                title = localeName;
            }
        }

        if ((dirtyFlags & 5) != 0) {
            ImageViewBindingAdapter.setImageDrawable(icon, theme);
            flagImage.setVisibility(defaultFlag);
            TextViewBindingAdapter.setText(this.localeName, title);
        }
        if ((dirtyFlags & 4) != 0) {
            rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all flags with bit 4, which matches both mask 5 and mask 4, so every view
            // and the click listener are set on the next executeBindings.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind here.
        return false;
    }
}
