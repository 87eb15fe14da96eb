/*
 * Binds a phone-change form to two variables: a string map and a PhoneNumberViewModel. Setting
 * either one, through its setter or through setVariable, marks a bit in dirtyFlags and requests a
 * rebind. Two MutableLiveData<Boolean> values read from the view model (twoFactorVisible and
 * verified) are registered in observer slots 0 and 1. Their changes come back through
 * onFieldChange and mark bits of their own. executeBindings takes and clears the bits, then
 * recomputes only the texts, hints and visibilities whose mask overlaps them. The bits are 0x1
 * twoFactorVisible, 0x2 verified, 0x4 view model, 0x8 translations and 0x10 full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;

import java.util.Map;

/**
 * The view fields titleLabel, backLabel and the others, along with mTranslations and mViewModel,
 * are inherited from ValidationFormBinding. Only the root layout and the constraint Group are held
 * here.
 */
public class ChangePhoneBindingImpl extends ValidationFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Maps the layout ids of views found by id to their slots, 10 to 17. Slots 0 to 9 hold the
        // tagged views that the constructor later casts and untags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 10);
        viewsWithIds.put(R.id.line, 11);
        viewsWithIds.put(R.id.etPhone, 12);
        viewsWithIds.put(R.id.line2, 13);
        viewsWithIds.put(R.id.textNewPhone, 14);
        viewsWithIds.put(R.id.etCountryCode, 15);
        viewsWithIds.put(R.id.etNewNumber, 16);
        viewsWithIds.put(R.id.etSmsCode, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit set of bindings that still have to be re-evaluated
    private long dirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.Group visibilityGroup;

    public ChangePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates an 18-slot array (0 to 17) that mapBindings fills from the view tree, then
        // passes it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }
    private ChangePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local slots, matching the registrations 0 and 1 in
        // executeBindings. The casts pass slots in the base class parameter order, so a slot
        // number must agree with both the layout tags and viewsWithIds.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.welreren.app.welreren.widget.WelrerenToolbar) bindings[10]
            );
        // The tags that identified these views during mapping are cleared now that each view is
        // held in a field.
        this.titleLabel.setTag(null);
        this.backLabel.setTag(null);
        this.submitLabel.setTag(null);
        this.countryCodeLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.smsLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 7 is a constraint Group, so a visibility set on it in executeBindings applies to
        // every view the Group references.
        this.visibilityGroup = (androidx.constraintlayout.widget.Group) bindings[7];
        this.visibilityGroup.setTag(null);
        this.hintLabel.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings pass fills every text, hint
        // and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 is part of all three masks used in
                // executeBindings (0x15, 0x16, 0x18), so that one bit already selects every
                // output.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including bits from LiveData changes that have
            // not yet been applied.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 25 or 45 returns false, meaning this binding has no such variable. A
        // non-PhoneNumberViewModel passed for 45 throws ClassCastException at the cast.
        if (25 == variableId) {
            setTranslations((java.util.Map<java.lang.String, java.lang.String>) variable);
        }
        else if (45 == variableId) {
            setViewModel((phone.update.PhoneNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTranslations(@Nullable Map<String, String> Translations) {
        this.mTranslations = Translations;
        synchronized(this) {
            // Bit 0x8 is tested only by mask 0x18. A new map therefore redoes the seven key
            // lookups and the texts and hints, but not the visibility work.
            dirtyFlags |= 0x8L;
        }
        // Uses the same id 25 that setVariable routes here. The field is written first and the bit
        // is set before the rebind is requested, so the pass that follows sees both.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable phone.update.PhoneNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0x15 and 0x16. A new view model therefore re-reads both
            // LiveData values and moves both registrations to the new instance, while the
            // translations stay as they are.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for twoFactorVisible and
        // 1 for verified. Any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSendCodeEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeResendEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSendCodeEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SendCodeEnabled, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true. Any other id returns false and leaves the
        // flags untouched. The handler for slot 1 below does the same with bit 0x2, which only
        // mask 0x16 tests.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResendEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ResendEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during this pass then
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> sendCodeEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> resendEnabled = null;
        phone.update.PhoneNumberViewModel viewModel = mViewModel;
        java.lang.Boolean resendEnabledGetValue = null;
        boolean sendCodeEnabledGetValueBoolean = false;
        boolean resendEnabledGetValueBoolean = false;
        int sendCodeEnabledFormVisibilityVISIBLEAndViewGONE = 0;
        int resendEnabledViewGONEViewVISIBLE = 0;
        java.util.Map<java.lang.String, java.lang.String> translations = mTranslations;
        java.lang.String Translations1Get = null;
        java.lang.String Translations2Get = null;
        java.lang.String Translations3Get = null;
        java.lang.String Translations4Get = null;
        java.lang.String Translations5Get = null;
        java.lang.String Translations6Get = null;
        java.lang.String Translations8Get = null;
        java.lang.Boolean sendCodeEnabledGetValue = null;

        // Runs when twoFactorVisible changed (0x1), the view model changed (0x4) or everything was
        // invalidated (0x10). For example, the first pass carries only 0x10, and 0x10 & 0x15 is
        // non-zero, so this block runs.
        if ((dirtyFlags & 0x15L) != 0) {



                if (viewModel != null) {
                    // read viewModel.twoFactorVisible
                    sendCodeEnabled = viewModel.getTwoFactorVisible();
                }
                // Points slot 0 at the LiveData just read, or at null when there is no view model.
                // Later value changes of that LiveData then reach onFieldChange with slot 0.
                updateLiveDataRegistration(0, sendCodeEnabled);


                if (sendCodeEnabled != null) {
                    // read viewModel.twoFactorVisible.getValue()
                    sendCodeEnabledGetValue = sendCodeEnabled.getValue();
                }


                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value hides the group.
                sendCodeEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(sendCodeEnabledGetValue);
            if((dirtyFlags & 0x15L) != 0) {
                if(sendCodeEnabledGetValueBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // true gives 0 (View.VISIBLE) and false gives 8 (View.GONE) for visibilityGroup.
            if(sendCodeEnabledGetValueBoolean) {
                    sendCodeEnabledFormVisibilityVISIBLEAndViewGONE = 0;
            }
            else {
                    sendCodeEnabledFormVisibilityVISIBLEAndViewGONE = 8;
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {



                if (viewModel != null) {
                    // read viewModel.verified
                    resendEnabled = viewModel.getVerified();
                }
                // Slot 1 follows the verified LiveData of the current view model, or null.
                updateLiveDataRegistration(1, resendEnabled);


                if (resendEnabled != null) {
                    // read viewModel.verified.getValue()
                    resendEnabledGetValue = resendEnabled.getValue();
                }


                resendEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(resendEnabledGetValue);
            if((dirtyFlags & 0x16L) != 0) {
                if(resendEnabledGetValueBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // This is the reverse of the group: verified true hides hintLabel with 8, and false
            // shows it with 0.
            if(resendEnabledGetValueBoolean) {
                    resendEnabledViewGONEViewVISIBLE = 8;
            }
            else {
                    resendEnabledViewGONEViewVISIBLE = 0;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null map every string stays null, and null is then passed to each text
                // and hint below.
                if (translations != null) {
                    // read translations.get("validation_code")
                    Translations1Get = translations.get("validation_code");
                    // read translations.get("cancel")
                    Translations2Get = translations.get("cancel");
                    // read translations.get("validation_send_code")
                    Translations3Get = translations.get("validation_send_code");
                    // read translations.get("submit")
                    Translations4Get = translations.get("submit");
                    // read translations.get("mobile_phone_number")
                    Translations5Get = translations.get("mobile_phone_number");
                    // read translations.get("country_code")
                    Translations6Get = translations.get("country_code");
                    // read translations.get("document_number")
                    Translations8Get = translations.get("document_number");
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // Each view takes a fixed key. For example, "cancel" goes to titleLabel,
                // "validation_send_code" to backLabel, and "document_number" to emailLayout's
                // hint.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, Translations2Get);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backLabel, Translations3Get);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitLabel, Translations4Get);
                this.countryCodeLayout.setHint(Translations6Get);
                this.phoneLayout.setHint(Translations5Get);
                this.emailLayout.setHint(Translations8Get);
                this.smsLayout.setHint(Translations1Get);
        }
        if ((dirtyFlags & 0x15L) != 0) {

                // Uses the visibility computed under the same 0x15 mask, so the value and the
                // write always run together.
                this.visibilityGroup.setVisibility(sendCodeEnabledFormVisibilityVISIBLEAndViewGONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {

                this.hintLabel.setVisibility(resendEnabledViewGONEViewVISIBLE);
        }
    }
}
