/*
 * Binds the main drawer layout, which has no variables. mapBindings finds the toolbar, view pager,
 * app bar and navigation view by id, and the root drawer layout at slot 0; all five are handed to
 * the superclass. invalidateAll and executeBindings just set and clear one dirty bit, so after the
 * first pass hasPendingBindings returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.welreren.app.welreren.R;
import com.welreren.app.welreren.widget.WelrerenAppBar;
import com.welreren.app.welreren.widget.WelrerenToolbar;

public class MainDrawerBinding extends DrawerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The four views take slots 1 to 4, and the root takes slot 0, which makes the array size
        // of 5 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.mainViewPager, 2);
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.navView, 4);
    }
    private long mDirtyFlags = -1L;

    public MainDrawerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MainDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, not slot order: the app bar from slot
        // 3 comes first, then the root drawer layout from 0, the pager from 2, the navigation view
        // from 4 and the toolbar from 1.
        super(bindingComponent, root, 0,
                (WelrerenAppBar) bindings[3], (DrawerLayout) bindings[0],
                (ViewPager2) bindings[2], (NavigationView) bindings[4],
                (WelrerenToolbar) bindings[1]);
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int index) {
        // No fields are observed, so a change is never handled.
        return false;
    }
}
