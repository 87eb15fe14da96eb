/*
 * Concrete binding for a form with country code, phone, email and code inputs. It fills texts and
 * hints from a string map and toggles two views from a LiveData flag on a CreateAccountViewModel.
 * Setters store a variable, set its dirty bit and request a rebind; the observed formReady
 * LiveData reports changes through onFieldChange, which sets bit 0. executeBindings takes and
 * clears the flags under the lock, then recomputes only the groups whose bits are set. The map
 * reads run when strings or invalidate-all is dirty, and the visibilities when formReady,
 * viewModel or invalidate-all is dirty. The constructor sets invalidate-all, so the first pass
 * runs both groups.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;

import java.util.Map;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.ObservableValue;
import ui.join.CreateAccountViewModel;

public class SmsVerifyBindingImpl extends FormDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The Group in slot 9, bound only for its visibility. It is shown while formReady is false or
     * unknown.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView9;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any pass reads it.
     */
    @NonNull
    private long mDirtyFlags = -0b1L;

    static {
        sIncludes = null;

        // Slots 13 to 22 are found by view id, and slots 0 to 12 are the views located by their
        // binding tags. The 23 passed to mapBindings is the highest slot plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.logoText, 14);
        sViewsWithIds.put(R.id.stepImg, 15);
        sViewsWithIds.put(R.id.etCountryCode, 16);
        sViewsWithIds.put(R.id.etPhone, 17);
        sViewsWithIds.put(R.id.etEmail, 18);
        sViewsWithIds.put(R.id.etSmsCode, 19);
        sViewsWithIds.put(R.id.lineTextView, 20);
        sViewsWithIds.put(R.id.timer, 21);
        sViewsWithIds.put(R.id.timeLayout, 22);
    }

    public SmsVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private SmsVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull Object[] bindings
            ) {
        // The 1 gives ViewDataBinding one observed-field slot, which formReady uses as local field
        // 0. The bindings array is cast into the superclass fields in its parameter order, mixing
        // tag slots and id slots.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        // Each tag-located view has its binding tag cleared once it is held in a field; the
        // thirteen cleared here and below match slots 0 to 12.
        this.titleText.setTag(null);
        this.btnEmailSend.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.fourthLayout.setTag(null);
        this.infoText.setTag(null);
        this.noteText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.Group) bindings[9];
        this.mboundView9.setTag(null);
        this.hintText.setTag(null);
        // Records this binding on the root, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((CreateAccountViewModel) variable);
        }
        else if (25 == variableId) {
            setStrings((Map<String,String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreateAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setStrings(@Nullable Map<String,String> Strings) {
        this.mStrings = Strings;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((ObservableValue<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is how a LiveData update arrives. It sets bit 0x1, and returning true makes
     * ViewDataBinding request a rebind.
     */
    private boolean onChangeLoading(ObservableValue<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags to a local and zeroing the field under the lock means a setter running
        // during this pass marks the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFormReady = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFormReadyGetValue1 = 0;
        java.lang.String stringsValidationCode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFormReadyGetValue = false;
        java.lang.String stringsPhoneNumber = null;
        java.lang.Boolean viewModelFormReady1 = null;
        java.lang.String stringsCountryCode = null;
        java.lang.String stringsUnsupportedPhone = null;
        java.lang.String stringsValidationSendEmail = null;
        java.lang.String stringsBack = null;
        java.lang.String stringsEmail1 = null;
        java.lang.String stringsJoinCreateAccount = null;
        java.lang.String stringsJoinFillEnglish = null;
        CreateAccountViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFormReadyGetValueViewVISIBLEViewGONE = 0;
        java.lang.String stringsValidationSendCode = null;
        java.lang.String stringsSubmit = null;
        java.util.Map<java.lang.String,java.lang.String> strings = mStrings;

        // 0xb combines formReady (0x1), viewModel (0x2) and invalidate-all (0x8), so a change to
        // strings alone skips this group.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.formReady
                    viewModelFormReady = viewModel.getFormReady();
                }
                // Registering under local field 0 observes the current LiveData and drops the
                // earlier one. With a null view model it passes null and so stops observing.
                updateLiveDataRegistration(0, viewModelFormReady);


                // A null view model, a null LiveData or a null value all unbox to false through
                // safeUnbox just below.
                if (viewModelFormReady != null) {
                    // read viewModel.formReady.getValue()
                    viewModelFormReady1 = viewModelFormReady.getValue();
                }


                // read viewModel.formReady.getValue().booleanValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelFormReadyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormReady1);
            if((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelFormReadyGetValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.formReady.getValue().booleanValue() ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewModelFormReadyGetValue1 = androidxDatabindingViewDataBindingSafeUnboxViewModelFormReadyGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
                // read !viewModel.formReady.getValue().booleanValue() ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewModelFormReadyGetValueViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelFormReadyGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }

        // 0xc combines strings (0x4) and invalidate-all (0x8). With a null map every string local
        // stays null.
        if ((dirtyFlags & 0xcL) != 0) {

                // A key absent from the map yields null for its view, the same as a null map.
                if (strings != null) {
                    // read strings.get("validation_code")
                    stringsValidationCode = strings.get("validation_code");
                    // read strings.get("validation_send_email")
                    stringsValidationSendEmail = strings.get("validation_send_email");
                    // read strings.get("phone_number")
                    stringsPhoneNumber = strings.get("phone_number");
                    // read strings.get("join_create_account")
                    stringsJoinCreateAccount = strings.get("join_create_account");
                    // read strings.get("email")
                    stringsEmail1 = strings.get("email");
                    // read strings.get("join_fill_english")
                    stringsJoinFillEnglish = strings.get("join_fill_english");
                    // read strings.get("validation_send_code")
                    stringsValidationSendCode = strings.get("validation_send_code");
                    // read strings.get("submit")
                    stringsSubmit = strings.get("submit");
                    // read strings.get("country_code")
                    stringsCountryCode = strings.get("country_code");
                    // read strings.get("validation_unsupported_phone")
                    stringsUnsupportedPhone = strings.get("validation_unsupported_phone");
                    // read strings.get("back")
                    stringsBack = strings.get("back");
                }
        }
        // Tests the same bits as the reads above, so each view gets the value read in this pass.
        if ((dirtyFlags & 0xcL) != 0) {

            // Keys map to views as follows: back to titleText, validation_send_email to
            // btnEmailSend, submit to labelText, validation_send_code to valueText,
            // join_create_account to infoText, join_fill_english to noteText, and
            // validation_unsupported_phone to hintText.
            TextViewBindingAdapter.setText(this.titleText, stringsBack);
            TextViewBindingAdapter.setText(this.btnEmailSend, stringsValidationSendEmail);
            TextViewBindingAdapter.setText(this.labelText, stringsSubmit);
            TextViewBindingAdapter.setText(this.valueText, stringsValidationSendCode);
            // The four layouts take hints rather than text: country_code, email, phone_number and
            // validation_code, in that order.
            this.firstLayout.setHint(stringsCountryCode);
            this.secondLayout.setHint(stringsEmail1);
            this.thirdLayout.setHint(stringsPhoneNumber);
            this.fourthLayout.setHint(stringsValidationCode);
            TextViewBindingAdapter.setText(this.infoText, stringsJoinCreateAccount);
            TextViewBindingAdapter.setText(this.noteText, stringsJoinFillEnglish);
            TextViewBindingAdapter.setText(this.hintText, stringsUnsupportedPhone);
        }
        // The two visibilities are opposites. With formReady true, valueText becomes VISIBLE and
        // the slot 9 group GONE. With false or null, valueText is GONE and the group VISIBLE.
        if ((dirtyFlags & 0xbL) != 0) {

                // read viewModel.formReady.getValue().booleanValue() ? View.VISIBLE : View.GONE
                this.valueText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelFormReadyGetValueViewVISIBLEViewGONE);
                // read viewModel.formReady.getValue().booleanValue() ? View.GONE : View.VISIBLE
                this.mboundView9.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelFormReadyGetValue1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a bit left by a setter since the last pass.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing it in. That bit alone makes both groups in
                // executeBindings run, since 0xb and 0xc each include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.formReady
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): strings
        flag 3 (0x8L): invalidate all
        flags 4-7 (0x10L-0x80L): branches of viewModel.formReady.getValue()
    flag mapping end*/
}
