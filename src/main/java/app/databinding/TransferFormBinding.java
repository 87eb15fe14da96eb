/*
 * Binds a transfer form built from five included child bindings to a SolteLorTransferFundViewModel
 * and a label map. Three LiveData values from the view model (transfer amount, transfer error and
 * balance amount) are observed at local fields 1, 5 and 7. Their changes and the setter calls
 * raise bits in mDirtyFlags, and executeBindings turns the set bits into hints, labels and enabled
 * states pushed into the children. Non-null amounts are shown with an HK$ prefix. Invalidation,
 * pending checks, lifecycle owner and the final bind pass are forwarded to item1 to item4 and
 * spinner.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.welreren.app.welreren.R;
import com.welreren.app.welreren.widget.CustomTextInputLayout;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

import app.base.ObservableValue;
import app.model.account.SolteLorTransferFundViewModel;

public class TransferFormBinding extends ContentFormBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Include entry 1 is the inner content layout, which hosts the five included layouts in
        // slots 4 to 8; VIEWS_WITH_IDS places toolbar, line1 and etCurrency in slots 9 to 11.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(1, new String[]{"layout_default_edit_text", "layout_default_edit_text", "layout_currency_text", "layout_default_edit_text", "layout_stic_card_number"},
            new int[]{4, 5, 6, 7, 8},
            new int[]{R.layout.layout_default_edit_text, R.layout.layout_default_edit_text,
                                R.layout.layout_currency_text, R.layout.layout_default_edit_text, R.layout.layout_stic_card_number});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 9);
        VIEWS_WITH_IDS.put(R.id.line1, 10);
        VIEWS_WITH_IDS.put(R.id.etCurrency, 11);
    }
    private final ConstraintLayout rootLayout;
    private final ConstraintLayout contentLayout;

    public TransferFormBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots: 0 the root, 1 the content layout, 2 and 3 tagged views, 4 to 8 the included
        // bindings, and 9 to 11 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }
    private TransferFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local fields tracked, matching cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (AppCompatTextView) bindings[3]
            , (DefaultEditTextBinding) bindings[4]
            , (CurrencyInputBinding2) bindings[6]
            , (DefaultEditTextBinding) bindings[5]
            , (DefaultEditTextBinding) bindings[7]
            , (TextInputEditText) bindings[11]
            , (CustomTextInputLayout) bindings[2]
            , (InputFieldsBinding) bindings[8]
            , (View) bindings[10]
            , (WelrerenToolbar) bindings[9]
            );
        this.titleText.setTag(null);
        // setContainedBinding links each included binding to this one, so a rebind request from a
        // child is routed here.
        setContainedBinding(this.item1);
        setContainedBinding(this.item2);
        setContainedBinding(this.item3);
        setContainedBinding(this.item4);
        this.inputLayout2.setTag(null);
        setContainedBinding(this.spinner);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-rebind bit, and every mask in executeBindings contains it, so
                // this one bit redraws everything; each child is invalidated as well.
                mDirtyFlags = 0x400L;
        }
        this.item1.invalidateAll();
        this.item3.invalidateAll();
        this.item2.invalidateAll();
        this.item4.invalidateAll();
        this.spinner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or any of the five children still has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.item1.hasPendingBindings()) {
            return true;
        }
        if (this.item3.hasPendingBindings()) {
            return true;
        }
        if (this.item2.hasPendingBindings()) {
            return true;
        }
        if (this.item4.hasPendingBindings()) {
            return true;
        }
        if (this.spinner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 45 carries the view model and 25 the label map; any other id is refused with false.
        if (45 == variableId) {
            setViewModel((SolteLorTransferFundViewModel) variable);
        } else if (25 == variableId) {
            setLabels((Map<String, String>) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SolteLorTransferFundViewModel viewModel) {
        this.callback = viewModel;
        synchronized(this) {
            // Bit 0x100 lies in masks 0x502, 0x520 and 0x580, so a new view model re-reads and
            // re-registers all three LiveData values; it lies outside 0x600, so the hints stay.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setLabels(Map<String, String> labels) {
        this.labels = labels;
        synchronized(this) {
            // Bit 0x200 appears only in mask 0x600, so a new map redraws the title and the hints
            // and nothing else.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets LiveData inside the children be observed with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.item1.setLifecycleOwner(lifecycleOwner);
        this.item3.setLifecycleOwner(lifecycleOwner);
        this.item2.setLifecycleOwner(lifecycleOwner);
        this.item4.setLifecycleOwner(lifecycleOwner);
        this.spinner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets bit 1 << localFieldId, from 0x1 for field 0 to 0x80 for field 7;
        // fields 1, 5 and 7 are the LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeCardField((InputFieldsBinding) object, fieldId);
            case 1 :
                return onChangeNextText((ObservableValue<String>) object, fieldId);
            case 2 :
                return onChangeAmountField((DefaultEditTextBinding) object, fieldId);
            case 3 :
                return onChangeCurrencyField((CurrencyInputBinding2) object, fieldId);
            case 4 :
                return onChangeBalanceField((DefaultEditTextBinding) object, fieldId);
            case 5 :
                return onChangeHkdAmount((ObservableValue<String>) object, fieldId);
            case 6 :
                return onChangeFeeField((DefaultEditTextBinding) object, fieldId);
            case 7 :
                return onChangeAccountBalance((ObservableValue<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardField(InputFieldsBinding CardField, int fieldId) {
        // As in every handler below, only fieldId 0 counts as a change; any other id returns false
        // without marking anything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextText(ObservableValue<String> NextText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmountField(DefaultEditTextBinding AmountField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrencyField(CurrencyInputBinding2 CurrencyField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBalanceField(DefaultEditTextBinding BalanceField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHkdAmount(ObservableValue<String> hkdAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeeField(DefaultEditTextBinding FeeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountBalance(ObservableValue<String> accountBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared under the lock; bits from 0x800 upward are added only to this local
        // copy, to record which branch each value took in this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SolteLorTransferFundViewModel callback = this.callback;
        Map<String, String> labels = this.labels;
        boolean transferAmountNotNull = false;
        String balance = null;
        String transferAmount;
        String transferError;
        String balanceAmount;
        boolean balanceNotNull;
        // true while no balance amount is available
        boolean flag;

        // 0x5a2 joins the three narrower masks below. Each of 0x502 (transfer amount), 0x520
        // (error) and 0x580 (balance) is its LiveData bit plus 0x100 (view model) and 0x400 (full
        // rebind).
        if ((dirtyFlags & 0x5a2L) != 0) {
            if ((dirtyFlags & 0x502L) != 0) {
                LiveData transferViewModelTransferAmount1;
                if (callback != null) {
                    transferViewModelTransferAmount1 = callback.getTransferAmount();
                } else {
                    transferViewModelTransferAmount1 = null;
                }
                // Re-registered each pass so a new view model's LiveData replaces the old
                // observer; a null view model clears the slot.
                updateLiveDataRegistration(1, transferViewModelTransferAmount1);
                if (transferViewModelTransferAmount1 != null) {
                    transferAmount = (String) transferViewModelTransferAmount1.getValue();
                } else {
                    transferAmount = null;
                }
                // 0x1000 marks a non-null amount and 0x800 a null one; the 0x1000 bit later
                // decides whether the HK$ text is built.
                transferAmountNotNull = transferAmount != null;
                if (transferAmountNotNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            } else {
                transferAmount = null;
            }

            if ((dirtyFlags & 0x520L) != 0) {
                LiveData transferViewModelTransferError1;
                if (callback != null) {
                    transferViewModelTransferError1 = callback.getTransferError();
                } else {
                    transferViewModelTransferError1 = null;
                }
                // This error string later becomes item1's label.
                updateLiveDataRegistration(5, transferViewModelTransferError1);
                if (transferViewModelTransferError1 != null) {
                    transferError = (String) transferViewModelTransferError1.getValue();
                } else {
                    transferError = null;
                }
            } else {
                transferError = null;
            }

            if ((dirtyFlags & 0x580L) != 0) {
                LiveData transferViewModelBalanceAmount1;
                if (callback != null) {
                    transferViewModelBalanceAmount1 = callback.getBalanceAmount();
                } else {
                    transferViewModelBalanceAmount1 = null;
                }
                updateLiveDataRegistration(7, transferViewModelBalanceAmount1);
                if (transferViewModelBalanceAmount1 != null) {
                    balanceAmount = (String) transferViewModelBalanceAmount1.getValue();
                } else {
                    balanceAmount = null;
                }
                // balanceNotNull and flag hold the same test, so both are true exactly when a
                // balance value is present; flag also selects bit 0x4000 (true) or 0x2000 (false).
                balanceNotNull = balanceAmount != null;
                // flag drives item2's editable state: the amount is editable once the picked
                // wallet's balance is known.
                flag = balanceAmount != null;
                if (balanceNotNull) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
                if ((dirtyFlags & 0x580L) != 0) {
                    dirtyFlags |= flag ? 0x4000L : 0x2000L;
                }
            } else {
                balanceAmount = null;
                flag = false;
                balanceNotNull = false;
            }
        } else {
            balanceAmount = null;
            transferAmount = null;
            transferError = null;
            flag = false;
            balanceNotNull = false;
        }
        String labelsGetKey = null;
        String labelsGetKey1 = null;
        String labelsGetKey2 = null;
        String labelsGetKey3 = null;
        String labelsGetKey4 = null;
        String labelsGetKey5 = null;
        // 0x600 means labels changed or a full rebind; a null map, or a key absent from it, leaves
        // the matching hint null.
        if ((dirtyFlags & 0x600L) != 0 && labels != null) {
            labelsGetKey5 = labels.get("hkd_amount");
            labelsGetKey1 = labels.get("amount");
            labelsGetKey = labels.get("next");
            labelsGetKey2 = labels.get("currency");
            labelsGetKey3 = labels.get("hkd_account_balance");
            labelsGetKey4 = labels.get("account_balance");
        }

        String balanceText = null;
        if ((dirtyFlags & 0x10000L) != 0) {
                // Example: a balance of 250.00 gives HK$250.00. This runs only when 0x10000 was
                // set above, that is for a non-null balance, so HK$null is never produced.
                balanceText = "HK$" + balanceAmount;
        }
        String transferAmountText = null;
        // Same prefixing for the transfer amount, gated by the 0x1000 bit from its non-null
        // branch.
        if ((dirtyFlags & 0x1000L) != 0) {
                transferAmountText = "HK$" + transferAmount;
        }
        // The transfer amount is replaced by its HK$ text when present and stays null otherwise;
        // when its mask is clean it is nulled, and item4's label is then not set at all.
        if ((dirtyFlags & 0x502L) != 0) {
            if (transferAmountNotNull) {
                transferAmount = transferAmountText;
            }
        } else {
            transferAmount = null;
        }
        // The result is the HK$ text when a balance exists and null when it does not; with 0x580
        // clean it falls back to balance, which stays null, and item3's label is then left alone.
        String balanceDisplay = (dirtyFlags & 0x580L) != 0 ? (balanceNotNull ? balanceText : balanceAmount) : balance;
        if ((dirtyFlags & 0x600L) != 0) {
            // Keys map to views as follows: next to the title, account_balance, amount,
            // hkd_account_balance and hkd_amount to item1 to item4, and currency to inputLayout2.
            TextViewBindingAdapter.setText(this.titleText, labelsGetKey);
            this.item1.setHint(labelsGetKey4);
            this.item2.setHint(labelsGetKey1);
            this.item3.setHint(labelsGetKey3);
            this.item4.setHint(labelsGetKey5);
            this.inputLayout2.setHint(labelsGetKey2);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // InputFieldBinding makes its layout read-only when enabled is TRUE; checked FALSE keeps
            // the text black rather than the orange error colour.
            Boolean enabled = Boolean.TRUE;
            // Set only on a full rebind; item2 is left out because its enabled state follows the
            // balance below.
            this.item1.setEnabled(enabled);
            this.item1.setChecked(Boolean.FALSE);
            this.item3.setEnabled(enabled);
            this.item3.setChecked(Boolean.FALSE);
            this.item4.setEnabled(enabled);
            this.item4.setChecked(Boolean.FALSE);
        }
        if ((dirtyFlags & 0x520L) != 0) {
                this.item1.setLabel(transferError);
        }
        if ((dirtyFlags & 0x580L) != 0) {
                // item2 follows flag and item3 shows the prefixed balance; both update whenever
                // the balance LiveData, the view model or a full rebind marks 0x580.
                this.item2.setEnabled(flag);
                this.item3.setLabel(balanceDisplay);
        }
        if ((dirtyFlags & 0x502L) != 0) {
                // item4 shows the prefixed transfer amount, for example 100 becomes HK$100.
                this.item4.setLabel(transferAmount);
        }
        // Children are flushed after their hints, labels and states were set above, so those
        // values reach their views in this same pass.
        ViewDataBinding.executeBindingsOn(this.item1);
        ViewDataBinding.executeBindingsOn(this.item3);
        ViewDataBinding.executeBindingsOn(this.item2);
        ViewDataBinding.executeBindingsOn(this.item4);
        ViewDataBinding.executeBindingsOn(this.spinner);
    }
    /**
     * Bits 0x1 to 0x80 mirror local fields 0 to 7, 0x100 the view model, 0x200 the labels and
     * 0x400 a full rebind; higher bits live only in the local copy in executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
