/*
 * Binds a layout made of a toolbar, a tab strip and a pager, which has no bound variables or
 * expressions. The mapped views go to the parent binding, and only the dirty-flag bookkeeping the
 * rebind cycle uses is kept here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;

public class MainTabsBinding extends TabsToolbarBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final android.util.SparseIntArray viewIdsMap;

    static {
        viewIdsMap = new android.util.SparseIntArray();
        viewIdsMap.put(R.id.toolbar, 1);
        viewIdsMap.put(R.id.tabLayout, 2);
        viewIdsMap.put(R.id.viewPager2, 3);
    }

    // views

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public MainTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 4 slots: the root layout at 0, plus the toolbar, tab strip and pager at 1 to 3 from
        // viewIdsMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewIdsMap));
    }

    @Override
    protected void executeBindings() {
        // There is nothing to update, so a pass only clears the flag that invalidateAll set.
        synchronized (this) { dirtyFlags = 0; }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (dirtyFlags != 0) { return true; } }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, and the value itself is ignored.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    private MainTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange is never consulted with a real change.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.welreren.app.welreren.widget.WelrerenToolbar) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
