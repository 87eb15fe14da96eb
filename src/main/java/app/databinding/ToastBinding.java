/*
 * Concrete data binding for a toast layout with a root and one message view found by id. It binds
 * no variables, so executeBindings only clears the dirty flags, and invalidateAll keeps the
 * binding marked pending until that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;

public class ToastBinding extends CustomToastBinding {

    private static final ViewDataBinding.IncludedLayouts sDefaultBinding;
    private static final SparseIntArray sSparseIntArray;

    static {
        sDefaultBinding = null;
        sSparseIntArray = new SparseIntArray();
        // The message view is mapped by its id toastMsg into slot 1, which the constructor passes
        // to the superclass.
        sSparseIntArray.put(R.id.toastMsg, 1);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public ToastBinding(DataBindingComponent component, View root) {
        this(component, root,
                mapBindings(component, root, 2, sDefaultBinding, sSparseIntArray));
    }

    private ToastBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (AppCompatTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Reports every id as set even though nothing is stored, so callers of setVariable get
        // true for any variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero flag makes hasPendingBindings return true until executeBindings resets it
            // to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
