/*
 * Binds a money-sending screen to an app.fees.FeesViewModel set as data, and drives six included
 * layouts: two titled items and four payment-method rows. The constructor maps 13 view slots,
 * attaches each included binding to this one and triggers a full pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner pass through to every included binding. executeBindings
 * reads the exchange-rate text and the fee simulation from data, fills the four rows from the
 * simulation's first four payment methods, sets static texts from Books.text, and then runs each
 * included binding's pass. Bits: 0x4 exchange-rate text, 0x40 simulation, 0x80 data, 0x100 full
 * invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welreren.app.welreren.R;

/**
 * backLabel, timerLabel, mData and five of the included bindings are fields of JoinFormBinding.
 * Only the root layout and the fourth payment-method row are kept here.
 */
public class SendMoneyBindingImpl extends JoinFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Declares six includes inside root slot 0. Slots 6 and 7 use the currency-picker layout
        // and slots 8 to 11 the payment-method layout. The constructor casts those slots to
        // TitledItemBinding2 and PaymentMethodItemBinding.
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(0, 
            new String[] {"layout_currency_picker", "layout_currency_picker", "layout_payment_method", "layout_payment_method", "layout_payment_method", "layout_payment_method"},
            new int[] {6, 7, 8, 9, 10, 11},
            new int[] {R.layout.layout_currency_picker, R.layout.layout_currency_picker,
                R.layout.layout_payment_method, R.layout.layout_payment_method, R.layout.layout_payment_method,
                R.layout.layout_payment_method});
        viewsWithIds = new SparseIntArray();
        // Slot 12 is the only view found by id rather than by tag.
        viewsWithIds.put(R.id.line, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // fourth payment method row, not exposed by the base binding
    private final app.databinding.PaymentMethodItemBinding paymentMethodBinding;

    public SendMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: 0 for the root, 1 to 5 for the tagged views, 6 to 11 for the includes, and 12
        // for the line view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private SendMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, 0 to 6, that onFieldChange handles. Slot 11
        // is not passed to the base class and is kept in paymentMethodBinding instead.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (app.databinding.PaymentMethodItemBinding) bindings[8]
            , (app.databinding.PaymentMethodItemBinding) bindings[10]
            , (android.view.View) bindings[12]
            , (app.databinding.PaymentMethodItemBinding) bindings[9]
            , (app.databinding.TitledItemBinding2) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (app.databinding.TitledItemBinding2) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.backLabel.setTag(null);
        // setContainedBinding makes each included binding a child of this one, so that child's
        // rebind requests are routed to this binding and carried out by executeBindingsOn.
        setContainedBinding(this.sendEmailLabel);
        setContainedBinding(this.submitButton);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.paymentMethodBinding = (app.databinding.PaymentMethodItemBinding) bindings[11];
        setContainedBinding(this.paymentMethodBinding);
        setContainedBinding(this.sendCodeButton);
        setContainedBinding(this.emailHintLayout);
        this.timerLabel.setTag(null);
        setContainedBinding(this.codeLayout);
        this.smsCodeInput.setTag(null);
        this.countryCodeLabel.setTag(null);
        this.emailLabel.setTag(null);
        setRootTag(root);
        // The full invalidate makes the first pass set the static texts, the rows and the timer
        // label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x100, which every mask in executeBindings contains (0x184, 0x1c0 and
                // 0x100 itself).
                dirtyFlags = 0x100L;
        }
        // Each included binding is invalidated too, so the executeBindingsOn calls at the end of
        // the next pass redo all of their outputs as well.
        emailHintLayout.invalidateAll();
        codeLayout.invalidateAll();
        sendEmailLabel.invalidateAll();
        sendCodeButton.invalidateAll();
        submitButton.invalidateAll();
        paymentMethodBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when this binding has bits set or any of the six included
            // bindings has work. Checking stops at the first true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (emailHintLayout.hasPendingBindings()) {
            return true;
        }
        if (codeLayout.hasPendingBindings()) {
            return true;
        }
        if (sendEmailLabel.hasPendingBindings()) {
            return true;
        }
        if (sendCodeButton.hasPendingBindings()) {
            return true;
        }
        if (submitButton.hasPendingBindings()) {
            return true;
        }
        if (paymentMethodBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to each included binding so that LiveData they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        emailHintLayout.setLifecycleOwner(lifecycleOwner);
        codeLayout.setLifecycleOwner(lifecycleOwner);
        sendEmailLabel.setLifecycleOwner(lifecycleOwner);
        sendCodeButton.setLifecycleOwner(lifecycleOwner);
        submitButton.setLifecycleOwner(lifecycleOwner);
        paymentMethodBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 45 maps to data; every other id returns false. A value that is not a
        // FeesViewModel throws ClassCastException at the cast.
        if (45 == variableId) {
            setData((app.fees.FeesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable app.fees.FeesViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x80 lies in both 0x184 and 0x1c0, so a new data object re-reads both LiveData
            // values. The texts under 0x100 are not refreshed by this.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 2 and 6 are the LiveData registered in executeBindings. Slots 0, 1, 3, 4 and 5 are
        // typed as included bindings. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrencyPickerBinding((app.databinding.PaymentMethodItemBinding) object, fieldId);
            case 1 :
                return onChangeSenderBinding((app.databinding.TitledItemBinding2) object, fieldId);
            case 2 :
                return onChangeHintText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeReceiverBinding((app.databinding.TitledItemBinding2) object, fieldId);
            case 4 :
                return onChangeFeeBinding((app.databinding.PaymentMethodItemBinding) object, fieldId);
            case 5 :
                return onChangeTotalBinding((app.databinding.PaymentMethodItemBinding) object, fieldId);
            case 6 :
                return onChangeFeeSimulate((androidx.lifecycle.LiveData<com.welreren.app.welreren.data.model.FeeSimulate>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its one bit and returns true only for fieldId 0; any other id returns
     * false with the flags unchanged. Slot 0 uses 0x1, slot 1 0x2, slot 2 0x4, slot 3 0x8, slot 4
     * 0x10, slot 5 0x20 and slot 6 0x40.
     */
    private boolean onChangeCurrencyPickerBinding(app.databinding.PaymentMethodItemBinding CurrencyPickerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSenderBinding(app.databinding.TitledItemBinding2 SenderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHintText(androidx.lifecycle.LiveData<java.lang.String> HintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReceiverBinding(app.databinding.TitledItemBinding2 ReceiverBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeeBinding(app.databinding.PaymentMethodItemBinding FeeBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalBinding(app.databinding.PaymentMethodItemBinding TotalBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeeSimulate(androidx.lifecycle.LiveData<com.welreren.app.welreren.data.model.FeeSimulate> FeeSimulate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change raised during the pass sets new
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String hintTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> hintText = null;
        app.fees.FeesViewModel data = mData;
        androidx.lifecycle.LiveData<com.welreren.app.welreren.data.model.FeeSimulate> feeSimulate = null;
        java.util.ArrayList<com.welreren.app.welreren.data.model.PaymentMethod> feeSimulateGetPaymentMethods = null;
        com.welreren.app.welreren.data.model.FeeSimulate feeSimulateGetValue = null;
        com.welreren.app.welreren.data.model.PaymentMethod dPaymentMethod2 = null;
        boolean feeSimulateGetValueIsNotNull = false;
        com.welreren.app.welreren.data.model.PaymentMethod dPaymentMethod1 = null;
        int feePaymentMethodViewVISIBLEInt4 = 0;
        com.welreren.app.welreren.data.model.PaymentMethod dPaymentMethod = null;
        com.welreren.app.welreren.data.model.PaymentMethod dPaymentMethod3 = null;

        // Runs for a text change (0x4), new data (0x80) or a full invalidate (0x100). For example,
        // setData alone sets 0x80, which enters both this block and the simulation block.
        if ((dirtyFlags & 0x184L) != 0) {



                if (data != null) {
                    // read data.exchangeRateText
                    hintText = data.getExchangeRateText();
                }
                // Points slot 2 at the current exchangeRateText LiveData, or at null when data is
                // null.
                updateLiveDataRegistration(2, hintText);


                if (hintText != null) {
                    // read hintText.getValue()
                    hintTextGetValue = hintText.getValue();
                }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {



                if (data != null) {
                    // read data.simulate
                    feeSimulate = data.getSimulate();
                }
                // Points slot 6 at the current simulate LiveData, or at null when data is null.
                updateLiveDataRegistration(6, feeSimulate);


                if (feeSimulate != null) {
                    // read feeSimulate.getValue()
                    feeSimulateGetValue = feeSimulate.getValue();
                }


                // A non-null simulation gives View.VISIBLE to the four rows and timerLabel. A null
                // one gives View.INVISIBLE, which hides them but keeps their space in the layout.
                feeSimulateGetValueIsNotNull = (feeSimulateGetValue) != (null);
            if((dirtyFlags & 0x1c0L) != 0) {
                if(feeSimulateGetValueIsNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                if (feeSimulateGetValue != null) {
                    // read feeSimulate.getValue().getPaymentMethods()
                    feeSimulateGetPaymentMethods = feeSimulateGetValue.getPaymentMethods();
                }
            if(feeSimulateGetValueIsNotNull) {
                feePaymentMethodViewVISIBLEInt4 = android.view.View.VISIBLE;
            }
            else {
                feePaymentMethodViewVISIBLEInt4 = android.view.View.INVISIBLE;
            }


                // getFromList returns null for an index past the end of the list. With two payment
                // methods, for example, indexes 0 and 1 get values and indexes 2 and 3 get null.
                if (feeSimulateGetPaymentMethods != null) {
                    // read feeSimulate.getValue().getPaymentMethods().get(0)
                    dPaymentMethod = androidx.databinding.ViewDataBinding.getFromList(feeSimulateGetPaymentMethods, 0);
                    // read feeSimulate.getValue().getPaymentMethods().get(2)
                    dPaymentMethod2 = androidx.databinding.ViewDataBinding.getFromList(feeSimulateGetPaymentMethods, 2);
                    // read feeSimulate.getValue().getPaymentMethods().get(1)
                    dPaymentMethod1 = androidx.databinding.ViewDataBinding.getFromList(feeSimulateGetPaymentMethods, 1);
                    // read feeSimulate.getValue().getPaymentMethods().get(3)
                    dPaymentMethod3 = androidx.databinding.ViewDataBinding.getFromList(feeSimulateGetPaymentMethods, 3);
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                // Runs only on a full invalidate. These four strings come from Books.text rather
                // than from any observed value, so neither setData nor a LiveData change refreshes
                // them.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backLabel, com.welreren.app.welreren.data.model.Books.text("calculate"));
                this.smsCodeInput.setHint(com.welreren.app.welreren.data.model.Books.text("send"));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryCodeLabel, com.welreren.app.welreren.data.model.Books.text("send_money_with_the_real_transfer_fee"));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailLabel, com.welreren.app.welreren.data.model.Books.text("recipient_gets"));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                // Rows take the methods by index: 0 goes to sendEmailLabel, 1 to sendCodeButton, 2
                // to submitButton and 3 to paymentMethodBinding. All four share one visibility
                // with timerLabel.
                this.sendEmailLabel.getRoot().setVisibility(feePaymentMethodViewVISIBLEInt4);
                this.sendEmailLabel.setPaymentMethod(dPaymentMethod);
                this.submitButton.getRoot().setVisibility(feePaymentMethodViewVISIBLEInt4);
                this.submitButton.setPaymentMethod(dPaymentMethod2);
                this.paymentMethodBinding.getRoot().setVisibility(feePaymentMethodViewVISIBLEInt4);
                this.paymentMethodBinding.setPaymentMethod(dPaymentMethod3);
                this.sendCodeButton.getRoot().setVisibility(feePaymentMethodViewVISIBLEInt4);
                this.sendCodeButton.setPaymentMethod(dPaymentMethod1);
                this.timerLabel.setVisibility(feePaymentMethodViewVISIBLEInt4);
        }
        if ((dirtyFlags & 0x184L) != 0) {

                // timerLabel shows the exchange-rate text. With no data, no LiveData or no value,
                // it gets null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerLabel, hintTextGetValue);
        }
        // Runs after the row payment methods were set above, so each included binding applies its
        // new value in this same pass. It also runs any work the two titled items have pending on
        // their own.
        executeBindingsOn(emailHintLayout);
        executeBindingsOn(codeLayout);
        executeBindingsOn(sendEmailLabel);
        executeBindingsOn(sendCodeButton);
        executeBindingsOn(submitButton);
        executeBindingsOn(paymentMethodBinding);
    }
    // bit set of bindings that still have to be re-evaluated
    private  long dirtyFlags = 0xffffffffffffffffL;
}
