/*
 * Binds a map of localized labels into a signature sign-up form, refreshing six texts and five
 * input hints from string keys whenever the map changes. mapBindings fills a 28-slot view array.
 * The constructor hands most slots to the SignatureFormBinding2 superclass, keeps slot 0 as the
 * root container, and then schedules a full rebind. setLabels stores the map, raises dirty bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings reads and clears the
 * flags under the lock and, if either bit is set, reads every key and applies it to its view.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Map;

public class SignupFormBinding extends SignatureFormBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These sixteen views, slots 12 to 27, are looked up by id. The twelve views whose tags
        // are cleared in the constructor occupy slots 0 to 11.
        sViewsWithIds.put(com.welreren.app.welreren.R.id.scrollView, 12);
        sViewsWithIds.put(com.welreren.app.welreren.R.id.logoText, 13);
        sViewsWithIds.put(com.welreren.app.welreren.R.id.stepImg, 14);
        sViewsWithIds.put(com.welreren.app.welreren.R.id.etOccupation, 15);
        sViewsWithIds.put(com.welreren.app.welreren.R.id.emAverage, 16);
        sViewsWithIds.put(com.welreren.app.welreren.R.id.etFrequency, 17);
        sViewsWithIds.put(com.welreren.app.welreren.R.id.etMonthlyValue, 18);
        sViewsWithIds.put(com.welreren.app.welreren.R.id.etMonthlyVolume, 19);
        sViewsWithIds.put(com.welreren.app.welreren.R.id.checkbox1, 20);
        sViewsWithIds.put(com.welreren.app.welreren.R.id.checkbox1Text, 21);
        sViewsWithIds.put(com.welreren.app.welreren.R.id.checkbox2, 22);
        sViewsWithIds.put(com.welreren.app.welreren.R.id.checkbox2Text, 23);
        sViewsWithIds.put(com.welreren.app.welreren.R.id.checkbox3, 24);
        sViewsWithIds.put(com.welreren.app.welreren.R.id.checkbox3Text, 25);
        sViewsWithIds.put(com.welreren.app.welreren.R.id.btnClear, 26);
        sViewsWithIds.put(com.welreren.app.welreren.R.id.signaturePad, 27);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x2 before any
     * binding pass reads it.
     */
    private long mDirtyFlags = -1L;
    public SignupFormBinding(DataBindingComponent bindingComponent, View root) {
        // 28 is the slot count, one more than the highest index, 27, registered in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private SignupFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (com.welreren.app.welreren.widget.CurrencyFormatInputView) bindings[16]
                , (com.google.android.material.textfield.TextInputEditText) bindings[17]
                , (com.google.android.material.textfield.TextInputEditText) bindings[18]
                , (com.google.android.material.textfield.TextInputEditText) bindings[19]
                , (com.google.android.material.textfield.TextInputEditText) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.core.widget.NestedScrollView) bindings[12]
                , (com.github.gcacace.signaturepad.views.SignaturePad) bindings[27]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                );
        // The eleven label targets and the container have their tags cleared after mapping, and
        // setRootTag then records the binding on the root. The views from the id table are left as
        // they are.
        this.titleView.setTag(null);
        this.hintView.setTag(null);
        this.emailLayout.setTag(null);
        this.firstNameLayout.setTag(null);
        this.lastNameLayout.setTag(null);
        this.nationalityLayout.setTag(null);
        this.dateLayout.setTag(null);
        this.signLabel.setTag(null);
        this.submitLabel.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.nextButton.setTag(null);
        this.backButton.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so the first pass sees bit 0x2 and writes every label. If
        // setLabels is never called, labels stays null and all eleven texts and hints are set to
        // null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs, so it replaces a pending 0x1 with 0x2.
                // executeBindings treats both bits the same because both fall inside mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 25 is the id setLabels passes to notifyPropertyChanged. Any other id leaves the
        // binding unchanged and returns false.
        if (25 == variableId) {
            setLabels((Map<String, String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setLabels(Map<String, String> Labels) {
        // The map is stored by reference, so later changes inside it reach the views only when
        // another dirty bit is set and a rebind runs.
        this.labels = Labels;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step. A setLabels call that lands after this
        // point sets a fresh bit, and its requestRebind schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<String, String> labels = this.labels;
        java.lang.String labelsCreateAccountAverageTransaction = null;
        java.lang.String labelsCreateAccountSignature = null;
        java.lang.String labelsCreateAccountJoinCreateAccount = null;
        java.lang.String labelsCreateAccountCreateAccountAgreeterms = null;
        java.lang.String labelsLoginBack = null;
        java.lang.String labelsCreateAccountSubmit = null;
        java.lang.String labelsCreateAccountTransactionFrequency = null;
        java.lang.String labelsCreateAccountJoinFillEnglish = null;
        java.lang.String labelsCreateAccountExpectedVolume = null;
        java.lang.String labelsCreateAccountOccupation = null;
        java.lang.String labelsCreateAccountExpectedValue = null;


        // Both a new map (0x1) and a full rebind (0x2) fall inside 0x3, so either one recomputes
        // all eleven strings; there is no per-key tracking.
        if ((dirtyFlags & 0x3L) != 0) {



                // A key missing from the map yields null from get, which clears that view's text
                // or hint instead of keeping the old value. For example, a map holding only back
                // and submit sets titleView and hintView and nulls the other nine targets.
                if (labels != null) {
                    labelsCreateAccountExpectedVolume = labels.get("expected_volume");
                    labelsCreateAccountExpectedValue = labels.get("expected_value");
                    labelsCreateAccountSignature = labels.get("signature");
                    labelsCreateAccountTransactionFrequency = labels.get("transaction_frequency");
                    labelsCreateAccountOccupation = labels.get("occupation");
                    labelsCreateAccountJoinCreateAccount = labels.get("join_create_account");
                    labelsCreateAccountAverageTransaction = labels.get("average_transaction");
                    labelsCreateAccountCreateAccountAgreeterms = labels.get("create_account_agreeterms");
                    labelsCreateAccountJoinFillEnglish = labels.get("join_fill_english");
                    labelsCreateAccountSubmit = labels.get("submit");
                    labelsLoginBack = labels.get("back");
                }
            else {
                    labelsCreateAccountAverageTransaction = null;
                    labelsCreateAccountSignature = null;
                    labelsCreateAccountJoinCreateAccount = null;
                    labelsCreateAccountCreateAccountAgreeterms = null;
                    labelsLoginBack = null;
                    labelsCreateAccountSubmit = null;
                    labelsCreateAccountTransactionFrequency = null;
                    labelsCreateAccountJoinFillEnglish = null;
                    labelsCreateAccountExpectedVolume = null;
                    labelsCreateAccountOccupation = null;
                    labelsCreateAccountExpectedValue = null;
            }
        }
        // Each key goes to one view. back goes to titleView and submit to hintView.
        // average_transaction, transaction_frequency, expected_value, expected_volume and
        // occupation become the hints of emailLayout, firstNameLayout, lastNameLayout,
        // nationalityLayout and dateLayout. join_create_account goes to signLabel,
        // join_fill_english to submitLabel, create_account_agreeterms to nextButton and signature
        // to backButton.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, labelsLoginBack);
            TextViewBindingAdapter.setText(this.hintView, labelsCreateAccountSubmit);
            this.emailLayout.setHint(labelsCreateAccountAverageTransaction);
            this.firstNameLayout.setHint(labelsCreateAccountTransactionFrequency);
            this.lastNameLayout.setHint(labelsCreateAccountExpectedValue);
            this.nationalityLayout.setHint(labelsCreateAccountExpectedVolume);
            this.dateLayout.setHint(labelsCreateAccountOccupation);
            TextViewBindingAdapter.setText(this.signLabel, labelsCreateAccountJoinCreateAccount);
            TextViewBindingAdapter.setText(this.submitLabel, labelsCreateAccountJoinFillEnglish);
            TextViewBindingAdapter.setText(this.nextButton, labelsCreateAccountCreateAccountAgreeterms);
            TextViewBindingAdapter.setText(this.backButton, labelsCreateAccountSignature);
        }
    }
}
