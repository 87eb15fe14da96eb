/*
 * Binds one wallet entry: its currency code, an under-review label taken from a
 * WalletHomeViewModel, and a click on the icon that posts the wallet back to that view model. Bit
 * 1 marks the view model, 2 the wallet and 4 a full refresh. executeBindings sets the secondary
 * text on mask 5 and the currency on mask 6, and it attaches the click listener only on the
 * full-refresh bit. The listener reads the fields when the click happens, so it sees the latest
 * wallet and model without being attached again.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.generated.callback.OnClickListener;
import com.welreren.app.welreren.data.model.WalletData;
import app.wallet.ui.WalletHomeViewModel;

public class WalletBinding2 extends WalletBinding implements OnClickListener.Listener {

    // Fields
    private static final SparseIntArray sViewsWithIds = null;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private final ConstraintLayout rootLayout;
    /**
     * Created once in the constructor and attached to the icon only during a full-refresh pass.
     */
    private final View.OnClickListener onClickListener;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    public WalletBinding2(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4,
                        sIncludes, sViewsWithIds));
    }

    private WalletBinding2(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // Zero local fields: nothing is observed, so only the two setters and invalidateAll
        // trigger a pass.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3]);

        this.iconView.setTag(null);

        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick; it is created before invalidateAll so the first
        // bind can attach it.
        this.onClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 4L;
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
    protected boolean onFieldChange(int localFieldId, Object object,
                                    int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {

        // Returns true for the two known ids, and false without any state change for any other id.
        switch (variableId) {

            case 19:
                setWallet((WalletData) variableValue);
                break;

            case 45:
                setViewModel((WalletHomeViewModel) variableValue);
                break;

            default:
                return false;
        }
        return true;
    }

    public void setWallet(WalletData wallet) {

        this.wallet = wallet;

        synchronized (this) {
            mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void setViewModel(WalletHomeViewModel viewModel) {

        this.walletViewModel = viewModel;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int mSourceId, View mCallbackArg_0) {

        // Both fields are read when the click happens. With a null view model the click does
        // nothing, and a null wallet is posted as it is.
        WalletHomeViewModel viewModel2 = this.walletViewModel;
        WalletData wallet3 = this.wallet;
        boolean viewModelNotNull = (viewModel2 != null);

        if (viewModelNotNull) {
            viewModel2.postNewWallet(wallet3);
        }
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;

        synchronized (this) {

            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so a setter called during this pass schedules another
            // rebind.
            mDirtyFlags = 0L;
        }

        final WalletHomeViewModel viewModel = this.walletViewModel;
        String underReview = null;
        final WalletData wallet = this.wallet;
        String currency = null;

        // Example: setWallet alone gives flags 2. 2 & 5 is 0, so the label is not read; 2 & 6 is
        // 2, so only the currency text is updated.
        if (((dirtyFlags & 5L) != 0L) && viewModel != null) {
            underReview = viewModel.getUnderReviewLabel();
        }

        if (((dirtyFlags & 6L) != 0L) && wallet != null) {
            currency = wallet.getCurrencyCode();
        }

        // Only the full-refresh bit attaches the listener. The listener object never changes, so
        // passes triggered by a setter skip this step.
        if ((dirtyFlags & 4L) != 0L) {
            this.iconView.setOnClickListener(this.onClickListener);
        }

        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.primaryText, currency);
        }

        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.secondaryText, underReview);
        }
    }
}
