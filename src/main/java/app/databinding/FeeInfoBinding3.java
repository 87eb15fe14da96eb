/*
 * Binds one fee row. setFee stores a FeeInfo and sets dirty bit 1, and executeBindings writes its
 * fee text and logo and shows the comment line only when a comment exists. Bit 2 is the
 * full-rebind bit, so mask 3 catches either a new fee or a full pass. The root is a
 * LinearLayoutCompat, and this class keeps the root and the comment TextView itself rather than
 * passing them to the parent binding.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.FeeInfo;

import app.dialog.ViewUtilsKtKt;

public class FeeInfoBinding3 extends FeeInfoBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The inner layout and the view are found by id, into slots 4 and 5.
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.view, 5);
    }

    private final LinearLayoutCompat feesContainer;
    private final TextView commentText;
    private long mDirtyFlags;

    public FeeInfoBinding3(DataBindingComponent bindingComponent, View root) {
        // Six slots: root 0, icon 1, name 2, comment 3, and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FeeInfoBinding3(DataBindingComponent bindingComponent, View root, Object[] rawBindComponents) {
        super(bindingComponent, root, 0,
                (AppCompatTextView) rawBindComponents[2],
                (AppCompatImageView) rawBindComponents[1],
                (ConstraintLayout) rawBindComponents[4],
                (View) rawBindComponents[5]);
        this.mDirtyFlags = -1L;
        this.nameView.setTag(null);
        this.iconView.setTag(null);
        // The root and the comment view are held here, not in the parent binding.
        this.feesContainer = (LinearLayoutCompat) rawBindComponents[0];
        this.feesContainer.setTag(null);
        this.commentText = (TextView) rawBindComponents[3];
        this.commentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set; mask 3 includes it, so the first pass runs with
            // whatever fee is set, or none.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 19 is accepted.
        if (19 == variableId) {
            setFee((FeeInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFee(FeeInfo fee) {
        this.fee = fee;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FeeInfo fee = this.fee;
        String feeName = null;
        String feeLogo = null;
        String feeComment = null;
        boolean hasComment = false;
        int commentVisibility = 0;
        // With no fee, the name, logo and comment all stay null.
        if ((dirtyFlags & 3L) != 0 && fee != null) {
            feeName = fee.getFees();
            feeComment = fee.getComment();
            feeLogo = fee.getLogo();
        }
        if ((dirtyFlags & 3L) != 0) {
            hasComment = feeComment != null;
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= hasComment ? 8L : 4L;
            }
            // A comment such as "Paid by sender" gives VISIBLE. A null comment gives GONE and
            // clears the text. An empty string is not null, so the view stays visible with no
            // text.
            commentVisibility = hasComment ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, feeName);
            // The logo is a URL string handed to loadImageUrl; it is null when there is no fee.
            ViewUtilsKtKt.loadImageUrl(this.iconView, feeLogo);
            TextViewBindingAdapter.setText(this.commentText, feeComment);
            this.commentText.setVisibility(commentVisibility);
        }
    }
}
