/*
 * Concrete binding for a two-text row that feeds primaryText into titleView and secondaryText into
 * valueView, fields held by InfoTableBinding. Each text setter stores its value, sets its own
 * dirty bit and requests a rebind. executeBindings then takes and clears the flags under the lock
 * and updates only the views whose bits are set, while the invalidate bit refreshes both. The
 * label map is stored in hintValues but raises no flag and is not read in this class's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Map;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class MapTextBinding extends InfoTableBinding { 

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;

    public MapTextBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 and the two text views at 1 and 2. sViewsWithIds is null, so
        // no view is looked up by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MapTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags used to locate views during mapBindings are cleared once the views are held in
        // fields.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the null bit that both view masks in executeBindings include, so this forces
            // both texts to be rebound.
            mDirtyFlags = 0x8L;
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
        // Ids 32, 25 and 33 route to the three setters, and any other id returns false so the
        // caller knows the variable does not belong to this layout.
        if (32 == variableId) {
            setPrimaryText((String) variable);
        }
        else if (25 == variableId) {
            setLabels((Map<String, String>) variable);
        }
        else if (33 == variableId) {
            setSecondaryText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrimaryText(final String Primary) {
        this.primaryText = Primary;
        synchronized(this) {
            // Bit 0x1 selects titleView in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Uses property id 32, the same id setVariable maps to primary text.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setSecondaryText(final String Second) {
        this.secondaryText = Second;
        synchronized(this) {
            // Bit 0x4 selects valueView in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Only stores the map, with no dirty bit and no rebind, so a new map alone does not refresh
     * the views.
     */
    public void setLabels(final Map<String, String> Labels) {
        this.hintValues = Labels;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setter called during the pass marks
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidDataBindingPrimary = null;
        String androidDataBindingSecond = null;

        androidDataBindingPrimary = primaryText;
        androidDataBindingSecond = secondaryText;
        // Mask 0x9 is the primary bit plus the invalidate bit; for example, flags 0x4 after
        // setSecondaryText give 0x4 & 0x9 = 0, so the title is left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, androidDataBindingPrimary);
        }
        // Mask 0xc is the second bit plus the invalidate bit; flags 0x4 give 0x4 & 0xc = 0x4, so
        // only valueView changes.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.valueView, androidDataBindingSecond);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): primary
        flag 2 (0x4L): second
        flag 3 (0x8L): null
    flag mapping end*/
}
