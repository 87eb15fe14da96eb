/*
 * Abstract binding base for a phone-number form. It holds a toolbar, three text labels, four edit
 * texts each with its TextInputLayout, and a hint label, with a PhoneNumberViewModel and a string
 * map as variables. The subclass implements both setters. The getters here return the protected
 * fields, and a set of accessors returns views under other names.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.Map;

import phone.update.PhoneNumberViewModel;

public abstract class ValidationFormBinding extends ViewDataBinding {

    /**
     * Returned by getViewModel; nothing in this class writes it.
     */
    protected PhoneNumberViewModel mViewModel;

    /**
     * Returned by getTranslations; nothing in this class writes it.
     */
    protected Map<String,String> mTranslations;


    public final androidx.appcompat.widget.AppCompatTextView titleLabel;

    public final androidx.appcompat.widget.AppCompatTextView backLabel;
    public final androidx.appcompat.widget.AppCompatTextView submitLabel;
    public final com.google.android.material.textfield.TextInputEditText codeInput;
    public final com.google.android.material.textfield.TextInputEditText phoneInput;
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    public final com.google.android.material.textfield.TextInputEditText smsInput;
    public final com.google.android.material.textfield.TextInputLayout countryCodeLayout;
    public final com.google.android.material.textfield.TextInputLayout phoneLayout;
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    public final com.google.android.material.textfield.TextInputLayout smsLayout;

    public final androidx.appcompat.widget.AppCompatTextView hintLabel;
    @androidx.annotation.NonNull
    public final com.welreren.app.welreren.widget.WelrerenToolbar toolbar;
    /**
     * Each view is stored under its own parameter name. For example, smsInput is the field that
     * getEtSmsCode later returns.
     */
    protected ValidationFormBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatTextView titleLabel
            , androidx.appcompat.widget.AppCompatTextView backLabel
            , androidx.appcompat.widget.AppCompatTextView submitLabel
            , com.google.android.material.textfield.TextInputEditText codeInput
            , com.google.android.material.textfield.TextInputEditText phoneInput
            , com.google.android.material.textfield.TextInputEditText emailInput
            , com.google.android.material.textfield.TextInputEditText smsInput
            , com.google.android.material.textfield.TextInputLayout countryCodeLayout
            , com.google.android.material.textfield.TextInputLayout phoneLayout
            , com.google.android.material.textfield.TextInputLayout emailLayout
            , com.google.android.material.textfield.TextInputLayout smsLayout
            , View countryCodeDivider
            , View phoneDivider
            , androidx.appcompat.widget.AppCompatTextView noteScreen
            , androidx.appcompat.widget.AppCompatTextView hintLabel
            , com.welreren.app.welreren.widget.WelrerenToolbar toolbar
            ) {
        super(bindingComponent, root, localFieldCount);
        this.titleLabel = titleLabel;
        this.backLabel = backLabel;
        this.submitLabel = submitLabel;
        this.codeInput = codeInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.smsInput = smsInput;
        this.countryCodeLayout = countryCodeLayout;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
        this.smsLayout = smsLayout;
        this.hintLabel = hintLabel;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable PhoneNumberViewModel ViewModel);
    public abstract void setTranslations(@Nullable Map<String,String> Translations);

    @Nullable
    public PhoneNumberViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public Map<String,String> getTranslations() {
        return mTranslations;
    }

    // The views under their layout ids.
    public androidx.appcompat.widget.AppCompatTextView getBtnCancel() { return titleLabel; }
    /**
     * Each accessor returns the public field itself: getBtnCancel gives titleLabel, getBtnSend
     * gives backLabel, getBtnSubmit gives submitLabel and getEtNewNumber gives phoneInput.
     * emailInput has no accessor.
     */
    public androidx.appcompat.widget.AppCompatTextView getBtnSend() { return backLabel; }
    public androidx.appcompat.widget.AppCompatTextView getBtnSubmit() { return submitLabel; }
    public com.google.android.material.textfield.TextInputEditText getEtCountryCode() { return codeInput; }
    public com.google.android.material.textfield.TextInputEditText getEtNewNumber() { return phoneInput; }
    public com.google.android.material.textfield.TextInputEditText getEtSmsCode() { return smsInput; }

}
