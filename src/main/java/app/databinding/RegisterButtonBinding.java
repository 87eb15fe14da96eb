/*
 * Binding for a button row with a text, an end icon and a container whose visibility follows an
 * enabled flag. The three variables are plain setters that mark dirty bits 1, 2 and 4, and
 * invalidateAll marks 8. executeBindings applies each variable only when its bit or the
 * invalidation bit is set. No observable fields are registered, so changes come only through the
 * setters or setVariable.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.dialog.ViewUtilsKtKt;
import com.welreren.app.welreren.R;

public class RegisterButtonBinding extends IconBaseBinding {

    /**
     * No included layouts, so there are no child bindings to run or invalidate.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 icon, 2 text, 4 enabled, 8 full invalidation; the -1 start value is replaced by 8
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView1;
    private final AppCompatTextView mboundView3;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id btnRegister gets slot 4, which the constructor passes to the superclass
        // as its first image view.
        sViewsWithIds.put(R.id.btnRegister, 4);
    }

    public RegisterButtonBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root at 0, bound views 1 to 3 and the id-only view at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RegisterButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange never has work to do.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[2]
        );
        this.endIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 18 is the icon, 8 the text and 24 the enabled flag; other ids return false, and a value
        // of the wrong type fails its cast.
        if (18 == variableId) {
            setIcon((Drawable) variable);
        } else if (8 == variableId) {
            setText((String) variable);
        } else if (24 == variableId) {
            setEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            // Bit 1 combines with the invalidation bit in mask 9, so only the icon is rebound.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Executes the data binding.
     * CAUTION: This method will execute on the calling thread.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Drawable icon = this.icon;
        String text = this.text;
        Boolean enabled = this.enabled;
        int mboundView1VISIBLEMboundView1GONE = 0;
        // 12 is 8 plus 4: a full invalidation or a new enabled value.
        if ((dirtyFlags & 12) != 0) {
            // safeUnbox reads a null flag as false, so the container starts GONE until
            // setEnabled(true) is called.
            mboundView1VISIBLEMboundView1GONE = ViewDataBinding.safeUnbox(enabled) ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 12) != 0) {
                if (ViewDataBinding.safeUnbox(enabled)) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        }
        // Mask 9 covers an icon change or a full invalidation; the drawable is applied through the
        // shared image helper.
        if ((dirtyFlags & 9) != 0) {
            ViewUtilsKtKt.bindImageDrawable(this.endIcon, icon);
        }
        if ((dirtyFlags & 12) != 0) {
            // The visibility change applies to the whole inner container, so the text and icon
            // inside it are hidden together.
            this.mboundView1.setVisibility(mboundView1VISIBLEMboundView1GONE);
        }
        // Mask 10 covers a text change or a full invalidation; a null text clears the label.
        if ((dirtyFlags & 10) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, text);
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
            // Bit 8 is in all three masks, so one invalidation rebinds icon, visibility and text.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered, so field changes never trigger
        // a rebind here.
        return false;
    }
}
