/*
 * Binds a row layout to a bank view model and a title string. Each setter stores its value, sets a
 * dirty bit (1 for the model, 2 for the title) and requests a rebind, and invalidateAll sets bit 4
 * for a full pass. executeBindings copies the title into titleView and, on a full pass, attaches a
 * single click listener to the root. A click reads the current model and title at that moment and
 * asks the model to select that bank.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bank.BankListViewModel;
import com.welreren.app.welreren.generated.callback.OnClickListener;

public class ClickableTextBinding extends TitledItemBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set, and the constructor's invalidateAll then narrows it to bit 4
     * alone.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener mCallback;

    public ClickableTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Unknown ids return false so the caller can tell that the variable is not handled here,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (45 == variableId) {
            setItemModel((BankListViewModel) value);
        } else if (19 == variableId) {
            setText((String) value);
        } else {
            return false;
        }
        return true;
    }

    public void setText(String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void setItemModel(BankListViewModel itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        BankListViewModel itemModel = this.itemModel;
        String title = this.title;
        // A null model makes the click do nothing. Because the model and title are read when the
        // click happens, a model set after binding still receives it.
        boolean eventHandlingCode0 = (itemModel != null);
        if (eventHandlingCode0) {
            itemModel.selectBank(title);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title = this.title;
        // Mask 6 is the title bit 2 or the full bit 4. A model change alone (bit 1) updates no
        // view, because clicks read the model lazily.
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // The listener never changes, so it is attached only on a full pass.
        if ((dirtyFlags & 4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or from invalidateAll until executeBindings clears the
            // bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ClickableTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Runs after mCallback is created, because the full pass it schedules attaches that
        // listener.
        invalidateAll();
    }

}
