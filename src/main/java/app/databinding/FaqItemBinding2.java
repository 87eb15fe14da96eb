/*
 * Binds one FAQ item to a row layout. setItem stores the item, marks it dirty and asks for a
 * rebind; executeBindings later reads the item's category and entries and pushes them into the
 * answer text and the nested list. Dirty state lives in one bit field guarded by the object's own
 * lock, so a setter and the rebind pass on different threads do not lose a change. The constructor
 * runs invalidateAll so the first pass writes the views even before any item is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.FaqEntry;
import com.welreren.app.welreren.data.model.FaqItem;

import app.faq.FaqBinderKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.ArrayList;

public class FaqItemBinding2 extends FaqItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2. Bit 1
     * means the item changed and bit 2 means rebind everything.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The divider has an id but no binding expression, so it takes slot 3 of the array built
        // by mapBindings.
        sViewsWithIds.put(R.id.line, 3);
    }

    private final ConstraintLayout rootLayout;
    private final RecyclerView recyclerView;

    public FaqItemBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {

        // Four slots: 0 is the root, 1 the answer text, 2 the recycler view and 3 the divider
        // found by id.
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        4,
                        sIncludes,
                        sViewsWithIds));
    }

    private FaqItemBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {

        super(bindingComponent,
                root,
                0,
                (View) bindings[3],
                (AppCompatTextView) bindings[1]);

        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the layout used to mark this view for mapBindings, once the view has been
        // captured.
        rootLayout.setTag(null);

        recyclerView = (RecyclerView) bindings[2];
        recyclerView.setTag(null);

        answerText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {

        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        ArrayList<FaqEntry> entries = null;
        String category = null;
        FaqItem localItem;

        synchronized (this) {
            // Reads and clears the flags in one locked step. A setItem that lands after this line
            // sets a fresh bit for the next pass instead of being wiped.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        localItem = this.faqItem;

        // Mask 3 covers both the item bit and the full-rebind bit. With a null item both values
        // stay null and the views are cleared.
        if ((flags & 3) != 0 && localItem != null) {
            category = localItem.getCategory();
            entries = localItem.getEntries();
        }

        if ((flags & 3) != 0) {
            FaqBinderKt.bindList(recyclerView, entries);
            TextViewBindingAdapter.setText(answerText, category);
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = false;

        // Only variable id 19 is accepted; any other id returns false so the caller knows it was
        // not consumed.
        if (19 == variableId) {
            setItem((FaqItem) value);
            handled = true;
        }

        return handled;
    }

    public void setItem(FaqItem item) {
        this.faqItem = item;
        synchronized (this) {
            // ORs rather than assigns, so a pending full rebind (2) stays set; after both, the
            // flags read 3.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
}
