/*
 * Binds a deposit screen made of an announcement include and five category-row includes, driven by
 * a DepositViewModel and a label map. Setters and change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits. It reads the view
 * model's submit-enabled LiveData to decide whether the announcement or the row container is
 * visible, copies titles from the map into the rows, and then runs each include's own bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are passed on to the six includes, so
 * they stay in step with this binding.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.welreren.app.welreren.R;

import app.deposit.DepositViewModel;

public class DepositBindingImpl extends BaseTransferBinding  {

    /**
     * Describes the nine binding slots: slot 0 (the root) holds the announcement include at slot
     * 2, and slot 1 (the row container) holds the five category includes at slots 3 to 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"layout_account_announce"}, new int[] {2},
                new int[] {R.layout.layout_account_announce});
        sIncludes.setIncludes(1, new String[] {"layout_deposit_category", "layout_deposit_category",
                        "layout_deposit_category", "layout_deposit_category", "layout_deposit_category"},
                new int[] {3, 4, 5, 6, 7},
                new int[] {R.layout.layout_deposit_category, R.layout.layout_deposit_category,
                        R.layout.layout_deposit_category, R.layout.layout_deposit_category,
                        R.layout.layout_deposit_category});
        // line1 has an id but no binding expression; it is mapped to slot 8 so the constructor can
        // hand it to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 8);
    }


    /**
     * Bits: 0x1 to 0x40 mark field changes from onFieldChange, 0x80 is the view model, 0x100 is
     * the labels, and 0x200 is a full invalidate. Starting at -1 marks everything dirty until
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;

    /**
     * The container of the five category rows; its visibility is the opposite of the announcement
     * header's.
     */
    private final ConstraintLayout mboundView1;
   public DepositBindingImpl(DataBindingComponent bindingComponent, View root) {
     // mapBindings walks the inflated tree and fills a nine-element array, indexed as laid out in
     // sIncludes and sViewsWithIds.
     this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable fields, matching the ids 0 to 6 handled in
        // onFieldChange; id 2 is the submit-enabled LiveData.
        super(bindingComponent, root, 7
                , (SummaryTextBinding) bindings[2]
                , (ImageTextBinding) bindings[5]
                , (ImageTextBinding) bindings[7]
                , (ImageTextBinding) bindings[3]
                , (ImageTextBinding) bindings[4]
                , (ImageTextBinding) bindings[6]
                , (View) bindings[8]
                 );
         // Each include is registered as contained, so its rebinds are scheduled through this
         // parent binding.
         setContainedBinding( this.header);
         setContainedBinding( this.feeRow);
         setContainedBinding( this.limitRow);
         setContainedBinding( this.periodRow);
         setContainedBinding( this.currencyRow);
         setContainedBinding( this.countryRow);

        // Clearing the tags removes the layout markers that mapBindings used to find these views.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        // Schedules the first full bind, so every view gets its values even if no setter is ever
        // called.
        invalidateAll();

    }

    /**
     * Sets only the 0x200 bit, which falls inside both masks tested in executeBindings (0x284 and
     * 0x300), so visibility and titles are both recomputed. It then invalidates every include.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        header.invalidateAll();
        periodRow.invalidateAll();
        currencyRow.invalidateAll();
        feeRow.invalidateAll();
        countryRow.invalidateAll();
        limitRow.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any of the six includes has something left to bind;
     * false only when all are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (periodRow.hasPendingBindings()) {
            return true;
        }
        if (currencyRow.hasPendingBindings()) {
            return true;
        }
        if (feeRow.hasPendingBindings()) {
            return true;
        }
        if (countryRow.hasPendingBindings()) {
            return true;
        }
        if (limitRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a change from observed field localFieldId to its handler. Returning true makes the
     * base class schedule a rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountAnnounce((SummaryTextBinding) object, fieldId);
            case 1 :
                return onChangeDepositCategory1((ImageTextBinding) object, fieldId);
            case 2 :
                return onChangeAccountVisible((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeDepositCategory3((ImageTextBinding) object, fieldId);
            case 4 :
                return onChangeDepositCategory4((ImageTextBinding) object, fieldId);
            case 5 :
                return onChangeDepositCategory5((ImageTextBinding) object, fieldId);
            case 6 :
                return onChangeDepositCategory6((ImageTextBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler accepts only fieldId 0, sets its own bit under the lock, and returns true. Any
     * other fieldId returns false and leaves the flags untouched.
     */
    private boolean onChangeAccountAnnounce(SummaryTextBinding AccountAnnounce, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDepositCategory1(ImageTextBinding depositCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountVisible(MutableLiveData<Boolean> AccountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDepositCategory3(ImageTextBinding depositCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDepositCategory4(ImageTextBinding depositCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDepositCategory5(ImageTextBinding depositCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDepositCategory6(ImageTextBinding depositCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The owner is handed to every include as well, and the submit-enabled LiveData registered in
     * executeBindings is observed through it.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.periodRow.setLifecycleOwner(lifecycleOwner);
        this.currencyRow.setLifecycleOwner(lifecycleOwner);
        this.feeRow.setLifecycleOwner(lifecycleOwner);
        this.countryRow.setLifecycleOwner(lifecycleOwner);
        this.limitRow.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by variable id to setViewModel or setLabels. Any other id returns false, telling
     * the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((DepositViewModel) variable);
        }
        else if (25 == variableId) {
            setLabels((java.util.Map<java.lang.String, java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DepositViewModel viewModel) {
        // The view model is kept in the inherited field settings, which executeBindings reads.
        this.settings = viewModel;
        synchronized(this) {
            // Bit 0x80 is part of mask 0x284, so a new view model only redoes the visibility work.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setLabels(java.util.Map<String, String> labels) {
        this.labels = labels;
        synchronized(this) {
            // Bit 0x100 is part of mask 0x300, so new labels only redo the row titles and the
            // header parameters.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives while binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelsBitcoinValue = null;
        java.lang.Boolean javaLangBooleanViewModelSubmitEnabledValue = null;
        java.lang.String labelsTransferInitiatedByCustomerValue = null;
        java.lang.String labelsTransferInternationalBankValue = null;
        java.lang.String labelsTransferInitiatedByCompanyValue = null;
        java.lang.String labelsTransferCreditCardValue = null;
        int viewModelSubmitEnabledInverseBindingAdapterViewVISIBLEViewVISIBLEViewGONE = 0;
        int viewModelSubmitEnabledViewVISIBLEViewGONE = 0;
        java.util.Map labels = this.labels;
        DepositViewModel settings = this.settings;
        LiveData viewModelSubmitEnabled = null;
        boolean viewModelSubmitEnabledInverseBindingAdapterViewVISIBLEViewVISIBLEViewGONEJavaLangObjectNull = false;
        java.lang.String labelsUnionPayValue = null;

        // Runs on a full invalidate (0x200), a new view model (0x80) or a change in the
        // submit-enabled LiveData (0x4).
        if ((dirtyFlags & 0x284L) != 0) {
                if (settings != null) {
                    viewModelSubmitEnabled = settings.getSubmitEnabled();
                }
                // Moves observation to the current LiveData, or drops it when the view model is
                // null; the id 2 matches case 2 in onFieldChange.
                updateLiveDataRegistration( 2, viewModelSubmitEnabled);


                if (viewModelSubmitEnabled != null) {
                    javaLangBooleanViewModelSubmitEnabledValue = (java.lang.Boolean) viewModelSubmitEnabled.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // LiveData value counts as not enabled.
                viewModelSubmitEnabledInverseBindingAdapterViewVISIBLEViewVISIBLEViewGONEJavaLangObjectNull = ViewDataBinding.safeUnbox(javaLangBooleanViewModelSubmitEnabledValue);
            if((dirtyFlags & 0x284L) != 0) {
                if(viewModelSubmitEnabledInverseBindingAdapterViewVISIBLEViewVISIBLEViewGONEJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // the announcement and the category list are shown alternately
                viewModelSubmitEnabledInverseBindingAdapterViewVISIBLEViewVISIBLEViewGONE = viewModelSubmitEnabledInverseBindingAdapterViewVISIBLEViewVISIBLEViewGONEJavaLangObjectNull ? View.VISIBLE : View.GONE;
                // Example: submitEnabled true gives the header GONE and the row container VISIBLE;
                // false or null gives the header VISIBLE and the rows GONE.
                viewModelSubmitEnabledViewVISIBLEViewGONE = viewModelSubmitEnabledInverseBindingAdapterViewVISIBLEViewVISIBLEViewGONEJavaLangObjectNull ? View.GONE : View.VISIBLE;
        }
        // Runs on a full invalidate (0x200) or new labels (0x100). A null map leaves all five
        // titles null.
        if ((dirtyFlags & 0x300L) != 0) {
                if (labels != null) {
                    // The map keys decide which row gets which title: the fee row (the crypto page)
                    // shows "cryptocurrencies_deposit" and the limit row (the card page) "credit_card".
                    labelsBitcoinValue = (java.lang.String) labels.get("cryptocurrencies_deposit");
                    labelsTransferInitiatedByCustomerValue = (java.lang.String) labels.get("domestic_bank_wire_deposit");
                    labelsTransferInternationalBankValue = (java.lang.String) labels.get("international_bank_wire_deposit");
                    labelsTransferInitiatedByCompanyValue = (java.lang.String) labels.get("unionpay");
                    labelsTransferCreditCardValue = (java.lang.String) labels.get("credit_card");
                }
        }
        if ((dirtyFlags & 0x284L) != 0) {

                // The two visibilities are applied together, so the announcement and the rows
                // never change state apart from each other.
                this.header.getRoot().setVisibility(viewModelSubmitEnabledViewVISIBLEViewGONE);
                this.mboundView1.setVisibility(viewModelSubmitEnabledInverseBindingAdapterViewVISIBLEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300L) != 0) {
                // The header receives the whole map rather than a single value.
                this.header.setParams(labels);
                this.feeRow.setTitle(labelsBitcoinValue);
                this.limitRow.setTitle(labelsTransferCreditCardValue);
                this.periodRow.setTitle(labelsTransferInitiatedByCustomerValue);
                this.currencyRow.setTitle(labelsTransferInternationalBankValue);
                this.countryRow.setTitle(labelsTransferInitiatedByCompanyValue);
        }
        // The includes are executed after this binding has given them their new titles, so those
        // titles are shown in the same pass.
        ViewDataBinding.executeBindingsOn(this.header);
        ViewDataBinding.executeBindingsOn(this.periodRow);
        ViewDataBinding.executeBindingsOn(this.currencyRow);
        ViewDataBinding.executeBindingsOn(this.feeRow);
        ViewDataBinding.executeBindingsOn(this.countryRow);
        ViewDataBinding.executeBindingsOn(this.limitRow);
    }

}
