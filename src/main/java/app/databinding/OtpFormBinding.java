/*
 * Holds the view references of the authenticator registration layout as public final fields, each
 * set once by the constructor. It also declares two bindable variables, a view model and a string
 * map, whose setters a subclass implements. getViewModel and setViewModel are a second name for
 * the filterModel variable. The getX methods return the same views as the fields under another set
 * of names, so both naming schemes reach the same objects. No rebind is requested anywhere in this
 * class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

import otpauth.OtpAuthViewModel;

/**
 * Base binding of the authenticator registration (fragment_otp_auth): the store buttons, the seed
 * with its copy button, the code and password inputs, the info texts and the toolbar, with the
 * view model and the labels as variables.
 */
public abstract class OtpFormBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView btnAndroid;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatImageView btnIos;
    @NonNull
    public final AppCompatTextView submitText;
    @NonNull
    public final AppCompatTextView codeInputText;
    @NonNull
    public final TextInputEditText totalInput;
    @NonNull
    public final TextInputEditText amountInput;
    @NonNull
    public final AppCompatTextView feeInput;
    @NonNull
    public final TextInputLayout amountLayout;
    @NonNull
    public final TextInputLayout feeLayout;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final View line4;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final AppCompatTextView thirdLabel;
    @NonNull
    public final WelrerenToolbar toolbar;

    /**
     * Protected so the subclass setter can assign it; getFilterModel and getViewModel both return
     * this one field, and it starts as null.
     */
    @Nullable
    protected OtpAuthViewModel filterModel;
    /**
     * Label strings keyed by name; this starts as null, and getLabels returns the map itself, not
     * a copy.
     */
    @Nullable
    protected Map<String, String> labels;

    /**
     * Takes every view already resolved from the layout. Several arguments share a type, for
     * example six AppCompatTextView and two TextInputEditText. A swapped pair would still compile
     * but wire the wrong view, so the order must match the caller's.
     */
    protected OtpFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView btnAndroid, AppCompatTextView subtitleText, AppCompatImageView btnIos,
            AppCompatTextView submitText, AppCompatTextView codeInputText, TextInputEditText totalInput,
            TextInputEditText amountInput, AppCompatTextView feeInput, TextInputLayout amountLayout,
            TextInputLayout feeLayout, View line1, View line2, View line3, View line4, AppCompatTextView footerText,
            AppCompatTextView hintText, AppCompatTextView thirdLabel, WelrerenToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAndroid = btnAndroid;
        this.subtitleText = subtitleText;
        this.btnIos = btnIos;
        this.submitText = submitText;
        this.codeInputText = codeInputText;
        this.totalInput = totalInput;
        this.amountInput = amountInput;
        this.feeInput = feeInput;
        this.amountLayout = amountLayout;
        this.feeLayout = feeLayout;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.footerText = footerText;
        this.hintText = hintText;
        this.thirdLabel = thirdLabel;
        this.toolbar = toolbar;
    }

    @Nullable
    public OtpAuthViewModel getFilterModel() {
        return filterModel;
    }

    @Nullable
    public Map<String, String> getLabels() {
        return labels;
    }

    public abstract void setFilterModel(@Nullable OtpAuthViewModel filterModel);

    public abstract void setLabels(@Nullable Map<String, String> labels);

    /** The view model variable under the name the screen uses. */
    @Nullable
    public OtpAuthViewModel getViewModel() {
        return filterModel;
    }

    /**
     * Delegates to the abstract setFilterModel, so setting the model under either name runs the
     * same subclass code.
     */
    public void setViewModel(@Nullable OtpAuthViewModel viewModel) {
        setFilterModel(viewModel);
    }

    // The views under the names the screen uses (the Impl keeps the field names above).
    public AppCompatTextView getBtnCopy() { return subtitleText; }
    /**
     * The alternate getters map to differently named fields: getBtnSubmit returns submitText, and
     * getBtnCopy just above returns subtitleText.
     */
    public AppCompatTextView getBtnSubmit() { return submitText; }
    /**
     * getCaptionText returns feeInput, which is an AppCompatTextView, not an edit text.
     */
    public AppCompatTextView getCaptionText() { return feeInput; }
    /**
     * getEtCode returns totalInput and getEtPsd returns amountInput, so renaming or repurposing
     * these fields must keep the screen's names in step.
     */
    public TextInputEditText getEtCode() { return totalInput; }
    public TextInputEditText getEtPsd() { return amountInput; }
    public TextInputLayout getInputLayout() { return amountLayout; }
    /**
     * getInputLayout wraps amountLayout and getInputPsd wraps feeLayout; the screen reaches the
     * input layouts only through these two names.
     */
    public TextInputLayout getInputPsd() { return feeLayout; }
    /**
     * getTextCopied returns footerText, the last of the alternate names.
     */
    public AppCompatTextView getTextCopied() { return footerText; }
}
