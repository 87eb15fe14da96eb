/*
 * Binds the registration form's static texts to a translation map. setConvertMap stores the map,
 * sets a dirty bit and requests a rebind. executeBindings later looks up sixteen keys and writes
 * each result as a text or a TextInputLayout hint. The views come from mapBindings and go to
 * FormBindingBase, which holds them as fields; this class only adds the root layout. No observable
 * field is tracked, so the map is read again only when it is set anew or everything is
 * invalidated.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;

public class RegisterFormBinding extends FormBindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    private static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.welreren.app.welreren.R.id.scrollView, 17);
        VIEW_IDS.put(com.welreren.app.welreren.R.id.logoText, 18);
        VIEW_IDS.put(com.welreren.app.welreren.R.id.stepImg, 19);
        VIEW_IDS.put(com.welreren.app.welreren.R.id.etEmail, 20);
        VIEW_IDS.put(com.welreren.app.welreren.R.id.etFirstName, 21);
        VIEW_IDS.put(com.welreren.app.welreren.R.id.etLastName, 22);
        VIEW_IDS.put(com.welreren.app.welreren.R.id.etDateOfBirth, 23);
        VIEW_IDS.put(com.welreren.app.welreren.R.id.etPsd, 24);
        VIEW_IDS.put(com.welreren.app.welreren.R.id.lowCaseImg, 25);
        VIEW_IDS.put(com.welreren.app.welreren.R.id.upperCaseImg, 26);
        VIEW_IDS.put(com.welreren.app.welreren.R.id.numberCaseImg, 27);
        VIEW_IDS.put(com.welreren.app.welreren.R.id.lengthCaseImg, 28);
        VIEW_IDS.put(com.welreren.app.welreren.R.id.psdValidGroup, 29);
        VIEW_IDS.put(com.welreren.app.welreren.R.id.etPsdConfirm, 30);
        VIEW_IDS.put(com.welreren.app.welreren.R.id.etNationality, 31);
        VIEW_IDS.put(com.welreren.app.welreren.R.id.etCurrency, 32);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public RegisterFormBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 33 sizes the bindings array from index 0, the root, through 32, the currency field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private RegisterFormBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The argument order must match the FormBindingBase constructor exactly. Each index is
        // cast to the type expected there, so a wrong index or type fails here with a
        // ClassCastException. The 0 passed up means no observable fields.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[16], (TextInputEditText) bindings[32],
                (TextInputEditText) bindings[23], (TextInputEditText) bindings[20], (TextInputEditText) bindings[21], (TextInputEditText) bindings[22], (TextInputEditText) bindings[31], (TextInputEditText) bindings[24], (TextInputEditText) bindings[30],
                (TextInputLayout) bindings[14], (TextInputLayout) bindings[6], (TextInputLayout) bindings[3], (TextInputLayout) bindings[4], (TextInputLayout) bindings[5],
                (TextInputLayout) bindings[13], (TextInputLayout) bindings[7], (TextInputLayout) bindings[12], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[11], (AppCompatImageView) bindings[28], (AppCompatImageView) bindings[18], (AppCompatTextView) bindings[8], (AppCompatImageView) bindings[25],
                (AppCompatTextView) bindings[10], (AppCompatImageView) bindings[27], (Group) bindings[29],
                (NestedScrollView) bindings[17], (AppCompatImageView) bindings[19], (AppCompatTextView) bindings[9], (AppCompatImageView) bindings[26]);
        // Only the views that carried binding tags have them cleared; views found by id are left
        // alone.
        this.button1.setTag(null);
        this.cardExpiryText.setTag(null);
        this.inputLayout.setTag(null);
        this.dateOfBirthLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.inputLayout3.setTag(null);
        this.inputLayout4.setTag(null);
        this.inputLayout5.setTag(null);
        this.inputLayout6.setTag(null);
        this.passwordConfirmLayout.setTag(null);
        this.keyText.setTag(null);
        this.keyText1.setTag(null);
        this.keyText2.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneText.setTag(null);
        this.sbText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // 25 is the id for the translation map and is also sent by notifyPropertyChanged in
        // setConvertMap; other ids return false.
        if (25 == variableId) {
            setConvertMap((Map<String, String>) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A Setter method for providing the map of translations to the binding
     * @param strings mapping
     */
    @Override
    public void setConvertMap(Map<String, String> strings) {
        this.strings = strings;
        synchronized(this) {
            // Bit 1 marks the map as changed; bit 2 comes from invalidateAll, and executeBindings
            // acts on either.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The map is read once into a local so all lookups below use the same map. A map set
        // meanwhile has set its bit again for the next pass.
        final Map<String, String> strings = this.strings;
        String stringsPwRuleLength = null;
        String stringsFirstName = null;
        String stringsCurrency = null;
        String stringsPwRuleNumber = null;
        String stringsConfirmPassword= null;
        String stringsNationality = null;
        String stringsJoinCreateAccount = null;
        String stringsNext = null;
        String stringsDateOfBirth = null;
        String stringsPwRuleLower = null;
        String stringsEmail = null;
        String stringsJoinFillEnglish= null;
        String stringsLastName = null;
        String stringsPassword = null;
        String stringsPwRuleUpper = null;
        String stringsBack = null;

        if ((dirtyFlags & 3L) != 0) {

            // With a null map every string stays null, so all texts and hints below are cleared
            // rather than kept. A key missing from the map clears just its own view the same way.
            if (strings != null) {
                stringsPwRuleLength  = strings.get("pw_rule_length");
                stringsFirstName  = strings.get("first_name");
                stringsCurrency  = strings.get("currency");
                stringsPwRuleNumber  = strings.get("pw_rule_number");
                stringsConfirmPassword = strings.get("confirm_password");
                stringsNationality  = strings.get("nationality");
                stringsJoinCreateAccount  = strings.get("join_create_account");
                stringsNext  = strings.get("next");
                stringsDateOfBirth  = strings.get("date_of_birth");
                stringsPwRuleLower  = strings.get("pw_rule_lower");
                stringsEmail  = strings.get("email");
                stringsJoinFillEnglish  = strings.get("join_fill_english");
                stringsLastName  = strings.get("last_name");
                stringsPassword  = strings.get("password");
                stringsPwRuleUpper  = strings.get("pw_rule_upper");
                stringsBack  = strings.get("back");
            }

        }

        // Example: after setConvertMap the flags are 1, and 1 & 3 is non-zero, so every view below
        // is written; after invalidateAll they are 2, which passes too.
        if ((dirtyFlags & 3) != 0) {
            // The submit button gets the "back" label and cardExpiryText gets "next"; this follows the
            // field names as they are.
            TextViewBindingAdapter.setText(this.button1, stringsBack);
            TextViewBindingAdapter.setText(this.cardExpiryText, stringsNext);
            // The hints go on the TextInputLayout wrappers, not the edit texts, so they float as
            // labels above the entered text.
            this.inputLayout.setHint(stringsCurrency);
            this.dateOfBirthLayout.setHint(stringsDateOfBirth);
            this.emailLayout.setHint(stringsEmail);
            this.inputLayout3.setHint(stringsFirstName);
            this.inputLayout4.setHint(stringsLastName);
            this.inputLayout5.setHint(stringsNationality);
            this.inputLayout6.setHint(stringsPassword);
            this.passwordConfirmLayout.setHint(stringsConfirmPassword);
            TextViewBindingAdapter.setText(this.keyText, stringsJoinCreateAccount);
            TextViewBindingAdapter.setText(this.keyText1, stringsJoinFillEnglish);
            // keyText2, nameText, phoneText and sbText receive the length, lower-case, number and
            // upper-case rule texts in that order.
            TextViewBindingAdapter.setText(this.keyText2, stringsPwRuleLength);
            TextViewBindingAdapter.setText(this.nameText, stringsPwRuleLower);
            TextViewBindingAdapter.setText(this.phoneText, stringsPwRuleNumber);
            TextViewBindingAdapter.setText(this.sbText, stringsPwRuleUpper);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is a bit setConvertMap never sets, so a full invalidation still passes the & 3
            // test and rebinds every text from the current map.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever reacted to.
        return false;
    }
}
