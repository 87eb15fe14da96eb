/*
 * Concrete binding for a range dialog with min and max labels and values, a line and a confirm
 * button; it has no bindable variables. mapBindings locates the views once across seven slots, and
 * they are passed to the BaseLimitDialogBinding constructor. After that the only state is a dirty
 * flag: invalidateAll sets it and executeBindings clears it, so a binding pass changes no view.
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

import com.welreren.app.welreren.R;

public class AmountRangeBinding extends BaseLimitDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // Maps each view id to its slot in the objects array given to the constructor. Slot 0 is
        // the root layout, so the six ids take slots 1 to 6.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.min, 1);
        VIEW_IDS.put(R.id.minValue, 2);
        VIEW_IDS.put(R.id.line, 3);
        VIEW_IDS.put(R.id.max, 4);
        VIEW_IDS.put(R.id.maxValue, 5);
        VIEW_IDS.put(R.id.btnConfirm, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public AmountRangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus the six ids in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private AmountRangeBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (AppCompatTextView) objects[6], (View) objects[3], (AppCompatTextView) objects[4], (AppCompatTextView) objects[5], (AppCompatTextView) objects[1], (AppCompatTextView) objects[2]);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) objects[0];
        // Clears the layout's tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int index, @Nullable Object obj) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only marks the binding clean, which makes
            // hasPendingBindings return false again.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }
}
