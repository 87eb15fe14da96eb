/*
 * Binds one currency list row: an icon and a label driven by a Currency, and a click anywhere on
 * the row that hands that Currency to a CurrencyViewModel. The setters store the value, OR a bit
 * into dirtyFlags and request a rebind. executeBindings takes and clears the bits, then recomputes
 * the icon and label only when the currency bit or the full-invalidate bit is set. The view model
 * is read only when the row is clicked, so setting it alone changes no views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.Currency;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import com.welreren.app.welreren.generated.callback.OnClickListener;
import search.CurrencyViewModel;

public class CurrencyItemBinding extends CurrencyRowBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * mapBindings fills the 3 slots from the layout's tagged views: 0 is the root, 1 the icon, 2
     * the label.
     */
    private static final SparseIntArray VIEW_IDS = null;

    private final View.OnClickListener clickListener;

    private final ConstraintLayout rootLayout;

    /**
     * Bits: 1 currency set, 2 view model set, 4 full invalidate. Bits 8, 0x10, 0x20 and 0x40 are
     * only added to a local copy inside executeBindings to pick the label branch.
     */
    private long dirtyFlags;

    public CurrencyItemBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, INCLUDES, VIEW_IDS));
    }

    private CurrencyItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0, (AppCompatImageView) _bindings[1], (AppCompatTextView) _bindings[2]);
        this.dirtyFlags = -1;
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(_root);
        // Source id 1 is passed back to _internalCallbackOnClick; this binding has only one click source, so the id
        // is not checked.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside mask 5, so the row is recomputed. It is also the only bit that
            // attaches the click listener.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int index, Object obj) {
        // Variable id 19 is the currency and 45 the view model. Any other id returns false,
        // telling the caller this layout has no such variable.
        if (19 == index) {
            setCurrency((Currency) obj);
        } else if (45 != index) {
            return false;
        } else {
            setViewModel((CurrencyViewModel) obj);
        }
        return true;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void setViewModel(CurrencyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Currency currency = this.currency;
        long currencyFlags = flags & 5L;
        Drawable drawable;
        boolean noFlag;
        int iconVisibility;
        // Example: with bit 1 dirty and a Currency whose getFlagImage() returns null, noFlag is
        // true, so 0x10 and 0x40 are added. The icon is hidden with 8 (View.GONE) and the label
        // gets the full text. A null Currency takes the same path.
        if (currencyFlags != 0L) {
            if (currency != null) {
                drawable = currency.getFlagImage();
            } else {
                drawable = null;
            }
            if (drawable == null) {
                noFlag = true;
            } else {
                noFlag = false;
            }
            if (currencyFlags != 0L) {
                if (noFlag) {
                    flags = flags | 0x10L | 0x40L;
                } else {
                    flags = flags | 8L | 0x20L;
                }
            }
            if (noFlag) {
                iconVisibility = 8;
            } else {
                iconVisibility = 0;
            }
        } else {
            drawable = null;
            noFlag = false;
            iconVisibility = 0;
        }
        // Without a flag image the label shows the full name next to the code
        long fullTextFlags = 0x40L & flags;
        String fullName = fullTextFlags != 0L && currency != null ? currency.getFullName() : null;
        String code;
        String fullText;
        // Mask 0x60 covers both branch bits, so the code is read whenever the row is recomputed.
        // On the flag branch the code alone becomes the label.
        if ((flags & 0x60L) != 0L) {
            if (currency != null) {
                code = currency.getCode();
            } else {
                code = null;
            }
            if (fullTextFlags != 0L) {
                // R.string.currency_full_text is formatted with the code as the first argument and
                // the full name as the second.
                fullText = this.label.getResources().getString(R.string.currency_full_text, code, fullName);
            } else {
                fullText = null;
            }
        } else {
            code = null;
            fullText = null;
        }
        long textFlags = flags & 5L;
        // Picks the full text on the no-flag branch and the bare code otherwise. With mask 5 clear
        // the text is null, but it is then not applied.
        String text = textFlags != 0L ? noFlag ? fullText : code : null;
        // Views are touched only when the currency or invalidate bit was set, so a view-model-only
        // change leaves the row as it is.
        if (textFlags != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, drawable);
            this.icon.setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(this.label, text);
        }
        if ((flags & 4) != 0) {
            // The single listener created in the constructor is reused on every full rebind.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Fields are read at click time, so the latest currency and view model are used. With no
        // view model the click does nothing, and a null currency is passed on as null.
        CurrencyViewModel viewModel = this.viewModel;
        Currency currency = this.currency;
        if (viewModel != null) {
            viewModel.selectCurrency(currency);
        }
    }
}
