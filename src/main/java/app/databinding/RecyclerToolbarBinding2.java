/*
 * Binding for a layout that holds only a toolbar and a RecyclerView, both found by id, with
 * nothing bound from data. Callers get typed references to the two views, and the dirty-flag
 * methods only track the one pending full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.widget.WelrerenToolbar;

public class RecyclerToolbarBinding2 extends RecyclerToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public RecyclerToolbarBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the toolbar at 1 and the RecyclerView at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] rawBindComponents) {
        super(bindingComponent, root, 0,
                (RecyclerView) rawBindComponents[2],
                (WelrerenToolbar) rawBindComponents[1]);
        // Sets every bit; invalidateAll then sets it to the single full-rebind bit.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) rawBindComponents[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. It is cleared by the first executeBindings, so
            // hasPendingBindings is true only until that pass.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no bound values to write, so clearing the flag is the whole pass.
            this.mDirtyFlags = 0L;
        }
    }
}
