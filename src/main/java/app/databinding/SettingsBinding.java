/*
 * Binds a settings screen made of nine included setting-item bindings, several labels, a toolbar
 * and a version text. One string map supplies every label and item text, selected by fixed keys.
 * Dirty bits 0x1 to 0x100 record changes reported by the nine observed children, 0x200 records a
 * new map, and 0x400 records invalidateAll. executeBindings pushes texts and checked states into
 * the children, then runs each child's own pending bindings. hasPendingBindings, invalidateAll and
 * setLifecycleOwner all fan out to the nine children.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SettingsBinding extends DetailFormBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    private static final android.util.SparseIntArray viewIdsMap;

    static {
        // The nine included setting-item layouts inside the view at slot 1 go to slots 6 to 14. 17
        // matches the array size later passed to mapBindings.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        includedLayouts.setIncludes(1
            , new java.lang.String[] {"layout_setting_item", "layout_setting_item", "layout_setting_item", "layout_setting_item", "layout_setting_item"
                , "layout_setting_item", "layout_setting_item", "layout_setting_item", "layout_setting_item"}
            , new int[] {6, 7, 8, 9, 10, 11, 12, 13, 14}
            , new int[] {com.welreren.app.welreren.R.layout.layout_setting_item, com.welreren.app.welreren.R.layout.layout_setting_item, com.welreren.app.welreren.R.layout.layout_setting_item, com.welreren.app.welreren.R.layout.layout_setting_item, com.welreren.app.welreren.R.layout.layout_setting_item
                , com.welreren.app.welreren.R.layout.layout_setting_item, com.welreren.app.welreren.R.layout.layout_setting_item, com.welreren.app.welreren.R.layout.layout_setting_item, com.welreren.app.welreren.R.layout.layout_setting_item});
        // Two views with no expressions: the toolbar goes to slot 15 and the version text to slot
        // 16.
        viewIdsMap = new android.util.SparseIntArray();
        viewIdsMap.put(com.welreren.app.welreren.R.id.toolbar, 15);
        viewIdsMap.put(com.welreren.app.welreren.R.id.appVersion, 16);
    }

    // views

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    /**
     * -1 keeps every bit dirty until the constructor's invalidateAll sets 0x400.
     */
    private long dirtyFlags = -1L;

    public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, includedLayouts, viewIdsMap));
    }

    /**
     * Each handler sets one distinct bit for its local field id: ids 0 to 8 give 0x1, 0x2, 0x4 and
     * so on up to 0x100. Only fieldId 0 marks a change; any other fieldId returns false and leaves
     * the flags alone.
     */
    private boolean onItem8Changed(SettingItemBinding item8, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x100L; return true; }
        }
        return false;
    }

    private boolean onItem3Changed(SettingItemBinding item3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 8L; return true; }
        }
        return false;
    }

    private boolean onItem4Changed(SettingItemBinding item4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x10L; return true; }
        }
        return false;
    }

    private boolean onItem5Changed(SettingItemBinding item5, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x20L; return true; }
        }
        return false;
    }

    private boolean onItem1Changed(SettingItemBinding item1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 2L; return true; }
        }
        return false;
    }

    private boolean onItem7Changed(SettingItemBinding item7, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x80L; return true; }
        }
        return false;
    }

    private boolean onItem6Changed(SettingItemBinding item6, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 0x40L; return true; }
        }
        return false;
    }

    private boolean onItem2Changed(SettingItemBinding item2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 4L; return true; }
        }
        return false;
    }

    private boolean onItem0Changed(SettingItemBinding item0, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) { dirtyFlags |= 1L; return true; }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result makes the base class schedule a rebind. Local ids outside 0 to 8 fall
        // through and return false.
        switch (localFieldId) {
            case 0 :
                return onItem0Changed((SettingItemBinding) object, fieldId);
            case 1 :
                return onItem1Changed((SettingItemBinding) object, fieldId);
            case 2 :
                return onItem2Changed((SettingItemBinding) object, fieldId);
            case 3 :
                return onItem3Changed((SettingItemBinding) object, fieldId);
            case 4 :
                return onItem4Changed((SettingItemBinding) object, fieldId);
            case 5 :
                return onItem5Changed((SettingItemBinding) object, fieldId);
            case 6 :
                return onItem6Changed((SettingItemBinding) object, fieldId);
            case 7 :
                return onItem7Changed((SettingItemBinding) object, fieldId);
            case 8 :
                return onItem8Changed((SettingItemBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed to all nine children, so each child's own observers follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.ninthField.setLifecycleOwner(lifecycleOwner);
        this.fourthField.setLifecycleOwner(lifecycleOwner);
        this.fifthField.setLifecycleOwner(lifecycleOwner);
        this.thirdField.setLifecycleOwner(lifecycleOwner);
        this.seventhField.setLifecycleOwner(lifecycleOwner);
        this.secondField.setLifecycleOwner(lifecycleOwner);
        this.eighthField.setLifecycleOwner(lifecycleOwner);
        this.sixthField.setLifecycleOwner(lifecycleOwner);
        this.firstField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // 25 is the only id this binding accepts, and it is also the id setStrings announces
        // through notifyPropertyChanged.
        if (25 == variableId) {
            setStrings((java.util.Map<String, String>) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStrings(java.util.Map<String, String> strings) {

        this.strings = strings;

        // The bit is set before requestRebind, so the scheduled pass re-reads the map.
        synchronized (this) { dirtyFlags |= 0x200L; }

        notifyPropertyChanged(25);
        // finally call super
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. Bits set by setters or children during
        // this pass trigger another pass rather than being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String stringsAmlPolicy = null;
        String stringsTermsConditions = null;
        String stringsLogout = null;
        String stringsEmail = null;
        String stringsPolicy = null;
        String stringsPassword = null;
        String stringsPrivacyPolicy = null;
        java.util.Map<String, String> strings = this.strings;
        String stringsPincode = null;
        String stringsLanguageMarketing = null;
        String stringsReports = null;
        String stringsSecurity = null;
        String stringsTwoFactorAuthentication = null;
        String stringsLanguage = null;

        // 0x600 is 0x200 (new map) or 0x400 (invalidateAll). A child change such as 0x8 fails both
        // this test and the one below, so it leads only to the executeBindingsOn calls at the end.
        if ((dirtyFlags & 0x600L) != 0) {

            // With a null map, every text stays null, so all labels and item texts below are
            // cleared. A missing key clears just that one view.
            if (strings != null) {
                // read strings.get("terms_conditions")
                stringsTermsConditions = strings.get("terms_conditions");
                // read strings.get("logout")
                stringsLogout = strings.get("logout");
                // read strings.get("email")
                stringsEmail = strings.get("email");
                // read strings.get("policy")
                stringsPolicy = strings.get("policy");
                // read strings.get("password")
                stringsPassword = strings.get("password");
                // read strings.get("pincode")
                stringsPincode = strings.get("pincode");
                // read strings.get("reports")
                stringsReports = strings.get("reports");
                // read strings.get("language_marketing")
                stringsLanguageMarketing = strings.get("language_marketing");
                // read strings.get("aml_policy")
                stringsAmlPolicy = strings.get("aml_policy");
                // read strings.get("privacy_policy")
                stringsPrivacyPolicy = strings.get("privacy_policy");
                // read strings.get("language")
                stringsLanguage = strings.get("language");
                // read strings.get("two_factor_authentication")
                stringsTwoFactorAuthentication = strings.get("two_factor_authentication");
                // read strings.get("security")
                stringsSecurity = strings.get("security");
            }
        }
        // Only invalidateAll sets 0x400, so the first, second and fifth items are marked checked
        // on the first pass. A later setStrings (0x200 & 0x400 is 0) does not re-apply these
        // checked states.
        if ((dirtyFlags & 0x400L) != 0) {

                this.firstField.setChecked(true);
                this.secondField.setChecked(true);
                this.fifthField.setChecked(true);
        }
        // Worked case: after setStrings alone the flags are 0x200, and 0x200 & 0x600 is nonzero,
        // so every text below is refreshed from the map.
        if ((dirtyFlags & 0x600L) != 0) {
            this.firstField.setText(stringsAmlPolicy);
            TextViewBindingAdapter.setText(this.secondLabel, stringsLogout);
            this.secondField.setText(stringsEmail);
            this.thirdField.setText(stringsLanguage);
            TextViewBindingAdapter.setText(this.thirdLabel, stringsLanguageMarketing);
            this.fourthField.setText(stringsPassword);
            this.fifthField.setText(stringsPincode);
            TextViewBindingAdapter.setText(this.fourthLabel, stringsPolicy);
            this.sixthField.setText(stringsPrivacyPolicy);
            this.seventhField.setText(stringsReports);
            TextViewBindingAdapter.setText(this.fifthLabel, stringsSecurity);
            this.eighthField.setText(stringsTermsConditions);
            this.ninthField.setText(stringsTwoFactorAuthentication);
        }
        // The children run after their text and checked values are assigned above, so those values
        // reach the child views in this same pass.
        executeBindingsOn(ninthField);
        executeBindingsOn(fourthField);
        executeBindingsOn(fifthField);
        executeBindingsOn(thirdField);
        executeBindingsOn(seventhField);
        executeBindingsOn(secondField);
        executeBindingsOn(eighthField);
        executeBindingsOn(sixthField);
        executeBindingsOn(firstField);
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding is pending if its own flags are nonzero or if any child still has work to
        // do.
        synchronized (this) { if (dirtyFlags != 0) { return true; } }
        if (ninthField.hasPendingBindings()) { return true; }
        if (fourthField.hasPendingBindings()) { return true; }
        if (fifthField.hasPendingBindings()) { return true; }
        if (thirdField.hasPendingBindings()) { return true; }
        if (seventhField.hasPendingBindings()) { return true; }
        if (secondField.hasPendingBindings()) { return true; }
        if (eighthField.hasPendingBindings()) { return true; }
        if (sixthField.hasPendingBindings()) { return true; }
        if (firstField.hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 1024 is 0x400, and it replaces all earlier bits. The children are invalidated too, so
        // one rebind refreshes the whole tree.
        synchronized (this) { dirtyFlags = 1024L; }
        ninthField.invalidateAll();
        fourthField.invalidateAll();
        fifthField.invalidateAll();
        thirdField.invalidateAll();
        seventhField.invalidateAll();
        secondField.invalidateAll();
        eighthField.invalidateAll();
        sixthField.invalidateAll();
        firstField.invalidateAll();
        requestRebind();
    }

    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed local fields, matching handler ids 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9
            , (SettingItemBinding) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (SettingItemBinding) bindings[11]
            , (SettingItemBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (SettingItemBinding) bindings[7]
            , (SettingItemBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (SettingItemBinding) bindings[13]
            , (SettingItemBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (SettingItemBinding) bindings[12]
            , (com.welreren.app.welreren.widget.WelrerenToolbar) bindings[15]
            , (SettingItemBinding) bindings[6]
            );
        // Registering each child as contained lets this binding drive the child's rebinds, and
        // these calls come before invalidateAll is first called.
        setContainedBinding(this.firstField);
        this.secondLabel.setTag(null);
        setContainedBinding(this.secondField);
        setContainedBinding(this.thirdField);
        this.thirdLabel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setContainedBinding(this.fourthField);
        setContainedBinding(this.fifthField);
        this.fourthLabel.setTag(null);
        setContainedBinding(this.sixthField);
        setContainedBinding(this.seventhField);
        this.fifthLabel.setTag(null);
        setContainedBinding(this.eighthField);
        setContainedBinding(this.ninthField);
        setRootTag(root);
        // Runs last, once every child is registered, so the child invalidation inside reaches all
        // nine children.
        invalidateAll();
    }
}
