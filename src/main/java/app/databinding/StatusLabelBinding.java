/*
 * Binds a status row from two Boolean flags and two strings. setHeader stores into visible (bit
 * 0x1), setVisible stores into enabled (0x2), and setTitle and setValue fill title (0x4) and
 * subtitle (0x8). executeBindings snapshots and clears mDirtyFlags, then works per bit group. The
 * visible flag drives divider visibility and the root background, enabled drives the subtitle
 * color, and the strings drive their text views. Nothing is observed, so views change only through
 * these setters.
 */
package app.databinding;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welreren.app.welreren.R;

public class StatusLabelBinding extends CardDetailRow {

    private final ConstraintLayout root;

    public StatusLabelBinding(DataBindingComponent bindingComponent,
            View root) {
        // Five slots: slot 0 is the root, slots 1 to 3 are bound views, and slot 4 is the vertical
        // line found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, SPARSE_VIEWS));
    }

    private StatusLabelBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero observable slots, so onFieldChange returns false.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (View) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.titleView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.divider.setTag(null);
        this.subtitleView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 appears in every mask of executeBindings, so a full pass sets the title,
                // subtitle, colors, background and divider.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws ClassCastException.
        if (16 == variableId) {

            setHeader(((Boolean) variable));
        }
        else if (43 == variableId) {

            setVisible(((Boolean) variable));
        }
        else if (21 == variableId) {

            setTitle(((String) variable));
        }
        else if (41 == variableId) {

            setValue(((String) variable));
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setHeader(Boolean EnabledFlag) {
        // The header flag is kept in the field named visible; executeBindings reads it to choose
        // the divider visibility and the root background.
        this.visible = EnabledFlag;
        synchronized (this) {

                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setVisible(Boolean VisibleFlag) {
        // This flag is kept in the field named enabled and only chooses the subtitle color.
        this.enabled = VisibleFlag;
        synchronized (this) {

                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {

                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setValue(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {

                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabledFlagJavaLangObjectNull = false;
        String title = this.title;
        Boolean visibleFlag = this.enabled;
        int rootAndroidColorWhiteRootGetColorRootGetColorRealWhite = 0;
        String subtitle = this.subtitle;
        boolean visibleFlagJavaLangObjectNull = false;
        Boolean enabledFlag = this.visible;
        int enabledFlagAndroidViewViewVISIBLEEnabledFlagVISIBLEGONE = 0;
        int subtitleViewAndroidColorOrangeAndroidColorRefunded = 0;

        if ((dirtyFlags & 0x11L) != 0) {

                // safeUnbox maps null to false. Example: setHeader(true) makes the divider VISIBLE
                // with the background from R.color.white; false or null makes it GONE with
                // R.color.realWhite.
                enabledFlagJavaLangObjectNull = ViewDataBinding.safeUnbox(enabledFlag);

            if((dirtyFlags & 0x11L) != 0) {

                    if(enabledFlagJavaLangObjectNull) {

                            dirtyFlags |= 0x40L | 0x400L;
                    }
                    else {

                            dirtyFlags |= 0x20L | 0x200L;
                    }
            }

                enabledFlagAndroidViewViewVISIBLEEnabledFlagVISIBLEGONE = ((enabledFlagJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));

                // getColorFromResource resolves the color id against the root view's resources.
                rootAndroidColorWhiteRootGetColorRootGetColorRealWhite = getColorFromResource(this.root, ((enabledFlagJavaLangObjectNull) ? (R.color.white) : (R.color.realWhite)));
        }
        if ((dirtyFlags & 0x12L) != 0) {

                visibleFlagJavaLangObjectNull = ViewDataBinding.safeUnbox(visibleFlag);

            if((dirtyFlags & 0x12L) != 0) {

                    if(visibleFlagJavaLangObjectNull) {

                            dirtyFlags |= 0x100L;
                    }
                    else {

                            dirtyFlags |= 0x80L;
                    }
            }

                // Example: enabled true gives R.color.orange; false or null gives
                // R.color.refunded.
                subtitleViewAndroidColorOrangeAndroidColorRefunded = getColorFromResource(this.subtitleView, ((visibleFlagJavaLangObjectNull) ? (R.color.orange) : (R.color.refunded)));
        }
        // Title and subtitle each refresh on their own bit, so setting one leaves the other view
        // untouched.
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The resolved color int is wrapped in a ColorDrawable to serve as the root
            // background.
            ViewBindingAdapter.setBackground(this.root, Converters.convertColorToDrawable(rootAndroidColorWhiteRootGetColorRootGetColorRealWhite));
            this.divider.setVisibility(enabledFlagAndroidViewViewVISIBLEEnabledFlagVISIBLEGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.subtitleView.setTextColor(subtitleViewAndroidColorOrangeAndroidColorRefunded);
        }
    }

    // Bit 0x1: visible, 0x2: enabled, 0x4: title, 0x8: subtitle, 0x10: initial binding.
    private  long mDirtyFlags = -1L;
    /**
     * No included layouts; only the vertical line is mapped by id.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray SPARSE_VIEWS;
    static {
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(R.id.verticalLine, 4);
    }
}
