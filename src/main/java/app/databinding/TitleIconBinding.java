/*
 * Binds an icon drawable and two strings onto a header made of a container, an image and two
 * texts. Setters store a field, set a bit and request a rebind. executeBindings snapshots and
 * clears the bits and updates only the views whose own bit or the full-invalidate bit 0x10 is set.
 * No fields are observed, so onFieldChange always returns false.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dialog.ViewUtilsKtKt;

import java.util.Map;

public class TitleIconBinding extends ItemHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray VIEW_IDS;
    private long dirtyFlags;

    static {
        INCLUDED_LAYOUTS = null;
        VIEW_IDS = null;
    }

    public TitleIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private TitleIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The local field count is zero, which matches onFieldChange returning false.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[1],
                (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2]);
        dirtyFlags = -1L;
        titleView.setTag(null);
        iconView.setTag(null);
        container.setTag(null);
        actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
        return;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 18, 11, 37 and 25 go to icon, title, subtitle and string map; any other id returns
        // false.
        boolean variableSet = true;
        if (18 == variableId) {
            setIcon((Drawable) variable);
        } else if (11 == variableId) {
            setTitle((String) variable);
        } else if (37 == variableId) {
            setSubtitle((String) variable);
        } else if (25 == variableId) {
            setStringMap((Map) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.subtitle = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setIcon(@Nullable Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.title = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    public void setStringMap(@Nullable Map<String, String> map) {
        this.labels = map;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Drawable icon = this.icon;
        String subtitle = this.subtitle;
        String title = this.title;
        // Each mask pairs one setter bit with 0x10, so a full invalidate refreshes all three views
        // while a single setter refreshes one. Example: setIcon alone gives 0x1; 0x1 & 0x12 and
        // 0x1 & 0x14 are both 0, so only the image is rebound.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(titleView, subtitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            ViewUtilsKtKt.bindImageDrawable(iconView, icon);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(actionView, title);
        }
        return;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the full-invalidate bit alone, replacing any pending setter bits it already
            // covers.
            dirtyFlags = 0x10L;
        }
        requestRebind();
        return;
    }
}
