/*
 * Exposes the views of a form screen: a toolbar, header, footer and helper texts, an editable
 * field, three included text pairs and four included header items. It also receives a label map
 * and a ContactViewModel through abstract setters that a concrete subclass implements to bind
 * them. The getters below give other names that resolve to the same objects as the public fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.contact.ContactViewModel;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

public abstract class CreditCardFormBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final AppCompatEditText editText;
    public final ItemHeaderBinding firstField;
    public final TextPairBinding firstInput;
    public final AppCompatTextView footerText;
    public final AppCompatTextView headerText;
    public final AppCompatTextView helperText;
    public final ItemHeaderBinding fifthField;
    public final ItemHeaderBinding fourthField;
    public final ItemHeaderBinding sixthField;
    public final TextPairBinding secondInput;
    public final WelrerenToolbar toolbar;
    public final TextPairBinding thirdInput;
    /**
     * Protected so the implementing subclass can keep the values passed to setLabels and
     * setViewModel; nothing here assigns them, so both stay null until a subclass does.
     */
    protected Map<String, String> labels;
    protected ContactViewModel viewModel;

    public abstract void setLabels(Map<String, String> map);

    public abstract void setViewModel(ContactViewModel contactViewModel);

    /**
     * Included layouts arrive as their own ItemHeaderBinding and TextPairBinding objects rather
     * than raw views, so callers reach their inner views through those bindings.
     */
    protected CreditCardFormBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemHeaderBinding firstField, AppCompatTextView headerText, TextPairBinding firstInput, AppCompatEditText editText, TextPairBinding secondInput, TextPairBinding thirdInput, ItemHeaderBinding fourthField, ItemHeaderBinding fifthField, View view, ItemHeaderBinding sixthField, AppCompatTextView footerText, AppCompatTextView helperText, WelrerenToolbar toolbar, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstField = firstField;
        this.headerText = headerText;
        this.firstInput = firstInput;
        this.editText = editText;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthField = fourthField;
        this.fifthField = fifthField;
        this.sixthField = sixthField;
        this.footerText = footerText;
        this.helperText = helperText;
        this.toolbar = toolbar;
        this.container = container;
    }

    // The screen (InquiryFragment) reads the views under these names.
    public AppCompatEditText getEditTableValue() {
        return editText;
    }

    public AppCompatTextView getBtnSubmit() {
        // Returns the headerText view, so a click listener set through this name is attached to
        // that same text view.
        return headerText;
    }

    public ItemHeaderBinding getAffiliatesLayout() {
        // These four getters return the first, fourth, fifth and sixth included header bindings
        // respectively.
        return firstField;
    }

    public ItemHeaderBinding getFundsLayout() {
        return fourthField;
    }

    public ItemHeaderBinding getGeneralLayout() {
        return fifthField;
    }

    public ItemHeaderBinding getMerchantLayout() {
        return sixthField;
    }
}
