/*
 * Binds a FeeTransfer to five text views: its fees, the to, from and type of its Title, and its
 * comment. Setting the variable marks bit 1 and requests a rebind. executeBindings then copies the
 * values and hides the comment and type views when those values are null. Nothing is observed, so
 * later changes inside the FeeTransfer object appear only after setFeeTransfer or invalidateAll.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.FeeTransfer;
import com.welreren.app.welreren.data.model.Title;

public class FeeTransferBinding2 extends FeeTransferBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with no binding expression still get slots so mapBindings can find them: layout 6,
        // textLayout 7 and view 8, out of 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 6);
        sViewsWithIds.put(R.id.textLayout, 7);
        sViewsWithIds.put(R.id.view, 8);
    }

    private final LinearLayoutCompat mboundView0;
    private final TextView mboundView5;
    /**
     * Bit 1 means feeTransfer changed and bit 2 a full refresh; mask 3 in executeBindings covers
     * both.
     */
    private long mDirtyFlags = -1L;

    public FeeTransferBinding2(DataBindingComponent b, View root) {
        this(b, root, mapBindings(b, root, 9, sIncludes, sViewsWithIds));
    }

    private FeeTransferBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The local field count is 0 because this layout observes nothing, which is why
        // onFieldChange returns false.
        super(bindingComponent, view, 0, (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[2], (ConstraintLayout) objArr[6], (LinearLayoutCompat) objArr[7], (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[3], (View) objArr[8]);
        // mapBindings located these views by their binding tags; each tag is cleared once the view
        // is held in a field.
        feeLabel.setTag(null);
        feeAmount.setTag(null);
        mboundView0 = (LinearLayoutCompat) objArr[0];
        mboundView0.setTag(null);
        mboundView5 = (TextView) objArr[5];
        mboundView5.setTag(null);
        totalLabel.setTag(null);
        totalAmount.setTag(null);
        setRootTag(view);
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
            if (mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 19 is accepted; returning false tells the caller this layout has no such
        // variable.
        if (19 == variableId) {
            setFeeTransfer((FeeTransfer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeeTransfer(FeeTransfer feeTransfer) {
        this.feeTransfer = feeTransfer;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock so a setFeeTransfer during binding is kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FeeTransfer feeTransfer = this.feeTransfer;
        String fees = null;
        String comment = null;
        String to = null;
        String from = null;
        String type = null;
        int commentVisibility = 0;
        int typeVisibility = 0;
        if ((dirtyFlags & 3L) != 0L) {
            Title title = null;
            // A null FeeTransfer or a null Title leaves the matching strings null, which clears
            // those views.
            if (feeTransfer != null) {
                fees = feeTransfer.getFees();
                comment = feeTransfer.getComment();
                title = feeTransfer.getTitle();
            }
            // Only null hides the comment; an empty string still shows it. Example: a null comment
            // gives commentVisibility 8 (View.GONE), and the comment "x" gives 0 (visible).
            boolean hasComment = comment != null;
            dirtyFlags |= hasComment ? 32L : 16L;
            if (title != null) {
                to = title.getTo();
                type = title.getType();
                from = title.getFrom();
            }
            boolean hasType = type != null;
            // The same rule applies to the Title type, which drives totalAmount's visibility.
            dirtyFlags |= hasType ? 8L : 4L;
            commentVisibility = hasComment ? 0 : 8;
            typeVisibility = hasType ? 0 : 8;
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(feeLabel, fees);
            // feeAmount shows the Title's to value, totalLabel its from value and totalAmount its
            // type.
            TextViewBindingAdapter.setText(feeAmount, to);
            TextViewBindingAdapter.setText(mboundView5, comment);
            this.mboundView5.setVisibility(commentVisibility);
            TextViewBindingAdapter.setText(totalLabel, from);
            TextViewBindingAdapter.setText(totalAmount, type);
            this.totalAmount.setVisibility(typeVisibility);
        }
    }
}
