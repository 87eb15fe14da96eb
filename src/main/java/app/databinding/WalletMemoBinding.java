/*
 * Binds a wallet object onto a row of two texts, showing its memo in titleView and its currency
 * code in valueView. setWallet stores the object, sets bit 0x1 and requests a rebind;
 * invalidateAll uses bit 0x2. executeBindings refreshes both texts when either bit is set. No
 * fields are observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.data.model.DomesticSummaryWallet;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class WalletMemoBinding extends DomesticSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray VIEW_IDS;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        INCLUDED_LAYOUTS = null;
        VIEW_IDS = null;
    }

    public WalletMemoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private WalletMemoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 0 is the root layout kept here; slots 2 and 1 go to the superclass, which holds
        // titleView and valueView.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleView.setTag(null);
        valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
        return;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 19 is handled; any other id returns false and leaves the binding unchanged.
        if (19 == variableId) {
            setWallet((DomesticSummaryWallet) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWallet(@Nullable DomesticSummaryWallet wallet) {
        // Only the reference is stored and nothing observes it, so later changes inside the same
        // wallet object do not show until setWallet or invalidateAll runs again.
        this.wallet = wallet;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
        return;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DomesticSummaryWallet wallet = this.wallet;
        String code = null;
        String memo = null;

        // A null wallet leaves both strings null, and the block below still runs, so both texts
        // are set to null rather than left as they were.
        if ((dirtyFlags & 0x3L) != 0 && wallet != null) {
            code = wallet.getCurrencyCode();
            memo = wallet.getMemo();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(titleView, memo);
            TextViewBindingAdapter.setText(valueView, code);
        }
        return;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 instead of ORing it in; the 0x3 mask in executeBindings already covers
            // this bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
        return;
    }
}
