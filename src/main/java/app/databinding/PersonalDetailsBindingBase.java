/*
 * Keeps references to the views of the first card request step, most of them nested bindings of
 * included edit-text layouts. It also holds three variables: a view model, a map of form strings
 * and the hosting fragment. The constructor stores each reference once, and the getters expose the
 * same objects under the names the screen uses. getTranslations and setTranslations are a second
 * name for the form strings, and setTranslations delegates to the abstract setFormStrings.
 * setFragment only stores its reference and requests no rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

import soltelor.request.CardRequestViewModel;
import soltelor.request.SolteLorRequest1Fragment;

/**
 * Base binding of the first card request step (fragment_stic_card_request_1): the fourteen
 * included personal-detail fields, the next button and the toolbar, with the view model and the
 * form strings as variables.
 */
public abstract class PersonalDetailsBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView nextButton;
    @NonNull
    public final DefaultEditTextBinding addressField;
    @NonNull
    public final DefaultEditTextBinding cityField;
    @NonNull
    public final BottomSheetEditTextBinding countryField;
    @NonNull
    public final DefaultEditTextBinding birthdayField;
    @NonNull
    public final DefaultEditTextBinding emailField;
    @NonNull
    public final DefaultEditTextBinding firstNameField;
    @NonNull
    public final DefaultEditTextBinding lastNameField;
    @NonNull
    public final DefaultEditTextBinding nameOnCardField;
    @NonNull
    public final DefaultEditTextBinding passportField;
    @NonNull
    public final BottomSheetEditTextBinding phoneCountryCodeField;
    @NonNull
    public final DefaultEditTextBinding phoneField;
    @NonNull
    public final DefaultEditTextBinding postalCodeField;
    @NonNull
    public final DefaultEditTextBinding stateField;
    @NonNull
    public final BottomSheetEditTextBinding selectWalletField;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final WelrerenToolbar toolbar;

    /**
     * Starts as null and is returned unchanged by getViewModel, so callers must handle null until
     * a view model is set.
     */
    @Nullable
    protected CardRequestViewModel viewModel;
    /**
     * getFormStrings and getTranslations both read this one field, so either name sees the same
     * map.
     */
    @Nullable
    protected Map<String, String> strings;
    /**
     * Unlike the other two variables, this one is assigned directly by setFragment rather than
     * through an abstract setter.
     */
    @Nullable
    protected SolteLorRequest1Fragment fragment;

    /**
     * Receives the included field bindings already built: eleven DefaultEditTextBinding and three
     * BottomSheetEditTextBinding. Arguments of the same type are told apart only by position, so
     * the calling subclass must pass them in this exact order.
     */
    protected PersonalDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView nextButton, DefaultEditTextBinding addressField, DefaultEditTextBinding cityField,
            BottomSheetEditTextBinding countryField, DefaultEditTextBinding birthdayField,
            DefaultEditTextBinding emailField, DefaultEditTextBinding firstNameField,
            DefaultEditTextBinding lastNameField, DefaultEditTextBinding nameOnCardField,
            DefaultEditTextBinding passportField, BottomSheetEditTextBinding phoneCountryCodeField,
            DefaultEditTextBinding phoneField, DefaultEditTextBinding postalCodeField,
            DefaultEditTextBinding stateField, BottomSheetEditTextBinding selectWalletField, View line1, View line2,
            WelrerenToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.addressField = addressField;
        this.cityField = cityField;
        this.countryField = countryField;
        this.birthdayField = birthdayField;
        this.emailField = emailField;
        this.firstNameField = firstNameField;
        this.lastNameField = lastNameField;
        this.nameOnCardField = nameOnCardField;
        this.passportField = passportField;
        this.phoneCountryCodeField = phoneCountryCodeField;
        this.phoneField = phoneField;
        this.postalCodeField = postalCodeField;
        this.stateField = stateField;
        this.selectWalletField = selectWalletField;
        this.line1 = line1;
        this.line2 = line2;
        this.toolbar = toolbar;
    }

    @Nullable
    public CardRequestViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public Map<String, String> getFormStrings() {
        return strings;
    }

    public abstract void setViewModel(@Nullable CardRequestViewModel viewModel);

    public abstract void setFormStrings(@Nullable Map<String, String> strings);

    // The screen (SolteLorRequest1Fragment) reads the views and variables under these names.
    @NonNull
    public AppCompatTextView getBtnNext() {
        // The next button is a plain text view; it does not come from an included binding like the
        // form fields.
        return nextButton;
    }

    @NonNull
    public DefaultEditTextBinding getEditAddress() {
        return addressField;
    }

    @NonNull
    public DefaultEditTextBinding getEditCity() {
        return cityField;
    }

    @NonNull
    public BottomSheetEditTextBinding getEditCountry() {
        // The country field is a bottom-sheet binding, not a default edit text, so callers must
        // use that type.
        return countryField;
    }

    @NonNull
    public DefaultEditTextBinding getEditDateOfBirth() {
        return birthdayField;
    }

    @NonNull
    public DefaultEditTextBinding getEditEmail() {
        return emailField;
    }

    @NonNull
    public DefaultEditTextBinding getEditFirstName() {
        return firstNameField;
    }

    @NonNull
    public DefaultEditTextBinding getEditLastName() {
        return lastNameField;
    }

    @NonNull
    public DefaultEditTextBinding getEditNameOnCard() {
        return nameOnCardField;
    }

    @NonNull
    public DefaultEditTextBinding getEditPassportNumber() {
        return passportField;
    }

    /**
     * getEditPhoeCountry returns the phone country code field, which is also a bottom-sheet
     * binding.
     */
    @NonNull
    public BottomSheetEditTextBinding getEditPhoeCountry() {
        return phoneCountryCodeField;
    }

    @NonNull
    public DefaultEditTextBinding getEditPhone() {
        return phoneField;
    }

    @NonNull
    public DefaultEditTextBinding getEditPostalZip() {
        return postalCodeField;
    }

    @NonNull
    public DefaultEditTextBinding getEditStateProvince() {
        return stateField;
    }

    @NonNull
    public BottomSheetEditTextBinding getEditWallet() {
        // The wallet selector is the third bottom-sheet field, alongside the two country fields.
        return selectWalletField;
    }

    @Nullable
    public Map<String, String> getTranslations() {
        // Returns the same map as getFormStrings.
        return strings;
    }

    public void setTranslations(@Nullable Map<String, String> translations) {
        // Routes through setFormStrings, so setting translations and setting form strings run the
        // same subclass code, including whatever rebind that code requests.
        setFormStrings(translations);
    }

    @Nullable
    public SolteLorRequest1Fragment getFragment() {
        return fragment;
    }

    /**
     * The fragment variable of the layout; no expression of the layout reads it.
     */
    public void setFragment(@Nullable SolteLorRequest1Fragment fragment) {
        // Only stores the reference; no dirty flag is set and no property change is notified here.
        this.fragment = fragment;
    }
}
