/*
 * Concrete binding for a layout of three text views filled from a string map named params.
 * setParams stores the map, sets bit 0x1 and asks for a rebind. executeBindings reads three keys
 * and sets the texts when the params bit or the invalidate-all bit is set. No observable fields
 * are registered, so a change inside the map shows only after setParams or invalidateAll runs
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import java.util.Map;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TransferDocumentBindingImpl extends SummaryTextBinding  {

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

        // With no id table, every bound view is found by its binding tag. The 4 in the constructor
        // covers the root at slot 0 and the three texts at slots 1 to 3.
        sViewsWithIds = null;
    }

    public TransferDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TransferDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull Object[] bindings
            ) {
        // Slots are passed in the order 3, 1, 2, and 0 observed fields are requested.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags are cleared on the three inherited text fields and the root, now that each is held
        // in a field.
        this.textFirst.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setParams((Map<String,String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParams(@Nullable Map<String,String> Params) {
        this.params = Params;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets a setParams call made during the pass mark the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String,java.lang.String> params = this.params;
        java.lang.String stringsTransferDocument = null;
        java.lang.String stringsSubmitDocument = null;
        java.lang.String stringsTransferWarning = null;

        // 0x3 covers params (0x1) and invalidate-all (0x2). A null map leaves all three strings
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (params != null) {
                    // read params.get("transfer_document")
                    stringsTransferDocument = params.get("transfer_document");
                    // read params.get("submit_document")
                    stringsSubmitDocument = params.get("submit_document");
                    // read params.get("transfer_warning_title")
                    stringsTransferWarning = params.get("transfer_warning_title");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Keys map as follows: submit_document to textFirst, transfer_warning_title to
            // textSecond and transfer_document to textThird. A missing key gives that view empty
            // text.
            TextViewBindingAdapter.setText(this.textFirst, stringsSubmitDocument);
            TextViewBindingAdapter.setText(this.textSecond, stringsTransferWarning);
            TextViewBindingAdapter.setText(this.textThird, stringsTransferDocument);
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
                // 0x2 alone is enough for a full pass, because executeBindings tests 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): params
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
