/*
 * Holds the form's views as public final fields, assigned once in the constructor, and stores the
 * translation map. Binding of texts and labels is left to a concrete subclass through setLabels;
 * this class binds nothing. getLabels returns whatever map is stored.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welreren.app.welreren.widget.CurrencyFormatInputView;

import java.util.Map;

/**
 * Base binding for a signup form with signature capture: occupation and three option fields, an amount
 * input, three consent checkboxes with labels, next and back buttons, and a signature pad.
 */
public abstract class SignatureFormBinding2 extends ViewDataBinding {
    /**
     * getLabels returns this field as it is, null unless a subclass has assigned it.
     */
    protected Map<String, String> labels;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView hintView;
    public final AppCompatCheckBox termsCheck;
    public final AppCompatTextView termsLabel;
    public final AppCompatCheckBox marketingCheck;
    public final AppCompatTextView marketingLabel;
    public final AppCompatCheckBox noticeCheck;
    public final AppCompatTextView noticeLabel;
    public final CurrencyFormatInputView amountInput;
    public final TextInputEditText etFrequency;
    public final TextInputEditText etMonthlyValue;
    public final TextInputEditText etMonthlyVolume;
    public final TextInputEditText etOccupation;
    /**
     * These five TextInputLayout fields are the wrappers that show hints and errors, kept apart
     * from the four edit text fields above.
     */
    public final TextInputLayout emailLayout;
    public final TextInputLayout firstNameLayout;
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout dateLayout;
    public final TextInputLayout nationalityLayout;
    public final AppCompatTextView nextButton;
    public final AppCompatTextView backButton;
    public final SignaturePad signaturePad;
    public final AppCompatTextView signLabel;
    public final AppCompatTextView submitLabel;

    /**
     * The icon image, scroll view and sign icon are taken but not stored, so callers cannot reach
     * them through this binding.
     */
    protected SignatureFormBinding2(Object _bindingComponent, View _root, int localFieldId, AppCompatTextView titleView,
            AppCompatTextView subtitleView, AppCompatTextView hintView, AppCompatCheckBox termsCheck,
            AppCompatTextView termsLabel, AppCompatCheckBox marketingCheck, AppCompatTextView marketingLabel,
            AppCompatCheckBox noticeCheck, AppCompatTextView noticeLabel, CurrencyFormatInputView amountInput,
            TextInputEditText etFrequency, TextInputEditText etMonthlyValue, TextInputEditText etMonthlyVolume,
            TextInputEditText etOccupation, TextInputLayout emailLayout, TextInputLayout firstNameLayout,
            TextInputLayout lastNameLayout, TextInputLayout dateLayout, TextInputLayout nationalityLayout,
            AppCompatTextView nextButton, AppCompatTextView backButton, AppCompatImageView iconImage,
            NestedScrollView scrollView, SignaturePad signaturePad, AppCompatImageView signIcon,
            AppCompatTextView signLabel, AppCompatTextView submitLabel) {
        // The views are final and set only here, so a binding always refers to the views of the
        // layout it was made from.
        super(_bindingComponent, _root, localFieldId);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
        this.termsCheck = termsCheck;
        this.termsLabel = termsLabel;
        this.marketingCheck = marketingCheck;
        this.marketingLabel = marketingLabel;
        this.noticeCheck = noticeCheck;
        this.noticeLabel = noticeLabel;
        this.amountInput = amountInput;
        this.etFrequency = etFrequency;
        this.etMonthlyValue = etMonthlyValue;
        this.etMonthlyVolume = etMonthlyVolume;
        this.etOccupation = etOccupation;
        this.emailLayout = emailLayout;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.dateLayout = dateLayout;
        this.nationalityLayout = nationalityLayout;
        this.nextButton = nextButton;
        this.backButton = backButton;
        this.signaturePad = signaturePad;
        this.signLabel = signLabel;
        this.submitLabel = submitLabel;
    }

    /**
     * This class never writes the labels to views itself; the abstract setter is the only way in,
     * and the subclass decides which views the map feeds.
     */
    public abstract void setLabels(Map<String, String> labels);

    public Map<String, String> getLabels() { return labels; }
}
