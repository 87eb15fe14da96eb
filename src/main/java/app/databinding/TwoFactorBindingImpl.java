/*
 * Binds an SMS two-factor form to a string map and a SmsAuthViewModel, with three observed
 * LiveData: formReady in slot 0, passwordInput in slot 1 and verified in slot 2. Setters and
 * LiveData changes mark bits in dirtyFlags. executeBindings takes and clears them, then recomputes
 * only the texts, hints, visibilities and enabled state their masks select. verified decides which
 * views show and whether cityLayout is enabled, and formReady decides the Group's visibility.
 * Bits: 0x1 formReady, 0x2 passwordInput, 0x4 verified, 0x8 view model, 0x10 translations, 0x20
 * full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;

import java.util.Map;

/**
 * Binds the SMS two-factor form, with two-way binding of the addressInput text to
 * viewModel.passwordInput.
 */
public class TwoFactorBindingImpl extends AccountFormBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slots 13 to 17 are views found by id; slots 0 to 12 are the tagged views.
        viewsWithIds.put(R.id.toolbar, 13);
        viewsWithIds.put(R.id.validCodeLayout, 14);
        viewsWithIds.put(R.id.etCountryCode, 15);
        viewsWithIds.put(R.id.etPhone, 16);
        viewsWithIds.put(R.id.etSmsCode, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit set of bindings that still have to be re-evaluated
    private long dirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.Group visibilityGroup;
    // writes the edited text back into the view model
    private InverseBindingListener editTextListener = new InverseBindingListener() {
        // Reads addressInput's current text as a String and stores it in the view model's
        // passwordInput. If the view model or its passwordInput is null, the edit is dropped
        // without any error.
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordInput
            //         is viewModel.passwordInput.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressInput);
            // viewModel
            twofactor.sms.SmsAuthViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordInput = null;
            // viewModel.passwordInput != null
            boolean viewModelPasswordInputJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordInput = viewModel.getPasswordInput();

                viewModelPasswordInputJavaLangObjectNull = (viewModelPasswordInput) != (null);
                if (viewModelPasswordInputJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread. That holds here
                    // because the listener is driven by the text watcher attached to addressInput,
                    // which runs on the UI thread.
                    viewModelPasswordInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public TwoFactorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: tagged views in 0 to 12 and views found by id in 13 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }
    private TwoFactorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots, matching registrations 0, 1 and 2 in
        // executeBindings. The casts follow the base class parameter order, so the slot numbers
        // must match the layout tags and viewsWithIds.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.welreren.app.welreren.widget.WelrerenToolbar) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        this.titleLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.addressInput.setTag(null);
        this.firstNameLayout.setTag(null);
        this.lastNameLayout.setTag(null);
        this.addressLayout.setTag(null);
        this.cityLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 8 is a constraint Group, so its visibility applies to every view it references.
        this.visibilityGroup = (androidx.constraintlayout.widget.Group) bindings[8];
        this.visibilityGroup.setTag(null);
        this.contentLayout.setTag(null);
        this.nameLabel.setTag(null);
        this.emailLabel.setTag(null);
        this.phoneLabel.setTag(null);
        setRootTag(root);
        // The full invalidate is also the only bit that attaches the text watcher, so this call
        // installs editTextListener during the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20, which lies in every mask executeBindings tests: 0x29, 0x2a, 0x2c,
                // 0x30 and 0x20 itself.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 25 and 45 are the only variables; any other id returns false. A value that is not a
        // SmsAuthViewModel for 45 throws ClassCastException.
        if (25 == variableId) {
            setTranslations((java.util.Map<java.lang.String, java.lang.String>) variable);
        }
        else if (45 == variableId) {
            setViewModel((twofactor.sms.SmsAuthViewModel) variable);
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
            // 0x10 is tested only by 0x30, so a new map redoes the eight key lookups and nothing
            // else.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable twofactor.sms.SmsAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in 0x29, 0x2a and 0x2c, so a new view model re-reads all three LiveData
            // values and moves each registration to the new instance.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 for formReady, 1 for
        // passwordInput (handled by onChangeCodeText) and 2 for verified. Other slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeSmsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCodeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVerified((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SmsEnabled, int fieldId) {
        // Like the two handlers below, this sets its bit and returns true only for fieldId 0.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodeText(androidx.lifecycle.MutableLiveData<java.lang.String> CodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerified(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Verified, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes during this pass set bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> formReady = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> passwordInput = null;
        java.lang.Boolean verifiedGetValue = null;
        twofactor.sms.SmsAuthViewModel viewModel = mViewModel;
        java.lang.String twofactorSmsEnterTranslations2Get = null;
        int unverifiedFormVisibilityVISIBLEAndViewGONE = 0;
        java.lang.Boolean formReadyGetValue = null;
        boolean formReadyGetValueBoolean = false;
        java.util.Map<java.lang.String, java.lang.String> translations = mTranslations;
        java.lang.String Translations10Get = null;
        java.lang.String codeTextGetValue = null;
        java.lang.String Translations1Get = null;
        java.lang.String Translations4Get = null;
        java.lang.String Translations6Get = null;
        java.lang.String Translations8Get = null;
        java.lang.String Translations3Get = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> verified = null;
        int verBrancheFormVisibilityVISIBLEAndViewGONE = 0;
        java.lang.String Translations5Get = null;
        boolean verifiedGetValueBoolean = false;
        int verBranchGONEInt = 0;
        boolean invVerGetValueMainPathINVInt = false;

        // Runs for formReady (0x1), a new view model (0x8) or a full invalidate (0x20).
        if ((dirtyFlags & 0x29L) != 0) {



                if (viewModel != null) {
                    // read viewModel.formReady
                    formReady = viewModel.getFormReady();
                }
                updateLiveDataRegistration(0, formReady);


                if (formReady != null) {
                    // read viewModel.formReady.getValue()
                    formReadyGetValue = formReady.getValue();
                }


                // A null view model, LiveData or value counts as false and hides visibilityGroup.
                formReadyGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(formReadyGetValue);
            if((dirtyFlags & 0x29L) != 0) {
                if(formReadyGetValueBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // true gives 0 (View.VISIBLE) and false gives 8 (View.GONE) for visibilityGroup.
            if(formReadyGetValueBoolean) {
                    unverifiedFormVisibilityVISIBLEAndViewGONE = 0;
            }
            else {
                    unverifiedFormVisibilityVISIBLEAndViewGONE = 8;
            }
        }
        // Runs for passwordInput (0x2), a new view model or a full invalidate. A null view model
        // yields a null LiveData, so slot 1 is unregistered and addressInput gets null text.
        if ((dirtyFlags & 0x2aL) != 0) {


                // read viewModel.passwordInput
                passwordInput = viewModel != null ? viewModel.getPasswordInput() : null;

                updateLiveDataRegistration(1, passwordInput);


                if (passwordInput != null) {
                    // read viewModel.passwordInput.getValue()
                    codeTextGetValue = passwordInput.getValue();
                }
        }
        // Runs for verified (0x4), a new view model or a full invalidate.
        if ((dirtyFlags & 0x2cL) != 0) {







                if (viewModel != null) {
                    // read viewModel.verified
                    verified = viewModel.getVerified();
                }
                updateLiveDataRegistration(2, verified);


                if (verified != null) {
                    // read viewModel.verified.getValue()
                    verifiedGetValue = verified.getValue();
                }


                // A null verified value counts as false, so the form shows in its unverified
                // state.
                verifiedGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(verifiedGetValue);
            if((dirtyFlags & 0x2cL) != 0) {
                if(verifiedGetValueBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                if(verifiedGetValueBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // cityLayout is enabled only while not verified. For example, verified true gives
                // enabled false.
                invVerGetValueMainPathINVInt = !verifiedGetValueBoolean;
            // verified true gives 0 (shown) to subtitleLabel and contentLayout, and 8 (hidden) to
            // titleLabel and phoneLabel. false swaps these, with View.VISIBLE for titleLabel and
            // phoneLabel.
            if(verifiedGetValueBoolean) {
                    verBrancheFormVisibilityVISIBLEAndViewGONE = 0;
            }
            else {
                    verBrancheFormVisibilityVISIBLEAndViewGONE = 8;
            }
            if(verifiedGetValueBoolean) {
                    verBranchGONEInt = 8;
            }
            else {
                    verBranchGONEInt = android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // With a null map all eight strings stay null, and null is passed to each text and
                // hint.
                if (translations != null) {
                    // read translations.get("twofactor_sms_enter")
                    twofactorSmsEnterTranslations2Get = translations.get("twofactor_sms_enter");
                    // read translations.get("twofactor_sms_info")
                    Translations10Get = translations.get("twofactor_sms_info");
                    // read translations.get("account_password")
                    Translations3Get = translations.get("account_password");
                    // read translations.get("mobile_phone_number")
                    Translations6Get = translations.get("mobile_phone_number");
                    // read translations.get("code")
                    Translations1Get = translations.get("code");
                    // read translations.get("validation_send_code")
                    Translations4Get = translations.get("validation_send_code");
                    // read translations.get("submit")
                    Translations5Get = translations.get("submit");
                    // read translations.get("country_code")
                    Translations8Get = translations.get("country_code");
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // Keys go to fixed views. For example, "validation_send_code" goes to titleLabel,
                // "country_code" to firstNameLayout's hint, and "code" to cityLayout's hint.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, Translations4Get);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, Translations5Get);
                this.firstNameLayout.setHint(Translations8Get);
                this.lastNameLayout.setHint(Translations6Get);
                this.addressLayout.setHint(Translations3Get);
                this.cityLayout.setHint(Translations1Get);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, Translations10Get);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailLabel, twofactorSmsEnterTranslations2Get);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

                // Applies the verified-driven visibilities and the enabled flag computed under the
                // same 0x2c mask.
                this.titleLabel.setVisibility(verBranchGONEInt);
                this.subtitleLabel.setVisibility(verBrancheFormVisibilityVISIBLEAndViewGONE);
                this.cityLayout.setEnabled(invVerGetValueMainPathINVInt);
                this.contentLayout.setVisibility(verBrancheFormVisibilityVISIBLEAndViewGONE);
                this.phoneLabel.setVisibility(verBranchGONEInt);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

                // Pushing the view-model text back into addressInput fires the inverse listener. The
                // TextViewBindingAdapter setText skips text that is unchanged, which keeps the two
                // from feeding each other.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressInput, codeTextGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full invalidate. Because this comes after the addressInput setText in
            // the same pass, the first text pushed from passwordInput does not flow back through
            // editTextListener. The three null callbacks leave editTextListener as the only
            // reaction to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

                // visibilityGroup follows formReady: it is shown when true and GONE when false or
                // null.
                this.visibilityGroup.setVisibility(unverifiedFormVisibilityVISIBLEAndViewGONE);
        }
    }
}
