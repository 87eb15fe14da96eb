/*
 * Binds a withdrawal review screen to a view model exposing a summary, a loading state, a
 * two-factor flag and a code-verified flag, plus a map of display labels. Its footer holds one
 * included auth-type binding and six included label/value row bindings; this class sets their
 * texts and visibility and runs their own binding passes. Setters and observed changes OR bits
 * into mDirtyFlags (0x10 summary, 0x20 loading, 0x80 two-factor, 0x100 code verified, 0x800 view
 * model, 0x1000 labels, 0x2000 full refresh) and request a rebind. executeBindings reads and
 * clears the bits under a lock and updates only the affected views. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach the seven child bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.Summary;

import app.base.ObservableValue;
import app.withdrawal.confirm.ReviewConfirmViewModel;

public class WithdrawBindingImpl extends ScrollFormBinding {

    /**
     * Declares that the view in slot 1 holds included layouts: an auth-type layout in slot 5 and
     * six info-table layouts in slots 6 to 11, which the constructor casts to AuthTypeBinding and
     * TextPairBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no binding tag go in slots 12 to 16: the toolbar, the scroll view and
     * three divider lines.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1,
                new String[]{"layout_auth_type", "layout_info_table", "layout_info_table", "layout_info_table", "layout_info_table", "layout_info_table", "layout_info_table"},
                new int[]{5, 6, 7, 8, 9, 10, 11},
                new int[]{com.welreren.app.welreren.R.layout.layout_auth_type, com.welreren.app.welreren.R.layout.layout_info_table, com.welreren.app.welreren.R.layout.layout_info_table, com.welreren.app.welreren.R.layout.layout_info_table, com.welreren.app.welreren.R.layout.layout_info_table, com.welreren.app.welreren.R.layout.layout_info_table, com.welreren.app.welreren.R.layout.layout_info_table});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.line1, 14);
        sViewsWithIds.put(R.id.line2, 15);
        sViewsWithIds.put(R.id.line3, 16);
    }

    // views
    @NonNull
    private final ConstraintLayout mainLayout;
    /**
     * Slot 1 view; it parents the included layouts, so it must be tagged and resolved before the
     * child bindings can be used.
     */
    @NonNull
    private final ConstraintLayout footerLayout;

    /**
     * mapBindings fills a 17-slot array covering slots 0 to 16, creating the included child
     * bindings along the way.
     */
    public WithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private WithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 reserves observable slots 0 to 10, matching the cases handled in onFieldChange.
        super(bindingComponent, root, 11
                , (TextPairBinding) bindings[9]
                , (TextPairBinding) bindings[10]
                , (TextPairBinding) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (AuthTypeBinding) bindings[5]
                , (TextPairBinding) bindings[7]
                , (TextPairBinding) bindings[11]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[16]
                , (TextPairBinding) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.welreren.app.welreren.widget.WelrerenToolbar) bindings[12]
        );
        // Registers each included layout's binding as a child, so the children share this
        // binding's component and refresh with it.
        this.setContainedBinding(this.accountSelection);
        this.setContainedBinding(this.destination);
        this.setContainedBinding(this.fee);
        // Clears the binding tags on the tagged views now that mapBindings has resolved them.
        this.previousButton.setTag(null);
        this.confirmButton.setTag(null);
        this.setContainedBinding(this.authType);
        this.setContainedBinding(this.payout);
        this.setContainedBinding(this.processTime);
        this.mainLayout = (ConstraintLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.footerLayout = (ConstraintLayout) bindings[1];
        this.footerLayout.setTag(null);
        this.setContainedBinding(this.reference);
        this.reviewHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2000, present in every mask used by executeBindings, so the next pass rewrites
     * all views; each child binding is also invalidated so its own content is rebound too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000L;
        }
        // Children are invalidated before requestRebind so their flags are already set when this
        // binding's pass calls executeBindingsOn on them.
        authType.invalidateAll();
        fee.invalidateAll();
        payout.invalidateAll();
        reference.invalidateAll();
        accountSelection.invalidateAll();
        destination.invalidateAll();
        processTime.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any child still has unapplied
     * changes; children are checked in a fixed order and the first hit returns.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (authType.hasPendingBindings()) {
            return true;
        }
        if (fee.hasPendingBindings()) {
            return true;
        }
        if (payout.hasPendingBindings()) {
            return true;
        }
        if (reference.hasPendingBindings()) {
            return true;
        }
        if (accountSelection.hasPendingBindings()) {
            return true;
        }
        if (destination.hasPendingBindings()) {
            return true;
        }
        if (processTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 45 goes to setViewModel and 25 to setLabels; other ids return false. A value of
     * the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((ReviewConfirmViewModel) variable);
        } else if (25 == variableId) {
            setLabels((java.util.Map<java.lang.String, java.lang.String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x800 is part of every view-model mask (0x2810, 0x2820, 0x2880, 0x2900), so a new view
     * model re-reads and re-registers all four observables.
     */
    @Override
    public void setViewModel(@Nullable ReviewConfirmViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Bit 0x1000 is only in the 0x3000 mask, so new labels update texts and the auth-type strings
     * without touching the summary or flags.
     */
    @Override
    public void setLabels(@Nullable java.util.Map<java.lang.String, java.lang.String> Labels) {
        this.labels = Labels;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to every child so LiveData observed by the children follows
     * the same lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.authType.setLifecycleOwner(lifecycleOwner);
        this.fee.setLifecycleOwner(lifecycleOwner);
        this.payout.setLifecycleOwner(lifecycleOwner);
        this.reference.setLifecycleOwner(lifecycleOwner);
        this.accountSelection.setLifecycleOwner(lifecycleOwner);
        this.destination.setLifecycleOwner(lifecycleOwner);
        this.processTime.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from observable slot n to the handler that sets bit 1 shifted left by n; for
     * example slot 4 (summary) sets 0x10 and slot 8 (code verified) sets 0x100. Unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAccount((TextPairBinding) object, fieldId);
            case 1:
                return onChangeAccountHolder((TextPairBinding) object, fieldId);
            case 2:
                return onChangeAmount((TextPairBinding) object, fieldId);
            case 3:
                return onChangeAuthType((AuthTypeBinding) object, fieldId);
            case 4:
                return onChangeSummary((ObservableValue<Summary>) object, fieldId);
            case 5:
                return onChangeLoading((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeFee((TextPairBinding) object, fieldId);
            case 7:
                return onChangeTwoFactorRequired((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8:
                return onChangeCodeVerified((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9:
                return onChangeFeeTable((TextPairBinding) object, fieldId);
            case 10:
                return onChangeFxRate((TextPairBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a whole-value change, marks the slot dirty and returns true; other field ids
     * leave the flags alone.
     */
    private boolean onChangeAccount(TextPairBinding Account, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAccountHolder(TextPairBinding AccountHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAmount(TextPairBinding Amount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAuthType(AuthTypeBinding AuthType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x10, the summary bit in the 0x2810 mask, so a new Summary value refreshes all six
     * rows' texts and visibility.
     */
    private boolean onChangeSummary(ObservableValue<Summary> Summary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 maps to 0x20, the loading bit read by the 0x2820 mask.
     */
    private boolean onChangeLoading(MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFee(TextPairBinding Fee, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 maps to 0x80, the two-factor bit read by the 0x2880 mask.
     */
    private boolean onChangeTwoFactorRequired(MutableLiveData<java.lang.Boolean> TwoFactorRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 maps to 0x100, the code-verified bit read by the 0x2900 mask.
     */
    private boolean onChangeCodeVerified(MutableLiveData<java.lang.Boolean> CodeVerified, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFeeTable(TextPairBinding FeeTable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFxRate(TextPairBinding FxRate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each section below runs only if its mask meets the dirty bits, and the child bindings are
     * run at the end so the values set here reach their views in the same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change during this pass sets new bits and
        // schedules another pass rather than being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSummaryAmount = null;
        java.lang.String labelsAccount = null;
        ObservableValue<Summary> viewModelSummary = null;
        Summary viewModelSummaryValue = null;
        java.lang.String labelsFeeTable = null;
        java.lang.String viewModelSummaryAccount = null;
        boolean viewModelCodeVerifiedValue = false;
        MutableLiveData<java.lang.Boolean> viewModelCodeVerified = null;
        java.lang.String labelsPrevious = null;
        MutableLiveData<java.lang.Boolean> viewModelTwoFactorRequired = null;
        ReviewConfirmViewModel viewModel = this.viewModel;
        MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelTwoFactorRequiredValue = null;
        java.lang.String labelsAmount = null;
        java.lang.Boolean viewModelLoadingValue = null;
        java.lang.String labelsFxRate = null;
        java.util.Map<java.lang.String, java.lang.String> labels = this.labels;
        java.lang.String labelsAccountHolder = null;
        java.lang.String viewModelSummaryAccountHolder = null;
        java.lang.String labelsConfirmWithdrawal = null;
        java.lang.String viewModelSummaryFxRate = null;
        java.lang.String labelsValidationStart = null;
        java.lang.String labelsFee = null;
        java.lang.String viewModelSummaryFee = null;
        java.lang.String viewModelSummaryRecipientAmount = null;
        int accountVisibility = 0;
        int accountHolderVisibility = 0;
        int amountVisibility = 0;
        int feeVisibility = 0;
        int fxRateVisibility = 0;
        int recipientAmountVisibility = 0;

        // 0x29b0 is the union of the four view-model masks: summary 0x10, loading 0x20, two-factor
        // 0x80, code verified 0x100, plus view model 0x800 and full refresh 0x2000.
        if ((dirtyFlags & 0x29b0L) != 0) {

            // 0x2810 covers summary 0x10, view model 0x800 and full refresh 0x2000; a labels-only
            // change (0x1000) skips this block.
            if ((dirtyFlags & 0x2810L) != 0) {
                if (viewModel != null) {
                    // read viewModel.summary
                    viewModelSummary = viewModel.getSummary();
                }
                // Registers the summary observable in slot 4 so later changes call
                // onChangeSummary; a null observable drops any earlier registration in that slot.
                updateLiveDataRegistration(4, viewModelSummary);


                if (viewModelSummary != null) {
                    // read viewModel.summary.value
                    viewModelSummaryValue = viewModelSummary.getValue();
                }


                // A missing Summary leaves all six strings null, so every row below is hidden.
                if (viewModelSummaryValue != null) {
                    viewModelSummaryFxRate = viewModelSummaryValue.getFxRate();
                    viewModelSummaryAmount = viewModelSummaryValue.getAmount();
                    viewModelSummaryAccountHolder = viewModelSummaryValue.getAccountHolder();
                    viewModelSummaryFee = viewModelSummaryValue.getFee();
                    viewModelSummaryAccount = viewModelSummaryValue.getAccount();
                    viewModelSummaryRecipientAmount = viewModelSummaryValue.getRecipientAmount();
                }

                boolean fxRateMissing = viewModelSummaryFxRate == null;
                boolean amountMissing = viewModelSummaryAmount == null;
                boolean accountHolderMissing = viewModelSummaryAccountHolder == null;
                boolean feeMissing = viewModelSummaryFee == null;
                boolean accountMissing = viewModelSummaryAccount == null;
                boolean recipientAmountMissing = viewModelSummaryRecipientAmount == null;

                // record in the flag bits which way each null check went
                if ((dirtyFlags & 0x2810L) != 0) {
                    // Each field gets a pair of bits in the local copy only: a summary whose
                    // fxRate is null adds 0x20000, one with a rate adds 0x10000.
                    dirtyFlags |= fxRateMissing ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x2810L) != 0) {
                    dirtyFlags |= amountMissing ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0x2810L) != 0) {
                    dirtyFlags |= accountHolderMissing ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x2810L) != 0) {
                    dirtyFlags |= feeMissing ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x2810L) != 0) {
                    dirtyFlags |= accountMissing ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x2810L) != 0) {
                    dirtyFlags |= recipientAmountMissing ? 0x80000L : 0x40000L;
                }

                // rows without a value are hidden
                fxRateVisibility = fxRateMissing ? View.GONE : View.VISIBLE;
                amountVisibility = amountMissing ? View.GONE : View.VISIBLE;
                accountHolderVisibility = accountHolderMissing ? View.GONE : View.VISIBLE;
                feeVisibility = feeMissing ? View.GONE : View.VISIBLE;
                accountVisibility = accountMissing ? View.GONE : View.VISIBLE;
                recipientAmountVisibility = recipientAmountMissing ? View.GONE : View.VISIBLE;
            }
            // 0x2820 is loading 0x20 with view model and full refresh; slot 5 is registered here.
            // The value stays a boxed Boolean and may be null.
            if ((dirtyFlags & 0x2820L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(5, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.value
                    viewModelLoadingValue = viewModelLoading.getValue();
                }
            }
            // Reads the two-factor flag as a boxed Boolean, so it can reach setCodeVisible as null
            // when the LiveData or its value is missing.
            if ((dirtyFlags & 0x2880L) != 0) {
                if (viewModel != null) {
                    // read viewModel.twoFactorRequired
                    viewModelTwoFactorRequired = viewModel.getTwoFactorRequired();
                }
                updateLiveDataRegistration(7, viewModelTwoFactorRequired);


                if (viewModelTwoFactorRequired != null) {
                    // read viewModel.twoFactorRequired.value
                    viewModelTwoFactorRequiredValue = viewModelTwoFactorRequired.getValue();
                }
            }
            // Covers the code-verified bit 0x100 with view model and full refresh.
            if ((dirtyFlags & 0x2900L) != 0) {
                if (viewModel != null) {
                    // read viewModel.codeVerified
                    viewModelCodeVerified = viewModel.getCodeVerified();
                }
                // safeUnbox turns a null value into false, so with no LiveData or no value the
                // confirm button ends up disabled.
                updateLiveDataRegistration(8, viewModelCodeVerified);


                // read safeUnbox(viewModel.codeVerified.value)
                viewModelCodeVerifiedValue = ViewDataBinding.safeUnbox(viewModelCodeVerified != null ? viewModelCodeVerified.getValue() : null);
            }
        }
        // 0x3000 is the labels bit 0x1000 plus the full-refresh bit 0x2000.
        if ((dirtyFlags & 0x3000L) != 0) {


            // A null map leaves every label null; the key "recipient_amount" feeds labelsFeeTable,
            // which becomes the reference row's primary text.
            if (labels != null) {
                // read labels.get("amount")
                labelsAmount = labels.get("amount");
                // read labels.get("fee")
                labelsFee = labels.get("fee");
                // read labels.get("validation_start")
                labelsValidationStart = labels.get("validation_start");
                // read labels.get("confirm_withdrawal")
                labelsConfirmWithdrawal = labels.get("confirm_withdrawal");
                // read labels.get("recipient_amount")
                labelsFeeTable = labels.get("recipient_amount");
                // read labels.get("previous")
                labelsPrevious = labels.get("previous");
                // read labels.get("account_holder")
                labelsAccountHolder = labels.get("account_holder");
                // read labels.get("account")
                labelsAccount = labels.get("account");
                // read labels.get("fx_rate")
                labelsFxRate = labels.get("fx_rate");
            }
        }

        // Each row's visibility and secondary text come from the same Summary field:
        // accountSelection shows account, destination the account holder, fee the amount, payout
        // the fee and processTime the fx rate.
        if ((dirtyFlags & 0x2810L) != 0) {

            this.accountSelection.getRoot().setVisibility(accountVisibility);
            this.accountSelection.setSecondaryText(viewModelSummaryAccount);
            this.destination.getRoot().setVisibility(accountHolderVisibility);
            this.destination.setSecondaryText(viewModelSummaryAccountHolder);
            this.fee.getRoot().setVisibility(amountVisibility);
            this.fee.setSecondaryText(viewModelSummaryAmount);
            this.payout.getRoot().setVisibility(feeVisibility);
            this.payout.setSecondaryText(viewModelSummaryFee);
            this.processTime.getRoot().setVisibility(fxRateVisibility);
            this.processTime.setSecondaryText(viewModelSummaryFxRate);
            // reference shows the recipient amount, so its visibility follows
            // recipientAmountMissing and not the fee.
            this.reference.getRoot().setVisibility(recipientAmountVisibility);
            this.reference.setSecondaryText(viewModelSummaryRecipientAmount);
        }
        // The rows' primary texts pair with the secondary texts above; for example fee gets the
        // "amount" label and payout gets the "fee" label.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.accountSelection.setPrimaryText(labelsAccount);
            this.destination.setPrimaryText(labelsAccountHolder);
            this.fee.setPrimaryText(labelsAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.previousButton, labelsPrevious);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, labelsConfirmWithdrawal);
            // The whole map, possibly null, is handed to the auth-type child, which looks up its
            // own keys.
            this.authType.setStrings(labels);
            this.payout.setPrimaryText(labelsFee);
            this.processTime.setPrimaryText(labelsFxRate);
            this.reference.setPrimaryText(labelsFeeTable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewHint, labelsValidationStart);
        }
        // Runs whenever the code-verified section was read, so the button always gets the unboxed
        // value computed above.
        if ((dirtyFlags & 0x2900L) != 0) {

            this.confirmButton.setEnabled(viewModelCodeVerifiedValue);
        }
        // Mask 0x2880 matches the two-factor read block, so the value passed here is the one
        // fetched in this pass.
        if ((dirtyFlags & 0x2880L) != 0) {

            this.authType.setCodeVisible(viewModelTwoFactorRequiredValue);
        }
        // Mask 0x2820 matches the loading read block; the loading value is passed to
        // setSendEnabled as it stands.
        if ((dirtyFlags & 0x2820L) != 0) {

            this.authType.setSendEnabled(viewModelLoadingValue);
        }
        // Applies each child's pending changes now, including texts and visibility set earlier in
        // this pass, instead of waiting for the child's own scheduled rebind.
        executeBindingsOn(authType);
        executeBindingsOn(fee);
        executeBindingsOn(payout);
        executeBindingsOn(reference);
        executeBindingsOn(accountSelection);
        executeBindingsOn(destination);
        executeBindingsOn(processTime);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
