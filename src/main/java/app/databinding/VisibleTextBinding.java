/*
 * Binds a label string and a checked flag onto a row with a text and a divider, and hides the
 * divider while the flag is true. Setters set bit 0x1 for the text or 0x2 for the flag and request
 * a rebind, and invalidateAll uses 0x4. executeBindings snapshots and clears the bits and
 * refreshes only what they select. No fields are observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class VisibleTextBinding extends SettingItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray VIEW_IDS;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        INCLUDED_LAYOUTS = null;
        VIEW_IDS = null;
    }

    public VisibleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private VisibleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root layout in slot 0 is kept here, and the other two slots go to the superclass.
        super(bindingComponent, root, 0, (View) bindings[2], (AppCompatTextView) bindings[1]);
        dirtyFlags = -1L;
        divider.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        labelView.setTag(null);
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
        // Id 36 is the text and id 3 is the flag; any other id returns false. A value for id 3
        // that is not a Boolean fails the cast.
        boolean variableSet = true;
        if (36 == variableId) {
            setText((String) variable);
        } else if (3 == variableId) {
            setChecked((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChecked(@Nullable Boolean checked) {
        // The value is kept in the enabled field, which executeBindings reads to set the divider.
        this.enabled = checked;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String text = this.text;
        Boolean enabled = this.enabled;
        int visibility2 = 0;
        boolean dataBinding_getBooleanFromDataBinder = false;

        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null flag into false, so a null keeps the divider visible.
            dataBinding_getBooleanFromDataBinder = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x6L) != 0) {
                if (dataBinding_getBooleanFromDataBinder) {
                    dirtyFlags |= 0x10;
                } else {
                    dirtyFlags |= 0x8;
                }
            }
            // The divider is hidden while the flag is set
            if (dataBinding_getBooleanFromDataBinder) {
                // 8 is View.GONE. Example: setChecked(true) gives 0x2; 0x2 & 0x6 is nonzero, so
                // the divider is hidden, while 0x2 & 0x5 is 0, so the label is left as it was.
                visibility2 = 8;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            divider.setVisibility(visibility2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(labelView, text);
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
        // Assigns 0x4, which both the 0x6 and 0x5 masks include, so the next pass refreshes both
        // the divider and the label.
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
        return;
    }
}
