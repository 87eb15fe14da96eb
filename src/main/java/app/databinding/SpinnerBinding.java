/*
 * Binds a title string into a row with a text view and an icon, where the icon is a currency flag
 * looked up from that same title. setTitle stores the value, marks bit 1 and requests a rebind;
 * executeBindings then writes both views together.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.welreren.app.welreren.R;
import app.dialog.ViewUtilsKtKt;

public class SpinnerBinding extends TitledItemBinding2 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The spinner image has an id but no binding expression; it gets slot 3 of 4, after the
        // tagged container, icon and title text.
        sparseIntArray.put(R.id.spinner, 3);
    }

    /**
     * Bit 1 is the title and bit 2 a full refresh; mask 3 in executeBindings covers both.
     */
    private long mDirtyFlags = -1L;

    public SpinnerBinding(DataBindingComponent b, View root) {
        this(b, root, mapBindings(b, root, 4, sIncludes, sViewsWithIds));
    }

    private SpinnerBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (AppCompatTextView) objArr[2], (AppCompatImageView) objArr[1], (ConstraintLayout) objArr[0], (ImageView) objArr[3]);
        titleText.setTag(null);
        iconImage.setTag(null);
        container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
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
        // Only variable id 6 is accepted; other ids return false without touching any state.
        if (6 != variableId) {
            return false;
        }
        setTitle((String) variable);
        return true;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title = this.title;
        // Text and icon change together because both derive from the title. Example: a null title
        // clears the text and passes a null drawable, so the flag lookup is never called with
        // null.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(titleText, title);
            ViewUtilsKtKt.bindImageDrawable(iconImage,
                    title == null ? null : ViewUtilsKtKt.currencyFlag(title, iconImage.getContext()));
        }
    }
}
