/*
 * Binds one selectable bank-account row. setBank stores a Bank and sets dirty bit 1, and
 * executeBindings copies its account number, bank name, holder and image into the row. A click on
 * the root layout sends the current bank to the presenter's selectBank. The click listener is
 * built once in the constructor and attached on a full rebind. Changing the presenter needs no
 * view update, because the click callback reads the presenter field when the click happens.
 */
package app.databinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.Bank;

import com.welreren.app.welreren.generated.callback.OnClickListener;
import app.withdrawal.action.WithdrawalActionViewModel;

public class BankCardBinding extends BankItemBinding5 implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider line is found by id, into slot 5.
        sViewsWithIds.put(R.id.line, 5);
    }

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener callback;
    private long mDirtyFlags;

    public BankCardBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, the bound views at 1 to 4, and the line at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BankCardBinding(DataBindingComponent bindingComponent, View root, Object[] rawBindComponents) {
        super(bindingComponent, root, 0,
                (AppCompatTextView) rawBindComponents[3],
                (AppCompatTextView) rawBindComponents[2],
                (AppCompatImageView) rawBindComponents[1],
                (View) rawBindComponents[5],
                (AppCompatTextView) rawBindComponents[4]);
        this.mDirtyFlags = -1L;
        this.nameView.setTag(null);
        this.codeView.setTag(null);
        this.iconView.setTag(null);
        // Kept here because the root layout is the view that receives the click listener.
        this.rootLayout = (ConstraintLayout) rawBindComponents[0];
        this.rootLayout.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick; it is ignored there because this binding has a
        // single callback.
        this.callback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is full rebind. Bit 1 is bank and bit 2 is presenter; the presenter bit is
            // never tested, since _internalCallbackOnClick reads the field directly.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 19 is the bank and 45 the presenter; any other id returns false so the caller knows
        // the variable was not taken.
        if (19 == variableId) {
            setBank((Bank) variable);
        } else if (45 == variableId) {
            setPresenter((WithdrawalActionViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setBank(Bank bank) {
        this.bank = bank;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies observers of property 19 and schedules a pass that refreshes the four row
        // views.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void setPresenter(WithdrawalActionViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Both fields are read at click time, so a bank set after the row was shown is the one
        // passed. With no presenter the click does nothing; a null bank is passed on as is.
        WithdrawalActionViewModel withdrawalActionViewModel = this.presenter;
        Bank bank = this.bank;
        boolean withdrawalActionViewModelHasPresenter = withdrawalActionViewModel != null;
        if (withdrawalActionViewModelHasPresenter) {
            withdrawalActionViewModel.selectBank(bank);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Bank bank = this.bank;
        String bankAccount = null;
        String bankCode = null;
        Drawable bankIcon = null;
        String bankHolder = null;
        // Mask 5 is the bank bit or full rebind; with a null bank, all four views are set to null.
        if ((dirtyFlags & 5L) != 0 && bank != null) {
            bankAccount = bank.getAccountNumber();
            bankCode = bank.getBankName();
            bankHolder = bank.getHolder();
            bankIcon = bank.getBankImage();
        }
        if ((dirtyFlags & 5L) != 0) {
            // nameView shows the account number, codeView the bank name, and statusView the
            // holder.
            TextViewBindingAdapter.setText(this.nameView, bankAccount);
            TextViewBindingAdapter.setText(this.codeView, bankCode);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, bankIcon);
            TextViewBindingAdapter.setText(this.statusView, bankHolder);
        }
        // Only a full rebind attaches the listener; the same listener object is reused each time.
        if ((dirtyFlags & 4L) != 0) {
            this.rootLayout.setOnClickListener(this.callback);
        }
    }
}
