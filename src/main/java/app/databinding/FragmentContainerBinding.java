/*
 * Concrete binding for a layout whose root ConstraintLayout holds one FragmentContainerView. It
 * binds no variables, so its only state is a dirty flag: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it. Construction maps the view tree into a two-slot array.
 * Slot 1 goes to the base class as the container view and slot 0 is kept as the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.welreren.app.welreren.R;

public class FragmentContainerBinding extends FragmentContainerBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds;
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        // Slot 1 is located by the fragment_container id, while slot 0 is the tagged root of the
        // two-slot array passed to mapBindings.
        sparseIntArray.put(R.id.fragment_container, 1);
    }

    public FragmentContainerBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewIds));
    }

    private FragmentContainerBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view, @Nullable Object[] objArr) {
        super(dataBindingComponent, view, 0, (FragmentContainerView) objArr[1]);
        // Every bit starts set until the invalidateAll call at the end narrows the flags to 1.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mRootLayout = constraintLayout;
        // The root's binding tag is cleared once mapping has located the view through it.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no change is ever accepted.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing bound, a pass only clears the pending state, so hasPendingBindings
            // turns false afterwards.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The rebind is requested after the lock is released, which keeps the scheduling outside
        // the synchronized block.
        requestRebind();
    }
}
