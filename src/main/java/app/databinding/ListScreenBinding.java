/*
 * Binds a label string to a screen layout that holds a list and a text view. setLabel stores the
 * label, sets dirty bit 1 and requests a rebind, and invalidateAll sets bit 2 for a full pass.
 * executeBindings then copies the label into emptyText. The list view is only handed to the
 * superclass and receives no bound value.
 */
package app.databinding;

import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welreren.app.welreren.R;

public class ListScreenBinding extends LabelListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The list view has an id but no binding expression, so mapBindings finds it by id and
        // stores it at index 2. The array size 3 passed below covers indices 0 to 2.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ListScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet;
        variableSet = true;
        if (37 == variableId) {
            setLabel((String) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        // The flag is changed under the lock because executeBindings snapshots and clears it under
        // the same lock. A label set during a rebind therefore keeps its bit for the next pass.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String label = this.label;
        // Mask 3 matches a new label or a full pass. A null label leaves emptyText showing no
        // text.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, label);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
