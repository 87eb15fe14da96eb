/*
 * Binds one string to one text view. setText stores the value in the inherited text field, sets
 * bit 1 and requests a rebind. executeBindings writes the stored string to textView when bit 1 or
 * bit 2 (full invalidation) is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding extends TextBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDED_LAYOUTS = null;
        // With no id table, mapBindings finds only tagged views: index 0 the root and index 1 the
        // text view, hence the 2 passed below.
        VIEW_IDS = null;
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public SingleTextBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,  2, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private SingleTextBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        this.textView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setText(String _s) {
        this.text = _s;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The text is read after the flags are cleared, so a concurrent setText either lands in
        // this pass or sets its bit again for the next one.
        final String textValue = this.text;

        if ((dirtyFlags & 3) != 0) {
            // A null text empties the view.
            TextViewBindingAdapter.setText(this.textView, textValue);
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
            // setText never sets 2, so it marks a full rebind that still passes the & 3 test.
            dirtyFlags = 2;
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
        boolean variableSet = true;
        // 19 is the id for the text variable and is also sent by notifyPropertyChanged in setText.
        if (19 == variableId) {
            setText((String) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
