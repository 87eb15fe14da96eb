/*
 * Abstract data binding base for a form screen. It holds final references to the form's views,
 * handed in once by a subclass constructor, and two bindable variables: a SmsAuthViewModel and a
 * string map. The subclass implements setViewModel and setTranslations. setT only forwards to
 * setTranslations, and the getters here read the protected fields back. A second set of accessors
 * returns the same view objects under other names, so callers may use either the field or its
 * accessor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import java.util.Map;

import twofactor.sms.SmsAuthViewModel;

public abstract class AccountFormBinding2 extends ViewDataBinding {

    /**
     * Read back by getViewModel. Nothing in this class assigns it, so it stays null unless a
     * subclass writes it.
     */
    protected SmsAuthViewModel mViewModel;

    /**
     * Returned by getT. This class never writes it itself, because setT goes through the abstract
     * setTranslations instead of assigning it.
     */
    protected Map<String,String> mTranslations;


    public final androidx.appcompat.widget.AppCompatTextView titleLabel;
    public final androidx.appcompat.widget.AppCompatTextView subtitleLabel;
    public final com.google.android.material.textfield.TextInputEditText firstNameInput;
    public final com.google.android.material.textfield.TextInputEditText lastNameInput;
    public final com.google.android.material.textfield.TextInputEditText addressInput;
    public final com.google.android.material.textfield.TextInputEditText cityInput;
    public final com.google.android.material.textfield.TextInputLayout firstNameLayout;
    public final com.google.android.material.textfield.TextInputLayout lastNameLayout;
    public final com.google.android.material.textfield.TextInputLayout addressLayout;
    public final com.google.android.material.textfield.TextInputLayout cityLayout;

    public final ConstraintLayout contentLayout;

    public final androidx.appcompat.widget.AppCompatTextView nameLabel;
    public final androidx.appcompat.widget.AppCompatTextView emailLabel;
    public final androidx.appcompat.widget.AppCompatTextView phoneLabel;
        public final com.welreren.app.welreren.widget.WelrerenToolbar toolbar;
        /**
         * Each view argument is stored once in a final field. Several are stored under other
         * names: guestFormLayout becomes contentLayout, userNameLabel becomes nameLabel,
         * createAccountLabel becomes emailLabel and bankAccountLabel becomes phoneLabel.
         * localFieldCount passes straight to ViewDataBinding, which sizes its table of observed
         * fields from it.
         */
        protected AccountFormBinding2(Object bindingComponent, View root, int localFieldCount
                , androidx.appcompat.widget.AppCompatTextView titleLabel
                , androidx.appcompat.widget.AppCompatTextView subtitleLabel
                , com.google.android.material.textfield.TextInputEditText firstNameInput
                , com.google.android.material.textfield.TextInputEditText lastNameInput
                , com.google.android.material.textfield.TextInputEditText addressInput
                , com.google.android.material.textfield.TextInputEditText cityInput
                , com.google.android.material.textfield.TextInputLayout firstNameLayout
                , com.google.android.material.textfield.TextInputLayout lastNameLayout
                , com.google.android.material.textfield.TextInputLayout addressLayout
                , com.google.android.material.textfield.TextInputLayout cityLayout
                , ConstraintLayout guestFormLayout
                , androidx.appcompat.widget.AppCompatTextView userNameLabel
                , androidx.appcompat.widget.AppCompatTextView createAccountLabel
                , androidx.appcompat.widget.AppCompatTextView bankAccountLabel
                , com.welreren.app.welreren.widget.WelrerenToolbar toolbar
                , ConstraintLayout checkLayout
        ) {
            super(bindingComponent, root, localFieldCount);
            this.titleLabel = titleLabel;
            this.subtitleLabel = subtitleLabel;
            this.firstNameInput = firstNameInput;
            this.lastNameInput = lastNameInput;
            this.addressInput = addressInput;
            this.cityInput = cityInput;
            this.firstNameLayout = firstNameLayout;
            this.lastNameLayout = lastNameLayout;
            this.addressLayout = addressLayout;
            this.cityLayout = cityLayout;
            this.contentLayout = guestFormLayout;
            this.nameLabel = userNameLabel;
            this.emailLabel = createAccountLabel;
            this.phoneLabel = bankAccountLabel;
            this.toolbar = toolbar;
        }

    /**
     * Abstract, so the concrete binding decides how a new view model is stored and when the views
     * refresh.
     */
    public abstract void setViewModel(@Nullable SmsAuthViewModel ViewModel);
    public abstract void setTranslations(@Nullable Map<String,String> Translations);

    @Nullable
    public SmsAuthViewModel getViewModel() {
        return mViewModel;
    }

    /** The translations variable under the name the screen uses. */
    @Nullable
    public Map<String,String> getT() {
        return mTranslations;
    }

    /**
     * Delegates to setTranslations rather than assigning mTranslations, so any work the subclass
     * setter does for a new map also runs when setT is used.
     */
    public void setT(@Nullable Map<String,String> t) {
        setTranslations(t);
    }

    // The views under their layout ids.
    public androidx.appcompat.widget.AppCompatTextView getBtnSend() { return titleLabel; }
    /**
     * Like getBtnSend, each accessor below returns the public field itself. For example,
     * getEtPhone() and lastNameInput are the same object, and getEtSmsCode() is cityInput.
     */
    public androidx.appcompat.widget.AppCompatTextView getBtnSubmit() { return subtitleLabel; }
    public com.google.android.material.textfield.TextInputEditText getEtCountryCode() { return firstNameInput; }
    public com.google.android.material.textfield.TextInputEditText getEtPhone() { return lastNameInput; }
    public com.google.android.material.textfield.TextInputEditText getEtPsd() { return addressInput; }
    public com.google.android.material.textfield.TextInputEditText getEtSmsCode() { return cityInput; }

}
