/*
 * Holds the views and variables of the proof-of-legal-existence form and gives several of them
 * second names. The constructor stores each view once in a final field, including the three
 * included file pickers as GroupBinding instances. The view model and labels are written through
 * abstract setters that a subclass implements, while the fragment is stored by a plain setter
 * here. The alias getters and setters at the end return the same objects or forward to the main
 * setters, so either name reaches the same view or state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

import app.menu.personal.AddressViewModel;
import app.menu.personal.PleFragment;

/**
 * Base binding of the proof-of-legal-existence form (fragment_ple): three included file pickers,
 * the document type, number and expiry inputs, two check boxes, the guide texts and the toolbar,
 * with the address view model and the labels as variables.
 */
public abstract class DocumentFormBindingBase extends ViewDataBinding {

    @NonNull
    public final GroupBinding backFile;
    @NonNull
    public final AppCompatImageView btnPleGuide;
    @NonNull
    public final AppCompatTextView submitButton;
    @NonNull
    public final AppCompatCheckBox termsCheckBox;
    @NonNull
    public final AppCompatCheckBox noExpirationCheckBox;
    @NonNull
    public final TextInputEditText etDocumentNumber;
    @NonNull
    public final TextInputEditText etExpirationDate;
    @NonNull
    public final TextInputEditText myNumberCheckBox;
    @NonNull
    public final GroupBinding frontFile;
    @NonNull
    public final AppCompatTextView guide1;
    @NonNull
    public final AppCompatTextView guide2;
    @NonNull
    public final TextInputLayout documentNumberLayout;
    @NonNull
    public final TextInputLayout expirationDateLayout;
    @NonNull
    public final TextInputLayout documentTypeLayout;
    @NonNull
    public final View line;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final GroupBinding idNumberFile;
    @NonNull
    public final AppCompatTextView pleGuideText;
    @NonNull
    public final AppCompatTextView proofOfExistenceText;
    @NonNull
    public final WelrerenToolbar toolbar;

    @Nullable
    protected AddressViewModel addressViewModel;
    @Nullable
    protected Map<String, String> labels;
    @Nullable
    protected PleFragment fragment;

    /**
     * Parameter order must match the caller's order exactly. Several parameters share a type:
     * three GroupBinding, two check boxes, three edit texts, three input layouts and three plain
     * views. Swapping two of them would still compile but would store the wrong view under a
     * field.
     */
    protected DocumentFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            GroupBinding backFile, AppCompatImageView btnPleGuide, AppCompatTextView submitButton,
            AppCompatCheckBox termsCheckBox, AppCompatCheckBox noExpirationCheckBox,
            TextInputEditText etDocumentNumber, TextInputEditText etExpirationDate,
            TextInputEditText myNumberCheckBox, GroupBinding frontFile, AppCompatTextView guide1,
            AppCompatTextView guide2, TextInputLayout documentNumberLayout, TextInputLayout expirationDateLayout,
            TextInputLayout documentTypeLayout, View line, View line2, View line3, GroupBinding idNumberFile,
            AppCompatTextView pleGuideText, AppCompatTextView proofOfExistenceText, WelrerenToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backFile = backFile;
        this.btnPleGuide = btnPleGuide;
        this.submitButton = submitButton;
        this.termsCheckBox = termsCheckBox;
        this.noExpirationCheckBox = noExpirationCheckBox;
        this.etDocumentNumber = etDocumentNumber;
        this.etExpirationDate = etExpirationDate;
        this.myNumberCheckBox = myNumberCheckBox;
        this.frontFile = frontFile;
        this.guide1 = guide1;
        this.guide2 = guide2;
        this.documentNumberLayout = documentNumberLayout;
        this.expirationDateLayout = expirationDateLayout;
        this.documentTypeLayout = documentTypeLayout;
        this.line = line;
        this.line2 = line2;
        this.line3 = line3;
        this.idNumberFile = idNumberFile;
        this.pleGuideText = pleGuideText;
        this.proofOfExistenceText = proofOfExistenceText;
        this.toolbar = toolbar;
    }

    @Nullable
    public AddressViewModel getAddressViewModel() {
        return addressViewModel;
    }

    @Nullable
    public Map<String, String> getLabels() {
        return labels;
    }

    public abstract void setAddressViewModel(@Nullable AddressViewModel addressViewModel);

    public abstract void setLabels(@Nullable Map<String, String> labels);

    @Nullable
    public PleFragment getFragment() {
        return fragment;
    }

    /**
     * The fragment variable of the layout; no expression of the layout reads it.
     */
    public void setFragment(@Nullable PleFragment fragment) {
        // Plain store: nothing is marked dirty and no rebind is requested.
        this.fragment = fragment;
    }

    // The screen (PleFragment) reads the views and variables under these names.
    @NonNull
    public GroupBinding getBackImage() {
        // Each alias returns the very object of its main field, so a change made through
        // getBackImage is a change to backFile. getFrontImage maps to frontFile and
        // getPassPortImage to idNumberFile in the same way.
        return backFile;
    }

    @NonNull
    public GroupBinding getFrontImage() {
        return frontFile;
    }

    @NonNull
    public GroupBinding getPassPortImage() {
        return idNumberFile;
    }

    @NonNull
    public AppCompatTextView getBtnSubmit() {
        return submitButton;
    }

    /**
     * getButtonNext returns termsCheckBox, the terms check box, so callers using this name act on
     * that check box.
     */
    @NonNull
    public AppCompatCheckBox getButtonNext() {
        return termsCheckBox;
    }

    @NonNull
    public AppCompatCheckBox getNoExpirationCheckbox() {
        return noExpirationCheckBox;
    }

    /**
     * getEtType returns the TextInputEditText held in myNumberCheckBox.
     */
    @NonNull
    public TextInputEditText getEtType() {
        return myNumberCheckBox;
    }

    @NonNull
    public TextInputLayout getExpirationDateInput() {
        return expirationDateLayout;
    }

    @NonNull
    public WelrerenToolbar getHeader() {
        return toolbar;
    }

    /**
     * Reads the same addressViewModel field as getAddressViewModel, so both return the same value.
     */
    @Nullable
    public AddressViewModel getViewModel() {
        return addressViewModel;
    }

    /**
     * Forwards to the abstract setAddressViewModel instead of writing the field. Whatever the
     * subclass does when it gets a new view model therefore still happens; writing
     * addressViewModel directly would skip it.
     */
    public void setViewModel(@Nullable AddressViewModel viewModel) {
        setAddressViewModel(viewModel);
    }

    @Nullable
    public Map<String, String> getLocale() {
        return labels;
    }

    /**
     * Same forwarding for the labels: setLocale(map) ends in setLabels(map), and getLocale reads
     * the same labels field as getLabels.
     */
    public void setLocale(@Nullable Map<String, String> locale) {
        setLabels(locale);
    }
}
