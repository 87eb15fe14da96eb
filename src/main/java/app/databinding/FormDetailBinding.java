/*
 * Declares the data-binding base for an account-creation form. The form has eight text views, four
 * TextInputEditText inputs, four TextInputLayout wrappers and a ConstraintLayout Group, each
 * passed once to the constructor and kept as a public final field. Two layout variables, a strings
 * map and a CreateAccountViewModel, are held in protected fields with abstract setters, so the
 * implementing binding owns storing them and scheduling the rebind. The getters only return what
 * is stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Map;

import ui.join.CreateAccountViewModel;

public abstract class FormDetailBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView btnEmailSend;
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    public final com.google.android.material.textfield.TextInputEditText etCountryCode;
    public final com.google.android.material.textfield.TextInputEditText secondInput;
    public final com.google.android.material.textfield.TextInputEditText etPhone;
    public final com.google.android.material.textfield.TextInputEditText etSmsCode;
    public final com.google.android.material.textfield.TextInputLayout firstLayout;
    public final com.google.android.material.textfield.TextInputLayout secondLayout;
    public final com.google.android.material.textfield.TextInputLayout thirdLayout;
    public final com.google.android.material.textfield.TextInputLayout fourthLayout;
    public final androidx.appcompat.widget.AppCompatTextView infoText;
    public final androidx.appcompat.widget.AppCompatTextView noteText;
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so a single
     * setVisibility call on group shows or hides several views together.
     */
    public final androidx.constraintlayout.widget.Group group;
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    // variables
    protected Map<String, String> mStrings;
    /**
     * Both variable fields start null, and getStrings and getViewModel return null until something
     * assigns them.
     */
    protected CreateAccountViewModel mViewModel;


    protected FormDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView btnEmailSend
        , androidx.appcompat.widget.AppCompatTextView labelText
        , androidx.appcompat.widget.AppCompatTextView valueText
        , com.google.android.material.textfield.TextInputEditText etCountryCode
        , com.google.android.material.textfield.TextInputEditText secondInput
        , com.google.android.material.textfield.TextInputEditText etPhone
        , com.google.android.material.textfield.TextInputEditText etSmsCode
        , com.google.android.material.textfield.TextInputLayout firstLayout
        , com.google.android.material.textfield.TextInputLayout secondLayout
        , com.google.android.material.textfield.TextInputLayout thirdLayout
        , com.google.android.material.textfield.TextInputLayout fourthLayout
        , androidx.appcompat.widget.AppCompatTextView infoText
        , androidx.appcompat.widget.AppCompatTextView noteText
        , android.widget.TextView buttonText
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.core.widget.NestedScrollView nestedScrollView
        , androidx.appcompat.widget.AppCompatImageView arrowImageView
        , androidx.appcompat.widget.AppCompatTextView hintText
        , androidx.constraintlayout.widget.Group group
        , androidx.appcompat.widget.AppCompatTextView footerText
    ) {
        // The superclass call must come first, and the assignments that follow fix each view
        // reference for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.btnEmailSend = btnEmailSend;
        this.labelText = labelText;
        this.valueText = valueText;
        this.etCountryCode = etCountryCode;
        this.secondInput = secondInput;
        this.etPhone = etPhone;
        this.etSmsCode = etSmsCode;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.infoText = infoText;
        this.noteText = noteText;
        this.hintText = hintText;
        this.group = group;
        this.footerText = footerText;
    }

    //setters
    public abstract void setStrings(Map<String, String> Strings);
    /**
     * Abstract like setStrings, so whether a new view model marks the binding dirty and requests a
     * rebind depends on the implementing class.
     */
    public abstract void setViewModel(CreateAccountViewModel ViewModel);

    /**
     * Both getters are plain field reads; they take no lock and never trigger a rebind.
     */
    public Map<String, String> getStrings() { return mStrings; }

    public CreateAccountViewModel getViewModel() { return mViewModel; }
}
