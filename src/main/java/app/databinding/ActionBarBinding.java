/*
 * Binds an action bar layout of a background view and five AppBarButton slots, with no variables
 * and no observed fields. Its dirty flag only records that a rebind is pending, and
 * executeBindings does nothing but clear it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.widget.AppBarButton;

public class ActionBarBinding extends AppBarBinding {

    /**
     * No included layouts, so only the views listed in VIEW_IDS are looked up.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    private final ConstraintLayout rootLayout;

    private long dirtyFlags;

    static {
        // Each id gets a fixed slot in the bindings array. Slot 0 holds the root, which is why
        // mapBindings is asked for 7 slots.
        VIEW_IDS.put(R.id.bgColor, 1);
        VIEW_IDS.put(R.id.layoutFirst, 2);
        VIEW_IDS.put(R.id.layoutSecond, 3);
        VIEW_IDS.put(R.id.layoutCenter, 4);
        VIEW_IDS.put(R.id.layoutFourth, 5);
        VIEW_IDS.put(R.id.layoutFifth, 6);
    }

    public ActionBarBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, INCLUDES, VIEW_IDS));
    }

    private ActionBarBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slots are passed by index, not in declaration order: slot 1 is R.id.bgColor, slot 4
        // R.id.layoutCenter, slot 6 R.id.layoutFifth, slot 2 R.id.layoutFirst, slot 5
        // R.id.layoutFourth, slot 3 R.id.layoutSecond. The local field count is 0 because nothing
        // is observed.
        super(_bindingComponent, _root, 0, (View) _bindings[1], (AppBarButton) _bindings[4], (AppBarButton) _bindings[6], (AppBarButton) _bindings[2], (AppBarButton) _bindings[5], (AppBarButton) _bindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // it to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, so any variable is accepted and silently ignored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
