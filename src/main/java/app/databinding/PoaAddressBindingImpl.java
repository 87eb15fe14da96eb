/*
 * Binds a proof-of-address form: a file-select include, five text input layouts with hints, three
 * message texts and a title, all filled from a label map. setLabels sets a dirty bit and requests
 * a rebind. executeBindings then reads ten keys, adds a star to four of the hints, and passes the
 * map and a title to the include before running the include's bindings. The AddressViewModel is
 * kept but takes no part in binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welreren.app.welreren.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.menu.personal.AddressViewModel;

public class PoaAddressBindingImpl extends BaseFormBinding  {

    /**
     * The inner container at slot 1 holds the file-select include at slot 11, out of 23 binding
     * slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, new String[] {"layout_document_file_select"}, new int[] {11},
                new int[] {R.layout.layout_document_file_select});
        // The toolbar, divider, the five edit texts, the guide button and three guide texts have
        // ids but no expressions; they fill slots 12 to 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.etCountry, 14);
        sViewsWithIds.put(R.id.etCity, 15);
        sViewsWithIds.put(R.id.etStateProvince, 16);
        sViewsWithIds.put(R.id.etStatePostalCode, 17);
        sViewsWithIds.put(R.id.etAddress, 18);
        sViewsWithIds.put(R.id.btnPoaGuide, 19);
        sViewsWithIds.put(R.id.guide1, 20);
        sViewsWithIds.put(R.id.guide2, 21);
        sViewsWithIds.put(R.id.guide3, 22);

    }


    /**
     * Bit 0x1 marks a change in the file-select include, 0x4 new labels and 0x8 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;

    private final ConstraintLayout mboundView1;

   public PoaAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
     this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private PoaAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, id 0, which onFieldChange maps to the file-select
        // include.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (FileSelectBinding) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[18]
                , (com.google.android.material.textfield.TextInputEditText) bindings[15]
                , (com.google.android.material.textfield.TextInputEditText) bindings[14]
                , (com.google.android.material.textfield.TextInputEditText) bindings[17]
                , (com.google.android.material.textfield.TextInputEditText) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (android.view.View) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (com.welreren.app.welreren.widget.WelrerenToolbar) bindings[12]
                 );
        this.titleText.setTag(null);
         // The include is registered as contained, so its rebinds are scheduled through this
         // binding.
         setContainedBinding( this.headerGroup);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.fourthLayout.setTag(null);
        this.fifthLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.firstError.setTag(null);
        this.secondError.setTag(null);
        this.thirdError.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    /**
     * Sets only 0x8, which is inside the 0xc mask, so every label and hint is rebuilt; the include
     * is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        headerGroup.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's flags are set or the file-select include still has work
     * pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the file-select include, is observed; its handler accepts fieldId 0, sets bit
        // 0x1 and asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDocumentFileSelect((FileSelectBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDocumentFileSelect(FileSelectBinding DocumentFileSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The file-select include gets the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerGroup.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Id 45 goes to setViewModel and id 25 to setLabels; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((AddressViewModel) variable);
        }
        else if (25 == variableId) {
            setLabels((java.util.Map<java.lang.String, java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is stored through setVariable but sets no flag, so the
     * form's text depends on the labels alone.
     */
    @Override
    public void setViewModel(AddressViewModel ViewModel) {
        this.viewModel = ViewModel;
    }
    @Override
    public void setLabels(java.util.Map<String, String> labels) {
        this.labels = labels;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made during binding set bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelsStateProvinceValue = null;
        java.lang.String labelsStateProvinceLabelsStarValue = null;
        java.lang.String labelsCityValue = null;
        java.lang.String labelsCityLabelsStarValue = null;
        java.lang.String labelsPoaGuideValue = null;
        java.lang.String labelsProofOfAddressValue = null;
        java.lang.String labelsCountryValue = null;
        java.lang.String labelsPostalCodeValue = null;
        java.lang.String labelsPoaSameAddressValue = null;
        java.lang.String labelsSubmitValue = null;
        java.lang.String labelsDocumentValue = null;
        java.lang.String labelsAddressValue1 = null;
        java.lang.String labelsAddressValue1LabelsStarValue = null;
        java.util.Map labels = this.labels;
        java.lang.String labelsAddressValue = null;
        java.lang.String labelsPostalCodeLabelsStarValue = null;

        // Runs on new labels (0x4) or a full invalidate (0x8). A null map leaves every looked-up
        // value null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (labels != null) {
                    labelsStateProvinceValue = (java.lang.String) labels.get("state_province");
                    labelsAddressValue = (java.lang.String) labels.get("address");
                    labelsPoaSameAddressValue = (java.lang.String) labels.get("poa_same_address");
                    labelsPostalCodeValue = (java.lang.String) labels.get("postal_code");
                    labelsCountryValue = (java.lang.String) labels.get("country");
                    labelsCityValue = (java.lang.String) labels.get("city");
                    labelsDocumentValue = (java.lang.String) labels.get("document");
                    labelsPoaGuideValue = (java.lang.String) labels.get("poa_guide");
                    labelsSubmitValue = (java.lang.String) labels.get("submit");
                    labelsProofOfAddressValue = (java.lang.String) labels.get("proof_of_address");
                }
                // Java string concatenation turns a null value into the text "null", so a missing
                // "city" key gives the hint "null*". Country is the only hint left without a star.
                if((dirtyFlags & 0xcL) != 0) {
                    // required fields are marked with a trailing star
                    labelsStateProvinceLabelsStarValue = labelsStateProvinceValue + "*";
                    labelsAddressValue1 = labelsAddressValue;
                    labelsAddressValue1LabelsStarValue = labelsAddressValue1 + "*";
                    labelsPostalCodeLabelsStarValue = labelsPostalCodeValue + "*";
                    labelsCityLabelsStarValue = labelsCityValue + "*";
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // The title shows the "submit" value, and the include gets both the whole map and
                // the "document" value as its title.
                TextViewBindingAdapter.setText(this.titleText, labelsSubmitValue);
                this.headerGroup.setLabels(labels);
                this.headerGroup.setTitle(labelsDocumentValue);
                this.firstLayout.setHint(labelsAddressValue1LabelsStarValue);
                this.secondLayout.setHint(labelsCityLabelsStarValue);
                this.thirdLayout.setHint(labelsCountryValue);
                this.fourthLayout.setHint(labelsPostalCodeLabelsStarValue);
                this.fifthLayout.setHint(labelsStateProvinceLabelsStarValue);
                // The three message views show "poa_guide", "proof_of_address" and
                // "poa_same_address", in that order.
                TextViewBindingAdapter.setText(this.firstError, labelsPoaGuideValue);
                TextViewBindingAdapter.setText(this.secondError, labelsProofOfAddressValue);
                TextViewBindingAdapter.setText(this.thirdError, labelsPoaSameAddressValue);
        }
        // Runs after the include has received its labels and title, so it shows them in the same
        // pass.
        ViewDataBinding.executeBindingsOn(this.headerGroup);
    }

}
