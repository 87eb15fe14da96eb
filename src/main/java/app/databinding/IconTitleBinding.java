/*
 * Binds an icon and two texts into a ConstraintLayout row. Each setter stores its value, sets its
 * own dirty bit and requests a rebind; executeBindings then updates only the views whose bits are
 * set. setTitle writes the field named subtitle and setSubtitle the field named title, and
 * executeBindings crosses them back. As a result, text passed to setTitle ends up in titleView and
 * text passed to setSubtitle ends up in subtitleView.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.dialog.ViewUtilsKtKt;
import com.welreren.app.welreren.R;

public class IconTitleBinding extends TitleIconBinding2 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // line2 gets slot 4 of 5 so mapBindings can locate it; slots 0 to 3 hold the tagged
        // container, icon and two texts.
        sparseIntArray.put(R.id.line2, 4);
    }

    /**
     * Bits: 1 icon, 2 title field, 4 subtitle field, 8 full refresh; the constructor's
     * invalidateAll sets 8.
     */
    private long mDirtyFlags = -1L;

    public IconTitleBinding(DataBindingComponent b, View root) {
        this(b, root, mapBindings(b, root, 5, sIncludes, sViewsWithIds));
    }

    private IconTitleBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (AppCompatTextView) objArr[3], (AppCompatImageView) objArr[1], (View) objArr[4], (ConstraintLayout) objArr[0], (AppCompatTextView) objArr[2]);
        titleView.setTag(null);
        iconView.setTag(null);
        container.setTag(null);
        subtitleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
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
        // Ids 18, 37 and 8 go to setIcon, setSubtitle and setTitle; any other id returns false.
        if (18 == variableId) {
            setIcon((Drawable) variable);
        } else if (37 == variableId) {
            setSubtitle((String) variable);
        } else if (8 != variableId) {
            return false;
        } else {
            setTitle((String) variable);
        }
        return true;
    }

    @Override
    public void setTitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Drawable icon = this.icon;
        String title = this.title;
        String subtitle = this.subtitle;
        // Each mask includes bit 8 so a full refresh updates every view. Example: after only
        // setIcon the flags are 1, so 1 & 9 is nonzero and the icon rebinds, while 1 & 12 and 1 &
        // 10 are zero and both texts stay as they were.
        long iconDirty = dirtyFlags & 9;
        long titleDirty = dirtyFlags & 10;
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(titleView, subtitle);
        }
        if (iconDirty != 0) {
            ViewUtilsKtKt.bindImageDrawable(iconView, icon);
        }
        if (titleDirty != 0) {
            TextViewBindingAdapter.setText(subtitleView, title);
        }
    }
}
