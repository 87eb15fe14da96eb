/*
 * Concrete binding for a layout of five text input layouts and two edit texts, with no bound
 * variables. The static table maps seven view ids to slots 1 to 7 of the array that mapBindings
 * fills, and the private constructor casts those slots into the superclass fields. The dirty flag
 * only ever holds the invalidate-all bit, and executeBindings just clears it, so a rebind updates
 * no view.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;

public class CodeEntryBindingImpl extends TwoInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private long mDirtyFlags = -0b1L;

    static {
        sIncludes = null;

        // Slot 0 is the root ConstraintLayout, so the id-mapped views take slots 1 to 7. The 8
        // passed to mapBindings in the constructor is the highest slot plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputFirst, 1);
        sViewsWithIds.put(R.id.etFirst, 2);
        sViewsWithIds.put(R.id.inputTwo, 3);
        sViewsWithIds.put(R.id.inputThree, 4);
        sViewsWithIds.put(R.id.inputFour, 5);
        sViewsWithIds.put(R.id.inputFive, 6);
        sViewsWithIds.put(R.id.etFive, 7);
    }

    public CodeEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CodeEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull Object[] bindings
            ) {
        // Slots go to the superclass in its parameter order: edit texts 2 and 7 first, then
        // layouts 1, 6, 5, 4, 3. So inputFirst comes first, followed by inputFive down to
        // inputTwo. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view so DataBindingUtil.getBinding can find
        // it later.
        setRootTag(root);
        // Sets the only flag and schedules the first pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Reports any variable id as set and keeps nothing; no code in this binding reads a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing under the same lock that invalidateAll uses keeps a concurrent invalidate from
        // being half-seen.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
