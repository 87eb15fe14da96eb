/*
 * Declares the data-binding base for a settings-style screen made of nine ConfirmBinding rows,
 * five text labels and a WelrerenToolbar, all passed once to the constructor and exposed as final
 * fields. The strings map and the handler fragment are held alongside the views. setStrings is
 * abstract, so the implementing binding decides how a new map is stored and rebound, while
 * setHandler only stores the reference. The getters at the end let callers reach the rows and the
 * logout label by layout id rather than by positional field name.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Map;

public abstract class DetailFormBinding2 extends ViewDataBinding {

    // views
    public final ConfirmBinding firstField;
    public final androidx.appcompat.widget.AppCompatTextView firstLabel;
    public final androidx.appcompat.widget.AppCompatTextView secondLabel;
    public final ConfirmBinding secondField;
    public final ConfirmBinding thirdField;
    public final androidx.appcompat.widget.AppCompatTextView thirdLabel;
    public final ConfirmBinding fourthField;
    public final ConfirmBinding fifthField;
    public final androidx.appcompat.widget.AppCompatTextView fourthLabel;
    public final ConfirmBinding sixthField;
    public final ConfirmBinding seventhField;
    public final androidx.appcompat.widget.AppCompatTextView fifthLabel;
    public final ConfirmBinding eighthField;
    public final com.welreren.app.welreren.widget.WelrerenToolbar toolbar;
    public final ConfirmBinding ninthField;
    // variables
    protected Map<String, String> strings;


    protected DetailFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ConfirmBinding firstField
        , androidx.appcompat.widget.AppCompatTextView firstLabel
        , androidx.appcompat.widget.AppCompatTextView secondLabel
        , ConfirmBinding secondField
        , ConfirmBinding thirdField
        , androidx.appcompat.widget.AppCompatTextView thirdLabel
        , ConfirmBinding fourthField
        , ConfirmBinding fifthField
        , androidx.appcompat.widget.AppCompatTextView fourthLabel
        , ConfirmBinding sixthField
        , ConfirmBinding seventhField
        , androidx.appcompat.widget.AppCompatTextView fifthLabel
        , ConfirmBinding eighthField
        , com.welreren.app.welreren.widget.WelrerenToolbar toolbar
        , ConfirmBinding ninthField
    ) {
        // _localFieldCount goes to ViewDataBinding unchanged. The superclass call must come first,
        // and each view field is then assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstField = firstField;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.thirdLabel = thirdLabel;
        this.fourthField = fourthField;
        this.fifthField = fifthField;
        this.fourthLabel = fourthLabel;
        this.sixthField = sixthField;
        this.seventhField = seventhField;
        this.fifthLabel = fifthLabel;
        this.eighthField = eighthField;
        this.toolbar = toolbar;
        this.ninthField = ninthField;
    }

    //setters
    public abstract void setStrings(Map<String, String> Strings);

    /**
     * Returns the field as it stands, which is null until something assigns it; this getter never
     * calls setStrings.
     */
    public Map<String, String> getStrings() {
        return strings;
    }

    /** The fragment that handles the rows, held for the layout. */
    protected app.settings.SettingHomeFragment handler;

    public app.settings.SettingHomeFragment getHandler() {
        return handler;
    }

    /**
     * Plain assignment with no dirty flag, notifyPropertyChanged or requestRebind, so setting the
     * handler alone refreshes no view.
     */
    public void setHandler(app.settings.SettingHomeFragment handler) {
        this.handler = handler;
    }

    // The rows and the logout label under their layout ids.
    public ConfirmBinding getAmlPolicy() { return firstField; }
    /**
     * Rows map by position: email is secondField, language thirdField, password fourthField,
     * pincode fifthField, privacy policy sixthField, reports seventhField, terms eighthField and
     * two-factor ninthField. Reordering the constructor arguments therefore changes what each
     * getter returns.
     */
    public ConfirmBinding getEmail() { return secondField; }
    public ConfirmBinding getLanguage() { return thirdField; }
    public ConfirmBinding getPassword() { return fourthField; }
    public ConfirmBinding getPincode() { return fifthField; }
    public ConfirmBinding getPrivacyPolicy() { return sixthField; }
    public ConfirmBinding getReports() { return seventhField; }
    public ConfirmBinding getTermsConditions() { return eighthField; }
    public ConfirmBinding getTwoFactor() { return ninthField; }
    /**
     * The logout label is secondLabel, a text view rather than a ConfirmBinding row.
     */
    public androidx.appcompat.widget.AppCompatTextView getBtnLogout() { return secondLabel; }
}
