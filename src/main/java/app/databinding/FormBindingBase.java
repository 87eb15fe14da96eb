/*
 * Abstract holder for a form layout's views. Its public final fields hold typed references to text
 * fields and their layouts, labels, icons and a Group, and a separate field holds a string map for
 * labels. The constructor only stores views that a subclass has already located. Subclasses
 * implement setConvertMap, while getConvertMap returns whatever the strings field holds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;

/**
 * Has no dirty-flag or rebind logic of its own; all binding work is left to ViewDataBinding and to
 * subclasses.
 */
public abstract class FormBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView button1;
    @NonNull
    public final AppCompatTextView cardExpiryText;
    @NonNull
    public final TextInputEditText etCurrency;
    @NonNull
    public final TextInputEditText etDateOfBirth;
    @NonNull
    public final TextInputEditText etEmail;
    @NonNull
    public final TextInputEditText etFirstName;
    @NonNull
    public final TextInputEditText etLastName;
    @NonNull
    public final TextInputEditText etNationality;
    @NonNull
    public final TextInputEditText etPsd;
    @NonNull
    public final TextInputEditText etPsdConfirm;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextInputLayout dateOfBirthLayout;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout inputLayout3;
    @NonNull
    public final TextInputLayout inputLayout4;
    @NonNull
    public final TextInputLayout inputLayout5;
    @NonNull
    public final TextInputLayout inputLayout6;
    @NonNull
    public final TextInputLayout passwordConfirmLayout;
    @NonNull
    public final AppCompatTextView keyText;
    @NonNull
    public final AppCompatTextView keyText1;
    @NonNull
    public final AppCompatTextView keyText2;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatImageView optionIcon;
    @NonNull
    public final AppCompatTextView phoneText;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final Group saveCardInfo;
    @NonNull
    public final AppCompatTextView sbText;
    @NonNull
    public final AppCompatImageView saveCardView;
    @Bindable
    protected Map<String, String> strings;
    /**
     * The subclass passes views in a fixed order, and its call must match this parameter list
     * exactly. Many parameters share a type, so a swap still compiles but binds the wrong view.
     * unboundIcon, scrollView and unboundIcon1 are accepted but not stored, so no field exposes
     * them. _localFieldCount goes to ViewDataBinding and sets how many observable slots subclasses
     * may register.
     */
    protected FormBindingBase(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView button1, AppCompatTextView cardExpiryText,
            TextInputEditText etCurrency, TextInputEditText etDateOfBirth,
            TextInputEditText etEmail, TextInputEditText etFirstName,
            TextInputEditText etLastName, TextInputEditText etNationality,
            TextInputEditText etPsd, TextInputEditText etPsdConfirm, TextInputLayout inputLayout,
            TextInputLayout dateOfBirthLayout, TextInputLayout emailLayout,
            TextInputLayout inputLayout3, TextInputLayout inputLayout4,
            TextInputLayout inputLayout5, TextInputLayout inputLayout6,
            TextInputLayout passwordConfirmLayout, AppCompatTextView keyText,
            AppCompatTextView keyText1, AppCompatTextView keyText2, AppCompatImageView leftIcon,
            AppCompatImageView unboundIcon, AppCompatTextView nameText, AppCompatImageView optionIcon,
            AppCompatTextView phoneText, AppCompatImageView rightIcon, Group saveCardInfo,
            NestedScrollView scrollView, AppCompatImageView unboundIcon1,
            AppCompatTextView sbText, AppCompatImageView saveCardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button1 = button1;
        this.cardExpiryText = cardExpiryText;
        this.etCurrency = etCurrency;
        this.etDateOfBirth = etDateOfBirth;
        this.etEmail = etEmail;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etNationality = etNationality;
        this.etPsd = etPsd;
        this.etPsdConfirm = etPsdConfirm;
        this.inputLayout = inputLayout;
        this.dateOfBirthLayout = dateOfBirthLayout;
        this.emailLayout = emailLayout;
        this.inputLayout3 = inputLayout3;
        this.inputLayout4 = inputLayout4;
        this.inputLayout5 = inputLayout5;
        this.inputLayout6 = inputLayout6;
        this.passwordConfirmLayout = passwordConfirmLayout;
        this.keyText = keyText;
        this.keyText1 = keyText1;
        this.keyText2 = keyText2;
        this.leftIcon = leftIcon;
        this.nameText = nameText;
        this.optionIcon = optionIcon;
        this.phoneText = phoneText;
        this.rightIcon = rightIcon;
        this.saveCardInfo = saveCardInfo;
        this.sbText = sbText;
        this.saveCardView = saveCardView;
    }
    /**
     * Each subclass decides which map entries reach which views and how the rebind is scheduled.
     */
    public abstract void setConvertMap(@Nullable Map<String, String> convertMap);

    /**
     * Returns the map held in strings as is; may be null.
     */
    @Nullable
    public Map<String, String> getConvertMap() { return strings; }
}
