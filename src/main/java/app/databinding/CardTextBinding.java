/*
 * Binds a title string and a text string to the two text views of a card with three dirty bits.
 * setValue and setTitle each store their string, set a bit under the lock, notify ids 42 and 22
 * and request a rebind. executeBindings then snapshots and clears the bits and writes only the
 * views whose bits are set. The title goes to primaryText and the value goes to secondaryText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardTextBinding extends TwoTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsIndex = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0b100.
     */
    private long dirtyFlags = -1L;

    public CardTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root layout, and indices 1 and 2 are the two text views
        // passed to the superclass in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsIndex));
    }

    private CardTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        this.primaryText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is shared by both masks in executeBindings, so a full invalidate rewrites both
            // text views.
            dirtyFlags = 0b100; 
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 42 routes to setValue and id 22 to setTitle; any other id is refused with false. A
        // value that is not a String fails the cast.
        boolean variableSet = true;
        if (42 == variableId) {
            setValue((String) variable);
        }
        else if (22 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable String currentText) {
        this.currentText = currentText;
        synchronized(this) {
            // Bit 0 feeds the 0x5 mask, which writes secondaryText.
            dirtyFlags |= 0b1;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String label) {
        this.label = label;
        synchronized(this) {
            // Bit 1 feeds the 0x6 mask, which writes primaryText.
            dirtyFlags |= 0b10;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a concurrent setter's bit lands
            // in the next bind rather than being cleared unseen.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String currentText = this.currentText;
        String label = this.label;
        // Example: the flags after both setters are 0b11. Then 0b11 & 0x6 and 0b11 & 0x5 are both
        // nonzero, so both views are written, and a null string is passed straight to setText.
        long dirtyFlagsOr = dirtyFlags & 0x5L;        if ((dirtyFlags & 0x6L) != 0)        {
                    TextViewBindingAdapter.setText(this.primaryText, label);
                }
        if((dirtyFlagsOr) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, currentText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): currentText
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
