/*
 * Binds a PIN pad layout. It locates the title, description, six PIN cells, ten digit keys and the
 * delete and fingerprint buttons, and binds one variable, a string map whose "pincode" entry
 * becomes the title text. setParams and invalidateAll each set a dirty bit and request a rebind.
 * executeBindings takes and clears the bits under the lock, then reads the map and sets the title;
 * no other view gets a bound value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welreren.app.welreren.R;

import java.util.Map;

public class PinPadBinding extends PinPadLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids map to slots 2 to 20. Slot 0 is the container and slot 1 is the title, found by
        // its tag, for 21 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.pin1, 3);
        sViewsWithIds.put(R.id.pin2, 4);
        sViewsWithIds.put(R.id.pin3, 5);
        sViewsWithIds.put(R.id.pin4, 6);
        sViewsWithIds.put(R.id.pin5, 7);
        sViewsWithIds.put(R.id.pin6, 8);
        sViewsWithIds.put(R.id.num1, 9);
        sViewsWithIds.put(R.id.num2, 10);
        sViewsWithIds.put(R.id.num3, 11);
        sViewsWithIds.put(R.id.num4, 12);
        sViewsWithIds.put(R.id.num5, 13);
        sViewsWithIds.put(R.id.num6, 14);
        sViewsWithIds.put(R.id.num7, 15);
        sViewsWithIds.put(R.id.num8, 16);
        sViewsWithIds.put(R.id.num9, 17);
        sViewsWithIds.put(R.id.num0, 18);
        sViewsWithIds.put(R.id.btnDelete, 19);
        sViewsWithIds.put(R.id.btnFingerPrint, 20);
    }

    @NonNull
    private final ConstraintLayout container;
    /**
     * Bit 0x1 marks a params change and 0x2 a full refresh; the field stays -1 until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PinPadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private PinPadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, so the slots are shuffled: delete
        // 19, fingerprint 20, description 2, num0 18, num1 to num9 from 9 to 17, pin1 to pin6 from
        // 3 to 8, and title 1. Adding a view means updating both the id map and this list.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[20],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[1]);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        // The title is the only bound view, so its tag is cleared along with the container's.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the id for params; any other id returns false and leaves params unchanged.
        if (25 == variableId) {
            setParams((Map<String, String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setParams(@Nullable Map<String, String> params) {
        this.params = params;
        synchronized (this) {
            // Set under the same lock that executeBindings uses to read and reset the flags.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Map<String, String> params = this.params;
        String paramsGetPincode = null;

        // Runs after either setParams (0x1) or invalidateAll (0x2). For example, params holding
        // pincode "Enter PIN" gives the title "Enter PIN"; a null map or a map without that key
        // gives null.
        if ((dirtyFlags & 0x3L) != 0) {
            if(params != null) {
                paramsGetPincode = params.get("pincode");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, paramsGetPincode);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int index) {
        // No observable fields are registered, so no change is ever reported here.
        return false;
    }
}
