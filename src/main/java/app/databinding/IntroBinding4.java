/*
 * Binds the second intro page's two text views from a string map. setParams stores the map, sets
 * dirty bit 1 and requests a rebind, while invalidateAll sets bit 2 for a full refresh.
 * executeBindings writes both texts when either bit is set (mask 3). No observable is registered,
 * so onFieldChange always returns false.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;

import java.util.Map;

public class IntroBinding4 extends ParamsBinding {

    // Fields
    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.introImg2, 3);
    }

    public IntroBinding4(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4,
                        sIncludes, sViewsWithIds));
    }

    private IntroBinding4(DataBindingComponent bindingComponent, View root,
                          Object[] bindings) {
        // Zero local fields: nothing is observed, so a pass follows only setParams or
        // invalidateAll.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1]);

        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object,
                                    int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {

        boolean variableSet;

        // Only this id is accepted; any other id returns false without touching state.
        if (25 == variableId) {

            setParams((Map<String, String>) variableValue);
            variableSet = true;
        } else {

            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setParams(Map<String, String> params) {

        this.params = params;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;

        synchronized (this) {

            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so a setParams call during this pass sets bit 1 again and
            // schedules another rebind.
            mDirtyFlags = 0L;
        }

        final Map<String, String> params = this.params;
        String title = null;
        String text = null;

        // Example: after setParams the flags are 1, and 1 & 3 is nonzero, so both strings are
        // read. A null map leaves them null, and the views then get null text.
        if (((dirtyFlags & 3L) != 0L) && params != null) {

            title = params.get("intro_title_2");
            text = params.get("intro_text_2");
        }

        if ((dirtyFlags & 3L) != 0L) {

            // intro_text_2 goes to primaryText and intro_title_2 goes to secondaryText.
            TextViewBindingAdapter.setText(this.primaryText, text);
            TextViewBindingAdapter.setText(this.secondaryText, title);
        }
    }
}
