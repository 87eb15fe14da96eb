/*
 * Binds a list screen with a RecyclerView and a text label, binding one string variable into the
 * label. setText stores the string, sets bit 1 and requests a rebind; invalidateAll sets bit 2.
 * When either bit is set, executeBindings writes the current text into emptyLabel. The
 * RecyclerView is only located and handed to TextListBinding; no adapter or items are bound here.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welreren.app.welreren.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class RecyclerViewBinding
        extends TextListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // recyclerView is found by resource id into slot 2; slot 0 holds the root and slot 1 the
        // tagged label.
        sViewsWithIds.put(
                R.id.recyclerView,
                2);
    }

    public RecyclerViewBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding
                        .mapBindings(
                                bindingComponent,
                                root,
                                3,
                                sIncludes,
                                sViewsWithIds));
    }

    private RecyclerViewBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot 2 goes to the superclass as the list and slot 1 as the label.
        super(
                bindingComponent,
                root,
                0,
                (RecyclerView) bindings[2],
                (AppCompatTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        // Variable id 37 is the label text. A non-String value fails the cast, and any other id
        // returns false.
        if (37
                == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(
            @Nullable String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String text = this.text;
        // Mask 3 covers a new text (bit 1) or a full refresh (bit 2). For example, after setText
        // alone the flags are 1, and 1 & 3 is nonzero, so the label is rewritten, with null if the
        // text was null.
        if ((dirtyFlags & 3L)
                != 0) {

            TextViewBindingAdapter
                    .setText(
                            this.emptyLabel,
                            text);
        }
    }
}
