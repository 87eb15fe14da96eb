/*
 * Concrete binding for a wallet tab screen whose root holds two line views, a TabLayout and a
 * ViewPager2. It accepts a view model and a string map but binds neither to a view. Its only state
 * is a dirty flag that invalidateAll sets to 4 and executeBindings clears, which keeps
 * hasPendingBindings true until a pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welreren.app.welreren.R;
import app.wallet.ui.WalletHomeViewModel;

import java.util.Map;

public class WalletTabsBinding extends WalletTabsBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds;
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        // All four child views are located by id, and slot 0 is the tagged root of the five-slot
        // array.
        sparseIntArray.put(R.id.line, 1);
        sparseIntArray.put(R.id.tabLayout, 2);
        sparseIntArray.put(R.id.line2, 3);
        sparseIntArray.put(R.id.walletViewPager, 4);
    }

    public WalletTabsBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewIds));
    }

    private WalletTabsBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view, @Nullable Object[] objArr) {
        // The slots are handed over in the order 1, 3, 2, 4, so the base constructor receives both
        // line views first, then the TabLayout and the ViewPager2.
        super(dataBindingComponent, view, 0, (View) objArr[1], (View) objArr[3], (TabLayout) objArr[2], (ViewPager2) objArr[4]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mRootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Both accepted ids return true, and any other id returns false.
        if (45 == i) {
            setViewModel((WalletHomeViewModel) obj);
        } else if (25 == i) {
            setStrings((Map) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setStrings(@Nullable Map<String, String> map) {
        // The map is only stored. No view here reads it, so no dirty bit or rebind is requested.
        this.strings = map;
    }

    @Override
    public void setViewModel(@Nullable WalletHomeViewModel walletHomeViewModel) {
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, a pass only clears the pending state.
        synchronized (this) {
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
            // Any nonzero value makes hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
