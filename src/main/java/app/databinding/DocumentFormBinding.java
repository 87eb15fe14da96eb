/*
 * Binds a document submission form to an AddressViewModel and to a map of label strings. The form
 * includes three file-select layouts as child bindings. Each setter stores its variable, sets a
 * bit in mDirtyFlags and requests a rebind. A change in the observed selection LiveData reaches
 * onFieldChange, which sets its own bit. executeBindings takes and clears those bits under a lock,
 * works out visibilities from the my-number-card selection and texts from the labels, and applies
 * only the parts whose bits are set. It then runs the three child bindings, so parent and children
 * refresh in one pass.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.menu.personal.AddressViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welreren.app.welreren.R;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DocumentFormBinding extends DocumentFormBindingBase  {

    /**
     * Places the three included file-select layouts inside the view at slot 1 (formLayout),
     * filling binding slots 11, 12 and 13.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14 to 22 of the bindings array, for views that are found by id rather
     * than by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final ConstraintLayout formLayout;
    /**
     * Bits used: 0x1 frontFile, 0x2 selection LiveData, 0x4 backFile, 0x8 idNumberFile, 0x10 view
     * model, 0x20 labels, 0x40 full invalidation. It starts at -1, with every bit set, until the
     * constructor's invalidateAll resets it to 0x40.
     */
    private long mDirtyFlags = -1;

    public DocumentFormBinding(DataBindingComponent bindingComponent, View root) {
        // 23 is the size of the bindings array: slots 0 to 22 are filled from tags, the includes
        // table and the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private DocumentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed fields, matching cases 0 to 3 of onFieldChange.
        // Each cast depends on the slot order set by sIncludes and sViewsWithIds; for example,
        // slot 16 holds etDocumentNumber.
        super(bindingComponent, root, 4, (GroupBinding) bindings[12], (AppCompatImageView) bindings[18], (AppCompatTextView) bindings[10], (AppCompatCheckBox) bindings[5], (AppCompatCheckBox) bindings[9], (TextInputEditText) bindings[16], (TextInputEditText) bindings[17], (TextInputEditText) bindings[7], (GroupBinding) bindings[11], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[20], (TextInputLayout) bindings[3], (TextInputLayout) bindings[4], (TextInputLayout) bindings[6], (View) bindings[15], (View) bindings[21], (View) bindings[22], (GroupBinding) bindings[13], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[2], (WelrerenToolbar) bindings[14]);
        // Registers the included binding as contained in this one, which it needs because
        // executeBindings later runs it through executeBindingsOn.
        setContainedBinding(this.backFile);
        this.submitButton.setTag(null);
        this.noExpirationCheckBox.setTag(null);
        this.termsCheckBox.setTag(null);
        // The other mapped views have their tag cleared to null. This check box keeps the string
        // tag "id_card" instead, so getTag on it returns that string.
        this.myNumberCheckBox.setTag("id_card");
        setContainedBinding(this.frontFile);
        this.documentNumberLayout.setTag(null);
        this.expirationDateLayout.setTag(null);
        this.documentTypeLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.formLayout = (ConstraintLayout) bindings[1];
        formLayout.setTag(null);
        setContainedBinding(this.idNumberFile);
        this.pleGuideText.setTag(null);
        this.proofOfExistenceText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Runs last so that every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"layout_document_file_select", "layout_document_file_select", "layout_document_file_select"},
            new int[] {11, 12, 13},
            new int[] {R.layout.layout_document_file_select,
                R.layout.layout_document_file_select,
                R.layout.layout_document_file_select});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.etDocumentNumber, 16);
        sViewsWithIds.put(R.id.etExpirationDate, 17);
        sViewsWithIds.put(R.id.btnPleGuide, 18);
        sViewsWithIds.put(R.id.guide1, 19);
        sViewsWithIds.put(R.id.guide2, 20);
        sViewsWithIds.put(R.id.line2, 21);
        sViewsWithIds.put(R.id.line3, 22);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if any of its own bits is set. Otherwise it asks each included
            // binding, because executeBindings also runs theirs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.frontFile.hasPendingBindings()) {
            return true;
        }
        if (this.backFile.hasPendingBindings()) {
            return true;
        }
        if (this.idNumberFile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only these two ids return true; any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (45 == variableId) {
            setAddressViewModel((AddressViewModel) variable);
        }
        else if (25 == variableId) {
            setLabels((Map<String, String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabels(Map<String, String> Labels) {
        this.labels = Labels;
        synchronized (this) {
            // 0x20 is part of mask 0x60, which executeBindings uses to decide whether to reapply
            // every label text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setAddressViewModel(AddressViewModel AddressViewModel) {
        this.addressViewModel = AddressViewModel;
        synchronized (this) {
            // 0x10 is part of mask 0x52, so a new view model makes the next pass re-read and
            // re-register its selection LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x40 lies inside both masks, 0x52 and 0x60, and also
            // triggers the idNumberFile title step, so the next pass recomputes everything.
            mDirtyFlags = 0x40L;
        }
        // Children are invalidated as well, so their views refresh in the same pass.
        this.frontFile.invalidateAll();
        this.backFile.invalidateAll();
        this.idNumberFile.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Gives the children the same lifecycle owner, so their LiveData bindings follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.frontFile.setLifecycleOwner(lifecycleOwner);
        this.backFile.setLifecycleOwner(lifecycleOwner);
        this.idNumberFile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is registered by updateLiveDataRegistration in executeBindings. A true result
        // makes the base class schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFrontFile((GroupBinding) object, fieldId);
            case 1 :
                return onChangeAddressViewModelMyNumberCardSelected((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeBackFile((GroupBinding) object, fieldId);
            case 3 :
                return onChangeIdNumberFile((GroupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFrontFile(GroupBinding ViewModel, int fieldId) {
        // Only fieldId 0, meaning the whole object changed, sets a bit; other property ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressViewModelMyNumberCardSelected(MutableLiveData<Boolean> ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 is in mask 0x52, so a new selection value recomputes the visibility of the
                // three file sections.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackFile(GroupBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdNumberFile(GroupBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the bits and clears them under the lock. A change that arrives during
        // the pass then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressViewModel addressViewModel = this.addressViewModel;
        Map<String, String> labels = this.labels;
        int frontFileRootVisibility = 0;
        int idNumberFileRootVisibility = 0;
        // 0x52 is 0x40, 0x10 and 0x02 together: a full invalidation, a new view model, or a
        // changed selection value.
        long selectionDirtyFlags = dirtyFlags & 0x52L;

        if (selectionDirtyFlags != 0) {
            LiveData addressViewModelMyNumberCardSelected1;
            if (addressViewModel != null) {
                addressViewModelMyNumberCardSelected1 = addressViewModel.getMyNumberCardSelected();
            }
            else {
                addressViewModelMyNumberCardSelected1 = null;
            }
            // Points slot 1 at the current LiveData. With a null view model this unregisters the
            // old one, so it no longer triggers rebinds.
            updateLiveDataRegistration(1, addressViewModelMyNumberCardSelected1);

            // safeUnbox turns a null Boolean (no view model, or no value yet) into false. A
            // missing selection therefore shows idNumberFile and hides the front and back
            // sections.
            boolean addressViewModelMyNumberCardSelected = ViewDataBinding.safeUnbox(addressViewModelMyNumberCardSelected1 != null ? (Boolean) addressViewModelMyNumberCardSelected1.getValue() : null);

            if (selectionDirtyFlags != 0) {
                if(addressViewModelMyNumberCardSelected) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

            // Example: a selection of true makes front and back VISIBLE and idNumberFile GONE;
            // false does the reverse.
            frontFileRootVisibility = ((addressViewModelMyNumberCardSelected) ? (View.VISIBLE) : (View.GONE));
            idNumberFileRootVisibility = ((addressViewModelMyNumberCardSelected) ? (View.GONE) : (View.VISIBLE));
        }

        // 0x60 is 0x40 and 0x20 together: a full invalidation or new labels.
        long labelsDirtyFlags = dirtyFlags & 0x60L;
        String labelsDocumentType;
        String labelsProofOfLegalExistence;
        String labelsPleGuide;
        String labelsDocumentFront;
        String labelsDocumentNumber;
        String labelsExpirationDate;
        String labelsTermsAgree;
        String labelsSubmit;
        String labelsDocumentBack;
        String labelsMyNumberCard;
        String labelsNoExpiration;
        // When labels is null, every text below is set to null, which clears the old texts and
        // hints instead of keeping them. A key missing from the map also gives null.
        if (labelsDirtyFlags != 0 && labels != null) {
            labelsTermsAgree = labels.get("terms_agree");
            labelsMyNumberCard = labels.get("my_number_card");
            labelsDocumentBack = labels.get("document_back");
            labelsDocumentNumber = labels.get("document_number");
            labelsExpirationDate = labels.get("document_expiration_date");
            labelsProofOfLegalExistence = labels.get("proof_of_legal_existence");
            labelsDocumentFront = labels.get("document_front");
            labelsSubmit = labels.get("submit");
            labelsNoExpiration = labels.get("document_no_expiration");
            labelsPleGuide = labels.get("ple_guide");
            labelsDocumentType = labels.get("document_type");
        }
        else {
            labelsDocumentType = null;
            labelsDocumentNumber = null;
            labelsDocumentBack = null;
            labelsDocumentFront = null;
            labelsSubmit = null;
            labelsNoExpiration = null;
            labelsTermsAgree = null;
            labelsMyNumberCard = null;
            labelsExpirationDate = null;
            labelsProofOfLegalExistence = null;
            labelsPleGuide = null;
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // The back section takes the front's visibility, so both document sides are shown or
            // hidden together.
            this.backFile.getRoot().setVisibility(frontFileRootVisibility);
            this.frontFile.getRoot().setVisibility(frontFileRootVisibility);
            this.idNumberFile.getRoot().setVisibility(idNumberFileRootVisibility);
        }
        if (labelsDirtyFlags != 0) {
            // Each child also receives the whole labels map for its own texts.
            this.backFile.setLabels(labels);
            this.backFile.setTitle(labelsDocumentBack);
            TextViewBindingAdapter.setText(this.submitButton, labelsSubmit);
            TextViewBindingAdapter.setText(this.noExpirationCheckBox, labelsNoExpiration);
            TextViewBindingAdapter.setText(this.termsCheckBox, labelsTermsAgree);
            TextViewBindingAdapter.setText(this.myNumberCheckBox, labelsMyNumberCard);
            this.frontFile.setLabels(labels);
            this.frontFile.setTitle(labelsDocumentFront);
            this.documentNumberLayout.setHint(labelsDocumentNumber);
            this.expirationDateLayout.setHint(labelsExpirationDate);
            this.documentTypeLayout.setHint(labelsDocumentType);
            this.idNumberFile.setLabels(labels);
            TextViewBindingAdapter.setText(this.pleGuideText, labelsPleGuide);
            TextViewBindingAdapter.setText(this.proofOfExistenceText, labelsProofOfLegalExistence);
        }
        // Runs only on a full invalidation. The idNumberFile title is cleared to null and, unlike
        // the front and back titles, never comes from labels.
        if ((dirtyFlags & 0x40L) != 0) {
            this.idNumberFile.setTitle(null);
        }
        // Children run after the parent has set their labels, titles and visibility, so they
        // render the new values in the same pass.
        executeBindingsOn(this.frontFile);
        executeBindingsOn(this.backFile);
        executeBindingsOn(this.idNumberFile);
    }
}
