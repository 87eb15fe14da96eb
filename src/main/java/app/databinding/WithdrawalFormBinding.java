/*
 * Binds a crypto withdrawal form to a label map and a WithdrawalCryptoViewModel. The view model's
 * status-message LiveData is observed as local field 0, and when it emits, onChangeLabel sets bit
 * 0x1 and a rebind follows. setViewModel sets 0x2, setLabels sets 0x4 and invalidateAll sets 0x8.
 * executeBindings takes and clears these bits, re-registers the LiveData and copies its current
 * value into hintTv. It also pushes six labels into the texts and hints of the form's views.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.welreren.app.welreren.R;

import java.util.Map;

import ui.withdrawal.crypto.WithdrawalCryptoViewModel;

public class WithdrawalFormBinding extends InputFormBinding  {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.totalBalance, 10);
        sViewsWithIds.put(R.id.descriptionLayout, 11);
        sViewsWithIds.put(R.id.selectedCurrency, 12);
        sViewsWithIds.put(R.id.currencyFlag, 13);
        sViewsWithIds.put(R.id.errorMinMax, 14);
        sViewsWithIds.put(R.id.line3, 15);
        // These ids fill slots 8 to 16; slots 0 to 7 hold the root and the tagged views that
        // receive values.
        sViewsWithIds.put(R.id.etAddress, 16);
    }

    // Bit set of bound values that still have to be applied to the views.
    private long mDirtyFlags = -1;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final androidx.appcompat.widget.AppCompatTextView titleView;
    public WithdrawalFormBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // The 17 slots are the root, seven tagged views and nine views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 17, sIncludes, sViewsWithIds));
    }
    private WithdrawalFormBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                  @NonNull View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the single observed field, which holds the status
        // LiveData.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (com.google.android.material.textfield.TextInputEditText) bindings[16]
                , (com.welreren.app.welreren.widget.CurrencyFormatInputView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (com.welreren.app.welreren.widget.WelrerenToolbar) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        );
        this.balance.setTag(null);
        this.etAmount.setTag(null);
        this.hintTv.setTag(null);
        this.inputLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.titleView.setTag(null);
        this.minimums.setTag(null);
        this.minimums2.setTag(null);
        setRootTag(root);
        // A full invalidate comes last, once every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 passes both masks, 0xb and 0xc, so a full invalidate rebinds the labels and the
            // status text.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one that exists; any other id returns false.
                return onChangeLabel((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLabel(MutableLiveData<String> ViewModelLabel, int fieldId) {
        // A LiveData emission arrives as fieldId 0 and marks bit 0x1, which lies only in mask 0xb,
        // so only the status text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 45 selects the view model and id 25 the labels; unknown ids return false.
        if (45 == variableId) {
            setViewModel((ui.withdrawal.crypto.WithdrawalCryptoViewModel) variable);
        } else if (25 == variableId) {
            setLabels((Map<String, String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabels(@Nullable Map<String, String> Labels) {
        this.mLabels = Labels;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ui.withdrawal.crypto.WithdrawalCryptoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ui.withdrawal.crypto.WithdrawalCryptoViewModel viewModel = this.mViewModel;
        java.lang.String viewModelStatusMessage = null;
        LiveData viewModelLabel = null;
        java.util.Map<String, String>labels = this.mLabels;
        java.lang.String labelsWithdrawalAddress = null;
        java.lang.String labelsTotalBalance = null;
        java.lang.String labelsSent = null;
        java.lang.String labelsCryptoWithdrawalPriceWarning = null;
        java.lang.String labelsNext = null;
        java.lang.String labelsAmount = null;

        // 0xb = 0x1 | 0x2 | 0x8: the LiveData emitted, the view model changed, or a full
        // invalidate happened.
        if ((dirtyFlags & 0xbL) != 0) {


            if (viewModel != null) {
                // read viewModel.getStatusMessage()
                viewModelLabel = viewModel.getStatusMessage();
            }

                // Registering on every pass keeps field 0 tied to the current view model's
                // LiveData; with a null view model, null is passed in and the status text stays
                // null.
                updateLiveDataRegistration(0, viewModelLabel);


            // getValue() is the LiveData's current value, which is null until a value is set; it
            // is cast to String.
            if (viewModelLabel != null) {
                // read viewModel.getStatusMessage().getValue()
                viewModelStatusMessage = (String) viewModelLabel.getValue();
            }
        }
        // 0xc = 0x4 | 0x8: the labels changed or a full invalidate happened; a change of view
        // model alone leaves these views as they are.
        if ((dirtyFlags & 0xcL) != 0) {


            // A null map leaves all six labels null, so null is passed to every setText and
            // setHint below.
            if (labels != null) {
                // read labels.get("sent")
                labelsSent = labels.get("sent");
                // read labels.get("next")
                labelsNext = labels.get("next");
                // read labels.get("total_balance")
                labelsTotalBalance = labels.get("total_balance");
                // read labels.get("crypto_withdrawal_price_warning")
                labelsCryptoWithdrawalPriceWarning = labels.get("crypto_withdrawal_price_warning");
                // read labels.get("withdrawal_address")
                labelsWithdrawalAddress = labels.get("withdrawal_address");
                // read labels.get("amount")
                labelsAmount = labels.get("amount");
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.balance, labelsNext);
            this.etAmount.setHint(labelsSent);
            this.inputLayout.setHint(labelsWithdrawalAddress);
            TextViewBindingAdapter.setText(this.titleView, labelsCryptoWithdrawalPriceWarning);
            TextViewBindingAdapter.setText(this.minimums, labelsAmount);
            TextViewBindingAdapter.setText(this.minimums2, labelsTotalBalance);
        }
        // hintTv is the only view driven by the view model, so it needs no label bits.
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.hintTv, viewModelStatusMessage);
        }
    }

    /**
     * This is declared after the first static block, yet it is null before any constructor reads
     * it, because class initialization runs every static block first; null means the layout has no
     * included bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = null;
    }

}
