/*
 * Concrete binding for a layout with three views and no variables: it maps the views, clears its
 * tags and runs passes that only reset the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;

public class EmailItemBinding extends RecentEmailDeleteBinding { 

    /**
     * No included layouts, and sViewsWithIds maps the three id-only views to slots 1 to 3 of the
     * bindings array, with slot 0 being the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameCircle, 1);
        sViewsWithIds.put(R.id.textRecentEmail, 2);
        sViewsWithIds.put(R.id.btnDelete, 3);
    }
    // views
    private final ConstraintLayout rootLayout;

    public EmailItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an array of 4 entries, the root first and then the
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EmailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed first, then slot 1, then slot 2, so this order must match the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
        );
        // The root's tag is cleared once it is held in a field, and setRootTag lets the binding be
        // found from root; invalidateAll then schedules the first pass.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit, the null entry in the flag mapping, so it just marks that one
            // pass is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout, only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
