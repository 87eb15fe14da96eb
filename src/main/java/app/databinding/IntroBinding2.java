/*
 * Binds an intro screen that holds a ViewPager2 and a CircleIndicator3 and binds no variables. It
 * maps the root, pager and indicator views, and keeps a single dirty bit that invalidateAll sets
 * and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welreren.app.welreren.R;

import me.relex.circleindicator.CircleIndicator3;

public class IntroBinding2 extends IntroBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    public IntroBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IntroBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 locally observed fields, so nothing is ever routed to onFieldChange.
        super(bindingComponent, root, 0, (CircleIndicator3) bindings[2], (ViewPager2) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // There are no included layouts; the two id entries fill slots 1 and 2, and the root fills
        // slot 0.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.introViewpager, 1);
        sViewsWithIds.put(R.id.introIndicator, 2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id even though nothing is stored, so a caller never sees an
        // unknown variable reported.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This bit only keeps hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the bit only, since there are no values to apply to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
