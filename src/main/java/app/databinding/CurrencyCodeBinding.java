/*
 * Binds a Currency to a row that shows its code as text and an image for that code. setCurrency
 * and invalidateAll each set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes
 * and clears the flags under the lock, reads the code once, and writes it to textLabel and,
 * through currencyFlag, to imageIcon. The view under R.id.check is only looked up by id and gets
 * no bound value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dialog.ViewUtilsKtKt;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.Currency;

public class CurrencyCodeBinding extends CurrencyBaseBinding {

    /**
     * There are no included layouts, so mapBindings looks only for tagged views and the ids below.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // R.id.check goes to slot 3; the constructor reads slot 0 as the container and slots 1 and
        // 2 as the icon and the label.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check, 3);
    }

    @NonNull
    private final ConstraintLayout container;
    /**
     * Bit 0x1 means the currency changed and bit 0x2 means a full refresh. The field starts at -1,
     * so every bit reads dirty until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CurrencyCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one slot for each index from 0 to 3.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CurrencyCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2],
                (AppCompatImageView) bindings[1]);
        // Clears the tags that mapBindings used to find these views.
        this.textLabel.setTag(null);
        this.imageIcon.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 19 is the only variable id this binding accepts; any other id returns false and stores
        // nothing.
        if (19 == variableId) {
            setCurrency((Currency) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCurrency(@Nullable Currency currency) {
        this.currency = currency;
        // The flag is set under the same monitor that executeBindings uses to read and reset the
        // flags.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with id 19, the same id that setVariable accepts.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Currency currency = this.currency;
        String currencyCurrencyCode = null;

        // Either bit runs this block: after setCurrency the flags are 0x1, and after invalidateAll
        // they are 0x2; both give a non-zero result with 0x3. For example, a currency whose code
        // is "USD" puts "USD" in the label. A null currency leaves the code null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (currency != null) {
                currencyCurrencyCode = currency.getCode();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textLabel, currencyCurrencyCode);
            // With a null code the image gets null and currencyFlag is not called.
            ViewUtilsKtKt.bindImageDrawable(this.imageIcon, currencyCurrencyCode == null ? null
                    : ViewUtilsKtKt.currencyFlag(currencyCurrencyCode, this.imageIcon.getContext()));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The local field count is 0, so no observable field is registered and there is nothing to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int index) {
        return false;
    }
}
