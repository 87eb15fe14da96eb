/*
 * Binds one bank row to a Bank and a WithdrawalBankListViewModel. Bank fields fill three text
 * views, and three click targets pass the current bank to the model's edit, select or delete call.
 * Setters set bit 0x1 or 0x2 and request a rebind. executeBindings snapshots and clears the bits,
 * refreshes the texts when the bank or the full-pass bit is set, and attaches the listeners only
 * on a full pass. Clicks read bank and bankModel when they happen, so later setter calls change
 * what a click posts without re-attaching listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welreren.app.welreren.generated.callback.OnClickListener;
import app.withdrawal.WithdrawalBankListViewModel;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.Bank;

public class BankItemBinding4 extends BankItemBinding3 implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray SPARSE_VIEWS = new SparseIntArray();

    static {
        SPARSE_VIEWS.put(R.id.divideLine, 6);
    }

    private final ConstraintLayout root;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public BankItemBinding4(DataBindingComponent bindingComponent,
            View root) {
        // Seven slots: slot 0 is the root, slots 1 to 5 are bound views, and slot 6 is the divider
        // found by id through SPARSE_VIEWS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, SPARSE_VIEWS));
    }

    private BankItemBinding4(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero observable slots means nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[4]
                , (View) bindings[6]
                , (AppCompatTextView) bindings[3]
        );
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.logoIcon.setTag(null);
        this.statusIcon.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.detailText.setTag(null);

        setRootTag(root);

        // The number passed to each listener is the source id handed to _internalCallbackOnClick.
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Called after the callbacks exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the full-pass bit and appears in both masks of executeBindings, so the
                // next pass fills the texts and attaches all three listeners.
                mDirtyFlags = 0x4L;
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
        if (19 == variableId) {

            setBank(((Bank) variable));
        }
        else if (45 == variableId) {

            setBankModel(((WithdrawalBankListViewModel) variable));
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setBank(Bank Bank) {
        this.bank = Bank;
        synchronized (this) {

                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void setBankModel(WithdrawalBankListViewModel BankModel) {
        this.bankModel = BankModel;
        synchronized (this) {

                // Bit 0x2 is in neither mask of executeBindings, so a new model triggers no view
                // update; clicks read the field directly.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Source ids pair with the callbacks. Id 1, on the root row, posts edit; id 2, on
        // statusIcon, posts select; id 3, on logoIcon, posts delete. A null model skips the call,
        // and a null bank is passed on as null.
        switch(sourceId) {
            case 1: {
                WithdrawalBankListViewModel bankModel = this.bankModel;
                Bank bank = this.bank;
                boolean bankModelJavaLangObjectNull = false;

                bankModelJavaLangObjectNull = (bankModel) != (null);
                if (bankModelJavaLangObjectNull) {

                    bankModel.postEditBank(bank);
                }
                break;
            }
            case 2: {
                WithdrawalBankListViewModel bankModel = this.bankModel;
                Bank bank = this.bank;
                boolean bankModelJavaLangObjectNull = false;

                bankModelJavaLangObjectNull = (bankModel) != (null);
                if (bankModelJavaLangObjectNull) {

                    bankModel.postSelectBank(bank);
                }
                break;
            }
            case 3: {
                WithdrawalBankListViewModel bankModel = this.bankModel;
                Bank bank = this.bank;
                boolean bankModelJavaLangObjectNull = false;

                bankModelJavaLangObjectNull = (bankModel) != (null);
                if (bankModelJavaLangObjectNull) {

                    bankModel.postDeleteBank(bank);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Bank bank = this.bank;
        String bankNumber = null;
        String bankName = null;
        String accountHolder = null;

        // Mask 0x5 is the bank bit plus the full-pass bit. With a null bank all three strings stay
        // null, so the texts are cleared.
        if ((dirtyFlags & 0x5L) != 0) {

                if (bank != null) {
                    bankNumber = bank.getAccountNumber();
                    bankName = bank.getBankName();
                    accountHolder = bank.getHolder();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // nameText shows the account number, codeText the bank name and detailText the holder.
            TextViewBindingAdapter.setText(this.nameText, bankNumber);
            TextViewBindingAdapter.setText(this.codeText, bankName);
            TextViewBindingAdapter.setText(this.detailText, accountHolder);
        }
        // Listeners are set only on a full pass, so they are attached once. They need no refresh
        // when the bank or model changes, because they read the fields on each click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.logoIcon.setOnClickListener(mCallback3);
            this.statusIcon.setOnClickListener(mCallback2);
            this.root.setOnClickListener(mCallback1);
        }
    }

    // Bit 0x1: bank, bit 0x2: bankModel, bit 0x4: initial binding.
    private  long mDirtyFlags = -1L;
}
