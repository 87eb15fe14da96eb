/*
 * Binds one title string to a text view in a small image-and-text layout. setTitle stores the text
 * and sets bit 0x1, invalidateAll sets bit 0x4, and executeBindings writes the text when either
 * bit is present. The extras map is accepted as variable 25, but no pass reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Map;

/**
 * Five slots: 0 is the root, 1 the tagged title text, and 2 to 4 the line, rectangle and image
 * views found by id.
 */
public class DepositBinding extends ImageTextBinding {

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.rectangleLine, 3);
        sViewsWithIds.put(R.id.depositImg, 4);
    }

    /**
     * Bit 0x1 is the title and bit 0x4 a full invalidation; the constructor's invalidateAll
     * replaces the initial all-ones value with 0x4.
     */
    private long dirtyFlags = -1;

    public DepositBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DepositBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (View) bindings[2]
                , (View) bindings[3]
        );
        this.titleText.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Id 26 sets the title and id 25 the extras map; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (26 == variableId) {
            setTitle((String) value);
        } else if (25 == variableId) {
            setExtras((Map<String, String>) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String titleValue) {
        this.currentText = titleValue;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    // stored only; the layout does not observe it
    public void setExtras(@Nullable Map<String, String> extrasValue) {
        this.extras = extrasValue;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        // Copies and clears the flags under the lock, so a setTitle during the pass leaves its bit
        // for the next one.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        String titleLocal = this.currentText;
        // 0x5 covers a new title (0x1) or a full pass (0x4); a null title is passed to the text
        // view as is.
        if ((dirtyFlagsLocal & 0x5L) != 0) {
            TextViewBindingAdapter.setText(titleText, titleLocal);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
