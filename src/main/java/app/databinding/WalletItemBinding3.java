/*
 * Binding for a wallet row with no variables. mapBindings finds the root by its tag and the line,
 * wallet and memo views by id, and hands those three to PartialBinding. executeBindings only
 * clears the dirty flag, since there is nothing to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;

public class WalletItemBinding3 extends PartialBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDED_LAYOUTS = null;
        VIEW_IDS = new SparseIntArray();
        // None of these three views has a binding tag, so all are looked up through this table;
        // index 0 is the root.
        VIEW_IDS.put(R.id.line1, 1);
        VIEW_IDS.put(R.id.wallet, 2);
        VIEW_IDS.put(R.id.memo, 3);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public WalletItemBinding3(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,  4, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private WalletItemBinding3(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The order follows PartialBinding's constructor: line at index 1, memo at 3, wallet at 2.
        super(bindingComponent, root, 0, (View) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all that happens, so hasPendingBindings turns false after the
            // first pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ||
                false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

}
