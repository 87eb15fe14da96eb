/*
 * Binds two nullable strings to the two text views of a card, using a small set of dirty bits.
 * Each setter does four things: it stores its string, sets one bit under the object lock, notifies
 * its property id and asks for a rebind. executeBindings later takes and clears the bits and
 * rewrites only the views whose bits are set. Going by those masks, setTitle's string ends up in
 * primaryText and setValue's string ends up in titleView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardLabelBinding extends OneTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsIndex = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatTextView titleView;

    /**
     * Starts with every bit set, so a pending bind shows at once; the constructor's invalidateAll
     * then replaces it with 0b100.
     */
    private long dirtyFlags = -1L;

    public CardLabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from root. Index 0 is the root layout, index 1 is
        // the text view handed to the superclass, and index 2 is the title view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsIndex));
    }

    private CardLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing each tag drops the marker that mapBindings used to find the view.
        this.rootLayout.setTag(null);
        this.titleView = (AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        this.primaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is in both of executeBindings' masks, so the first bind, or any bind after
            // this call, writes both views even if no setter ran.
            dirtyFlags = 0b100; 
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 maps to setTitle and 33 to setValue; other ids return false.
        if (32 == variableId) {
            setTitle((String) variable);
        }
        else if (33 == variableId) {
            setValue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        // Bit 0 is tested only by the 0x5 mask, which writes primaryText, so this title is shown
        // there.
        this.currentText = title;
        synchronized(this) {
            dirtyFlags |= 0b1;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable String label) {
        // Bit 1 is tested only by the 0x6 mask, which writes titleView.
        this.label = label;
        synchronized(this) {
            dirtyFlags |= 0b10;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock. A setter that runs during
            // the bind then leaves its bit for the next pass rather than having it wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String currentText = this.currentText;
        String label = this.label;
        // Example: after setValue alone the flags are 0b10. Since 0b10 & 0x6 is nonzero titleView
        // is rewritten, and since 0b10 & 0x5 is zero primaryText is left as it is.
        long dirtyFlagsOr = dirtyFlags & 0x5L;        if ((dirtyFlags & 0x6L) != 0)        {
                    TextViewBindingAdapter.setText(this.titleView, label);
                }
        if((dirtyFlagsOr) != 0) {
            TextViewBindingAdapter.setText(this.primaryText, currentText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields (the superclass gets a field count of 0), so no
        // change event can mark anything dirty.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): label
        flag 2 (0x4L): null
    flag mapping end*/
}
