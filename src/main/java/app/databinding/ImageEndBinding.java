/*
 * Binds a toolbar-style layout with a start image, two end images and an end text, and carries no
 * data. The constructor maps the views and hands four of them to ToolbarBinding2. The rebind cycle
 * then tracks a single full-refresh bit, which executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;

public class ImageEndBinding
        extends ToolbarBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All four child views are found by resource id and placed in slots 1 to 4; slot 0 holds
        // the root.
        sViewsWithIds.put(R.id.imgStart, 1);
        sViewsWithIds.put(R.id.imgEndFirst, 2);
        sViewsWithIds.put(R.id.imgEndSecond, 3);
        sViewsWithIds.put(R.id.textEnd, 4);
    }

    public ImageEndBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding
                        .mapBindings(
                                bindingComponent,
                                root,
                                5,
                                sIncludes,
                                sViewsWithIds));
    }

    private ImageEndBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The superclass receives slots 2, 3, 1 and 4 in that order: imgEndFirst, imgEndSecond,
        // imgStart and textEnd.
        super(
                bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only clears the pending flag, so
        // hasPendingBindings turns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
