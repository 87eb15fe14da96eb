/*
 * Binding for an icon-and-name row with no variables and no expressions. It only captures the
 * root, icon and name views, so each rebind pass just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;

public class IconNameItemBinding extends AppBarButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Both child views are found by id and take slots 1 and 2, after the root in slot 0 of the
        // three-slot array built below.
        sViewsWithIds.put(R.id.imgIcon, 1);
        sViewsWithIds.put(R.id.txtName, 2);
    }

    private final ConstraintLayout rootLayout;

    public IconNameItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {

        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        3,
                        sIncludes,
                        sViewsWithIds));
    }

    private IconNameItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {

        // Passes the icon and name to the superclass; only the root is kept locally, and its tag
        // is cleared once mapped.
        super(bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {

        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only resets the flag. That makes hasPendingBindings false
        // until the next invalidateAll.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 1 stands for a full rebind; there is nothing else to mark.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Empty binding
        return true;
    }
}
