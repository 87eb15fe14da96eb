package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.welreren.app.welreren.widget.CurrencyFormatInputView;

/**
 * Binding of the currency amount input (layout_currency_text): the hint goes to the input layout,
 * the enabled flag to the amount input.
 */
public class CurrencyTextBinding extends CurrencyInputBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks enabled, 0x2 hint and 0x4 the full rebind; every bit is set until the first
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CurrencyTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: the root at index 0, the input layout at 1 and the amount input at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CurrencyTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never has anything to mark dirty.
        super(bindingComponent, root, 0
                , (CurrencyFormatInputView) bindings[2]
                , (TextInputLayout) bindings[1]
        );
        // These views were found through their binding tags. The tags are cleared once mapping is
        // done.
        this.currencyInput.setTag(null);
        this.inputLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone matches both the 0x5 and the 0x6 masks, so the next pass sets the enabled
            // flag and the hint.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 10 and 17 are the BR ids of enabled and hint; any other id is left to the caller.
        if (10 == variableId) {
            setEnabled((Boolean) variable);
        } else if (17 == variableId) {
            setHint((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // Rebinding is scheduled rather than run here, so several setters called in a row give a
        // single pass.
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable String hint) {
        this.hint = hint;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset under the lock. A setter that runs during this pass
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the views get one consistent set of values in this pass.
        Boolean enabled = this.enabled;
        String hint = this.hint;
        // A null enabled unboxes to false, so the amount cannot be typed until a value is set.
        if ((dirtyFlags & 0x5L) != 0) {
            this.currencyInput.setEnabled(ViewDataBinding.safeUnbox(enabled));
        }
        // 0x6 covers the hint bit or a full rebind. A null hint clears the hint.
        if ((dirtyFlags & 0x6L) != 0) {
            this.inputLayout.setHint(hint);
        }
    }
}
