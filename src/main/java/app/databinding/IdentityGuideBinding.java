/*
 * Data binding for a guide screen that fills its text views from a string label map and drives six
 * included bindings: three FileSelectBinding, two CheckoutFormBinding and one
 * BottomSheetEditTextBinding. Setters and change callbacks record what changed as bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those bits
 * and applies the label texts when the labels or invalidate-all bit is set. It then runs each
 * included binding's pending work, and lifecycle owner, invalidation and pending checks are
 * forwarded to the same six included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

import androidx.databinding.adapters.TextViewBindingAdapter;
import soltelor.request.CardRequestViewModel;

public class IdentityGuideBinding extends BaseDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(28);
        // The includes sit inside the view at binding index 1 (the content layout) and fill slots
        // 13 to 18; the three arrays line up by position, so slot 13 takes the first layout name
        // and layout id, slot 14 the second, and so on.
        INCLUDES.setIncludes(1, new String[]{"layout_document_file_select", "layout_document_number_date", "layout_bottom_sheet_edit_text", "layout_document_file_select", "layout_document_number_date", "layout_document_file_select"},
                new int[]{13, 14, 15, 16, 17, 18}, new int[]{com.welreren.app.welreren.R.layout.layout_document_file_select, com.welreren.app.welreren.R.layout.layout_document_number_date, com.welreren.app.welreren.R.layout.layout_bottom_sheet_edit_text, com.welreren.app.welreren.R.layout.layout_document_file_select, com.welreren.app.welreren.R.layout.layout_document_number_date, com.welreren.app.welreren.R.layout.layout_document_file_select});
        // Views found only by id take indices 19-29, after the tagged views (0-12) and includes
        // (13-18), so no two entries share a slot.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.welreren.app.welreren.R.id.toolbar, 19);
        VIEWS_WITH_IDS.put(com.welreren.app.welreren.R.id.line1, 20);
        VIEWS_WITH_IDS.put(com.welreren.app.welreren.R.id.btnPoaGuide, 21);
        VIEWS_WITH_IDS.put(com.welreren.app.welreren.R.id.poaGuid1, 22);
        VIEWS_WITH_IDS.put(com.welreren.app.welreren.R.id.poaGuid4, 23);
        VIEWS_WITH_IDS.put(com.welreren.app.welreren.R.id.line2, 24);
        VIEWS_WITH_IDS.put(com.welreren.app.welreren.R.id.btnPleGuide, 25);
        VIEWS_WITH_IDS.put(com.welreren.app.welreren.R.id.line3, 26);
        VIEWS_WITH_IDS.put(com.welreren.app.welreren.R.id.btnPassportGuide, 27);
        VIEWS_WITH_IDS.put(com.welreren.app.welreren.R.id.approveWarning, 28);
        VIEWS_WITH_IDS.put(com.welreren.app.welreren.R.id.cardInfoText, 29);
    }


    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final ConstraintLayout contentLayout;
    /**
     * Bits 0x1 to 0x20 mark a change in one of the six included bindings (local fields 0 to 5),
     * 0x80 marks new labels and 0x100 is the invalidate-all state; the constructor's invalidateAll
     * call replaces the initial -1 before any pass reads it.
     */
    private long mDirtyFlags = -1L;

  
    public IdentityGuideBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View view) {
        // mapBindings walks the view tree once and returns 30 slots, 0 to 29, filled from the
        // tagged views, the included layouts and the VIEWS_WITH_IDS table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 30,
        INCLUDES, VIEWS_WITH_IDS));
    }
    private IdentityGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, one per included binding, matching cases 0
        // to 5 of onFieldChange. Slots 13, 16 and 18 hold FileSelectBinding and 14 and 17 hold
        // CheckoutFormBinding because that is the layout order set in INCLUDES, with 15 the
        // bottom-sheet binding; a slot of another type would fail these casts.
        super(bindingComponent, root, 6
            , (AppCompatTextView) bindings[12]
            , (AppCompatImageView) bindings[27]
            , (AppCompatImageView) bindings[25]
            , (AppCompatImageView) bindings[21]
            , (CheckoutFormBinding) bindings[17]
            , (CheckoutFormBinding) bindings[14]
            , (BottomSheetEditTextBinding) bindings[15]
            , (View) bindings[20]
            , (View) bindings[24]
            , (View) bindings[26]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[10]
            , (FileSelectBinding) bindings[18]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (FileSelectBinding) bindings[16]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[3]
            , (FileSelectBinding) bindings[13]
            , (AppCompatTextView) bindings[2]
            , (WelrerenToolbar) bindings[19]
            , (AppCompatTextView) bindings[28]
            , (AppCompatTextView) bindings[29]
            );
        this.titleText.setTag(null);
        // Registering an included binding as contained makes its rebind requests go through this
        // binding's pass instead of scheduling one of its own.
        this.setContainedBinding(this.firstForm);
        this.setContainedBinding(this.secondForm);
        this.setContainedBinding(this.sheetInput);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.setContainedBinding(this.firstGroup);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.setContainedBinding(this.secondGroup);
        this.sixthText.setTag(null);
        this.eighthText.setTag(null);
        this.ninthText.setTag(null);
        this.eleventhText.setTag(null);
        this.setContainedBinding(this.thirdGroup);
        this.twelfthText.setTag(null);
        // invalidateAll comes last because it touches all six included bindings, which must
        // already be assigned, and it schedules the first pass that writes the label texts.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@NonNull final LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner so any LiveData they observe follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.thirdGroup.setLifecycleOwner(lifecycleOwner);
        this.secondForm.setLifecycleOwner(lifecycleOwner);
        this.sheetInput.setLifecycleOwner(lifecycleOwner);
        this.secondGroup.setLifecycleOwner(lifecycleOwner);
        this.firstForm.setLifecycleOwner(lifecycleOwner);
        this.firstGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the lock, then each included binding is asked in turn; the first
        // one with pending work returns true, and false comes only when every check is clear.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (thirdGroup.hasPendingBindings()) {
            return true;
        }
        if (secondForm.hasPendingBindings()) {
            return true;
        }
        if (sheetInput.hasPendingBindings()) {
            return true;
        }
        if (secondGroup.hasPendingBindings()) {
            return true;
        }
        if (firstForm.hasPendingBindings()) {
            return true;
        }
        if (firstGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any narrower bits already set, since 0x100
            // alone makes the next pass rewrite every label text.
            mDirtyFlags = 0x100L;
        }
        thirdGroup.invalidateAll();
        secondForm.invalidateAll();
        sheetInput.invalidateAll();
        secondGroup.invalidateAll();
        firstForm.invalidateAll();
        firstGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the view model and labels variables are accepted; any other id returns false. Id 25
        // is the same one announced by setLabels.
        switch(variableId) {
            case 45:
                setViewModel((CardRequestViewModel) variable);
                return true;
            case 25:
                setLabels((Map<String, String>) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CardRequestViewModel ViewModel) {
    }

    @Override
    public void setLabels(@Nullable Map<String, String> Labels) {
        // The map is stored before 0x80 is set so the next pass reads the new reference. A null
        // map is allowed and makes that pass write null to every label text.
        this.mLabels = Labels;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field index maps to one included binding and one dirty bit: 0 to 0x1, 1 to
        // 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x10 and 5 to 0x20; unknown indices are reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeFileSelectTop((FileSelectBinding) object, fieldId);
            case 1 :
                return onChangeFileSelectMain((FileSelectBinding) object, fieldId);
            case 2 :
                return onChangeNumberDateField((CheckoutFormBinding) object, fieldId);
            case 3 :
                return onChangeEditTextSheet((BottomSheetEditTextBinding) object, fieldId);
            case 4 :
                return onChangeFileSelectBottom((FileSelectBinding) object, fieldId);
            case 5 :
                return onChangeNumberDateFieldSecond((CheckoutFormBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFileSelectTop(FileSelectBinding FileSelectTop, int fieldId) {
        // Only fieldId 0 sets the bit and reports the change as handled; any other id returns
        // false and leaves the flags unchanged, and the five handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFileSelectMain(FileSelectBinding FileSelectMain, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNumberDateField(CheckoutFormBinding NumberDateField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEditTextSheet(BottomSheetEditTextBinding EditTextSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFileSelectBottom(FileSelectBinding FileSelectBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNumberDateFieldSecond(CheckoutFormBinding NumberDateFieldSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside one lock means changes that arrive while this
            // pass runs set fresh bits and request another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Map<String, String> labels = mLabels;
        String labelsMyNumberCard = null;
        String labelsNext = null;
        String labelsPassportGuide = null;
        String labelsPoaImageExample = null;
        String labelsType = null;
        String labelsPoaGuide = null;
        String labelsPoaImageInstruction = null;
        String labelsPassport = null;
        String labelsProofOfAddress = null;
        // labels changed (0x80) or everything invalidated (0x100)
        boolean dirtyFlagsVar2 = (dirtyFlags & 0x180L) != 0;

        // Bits 0x1 to 0x20 from the included bindings do not gate the label work; for example
        // flags of 0x4 give 0x4 & 0x180 = 0, so the texts stay as they are and only the forwarding
        // at the end runs.
        if (dirtyFlagsVar2) {
            // With a null map every local stays null, so the views and included bindings below all
            // receive null.
            if (labels != null) {
                labelsMyNumberCard = labels.get("my_number_card");
                labelsNext = labels.get("next");
                labelsPassportGuide = labels.get("passport_guide");
                labelsPoaImageExample = labels.get("poa_image_example");
                labelsType = labels.get("type");
                labelsPoaGuide = labels.get("poa_guide");
                labelsPoaImageInstruction = labels.get("poa_image_instruction");
                labelsPassport = labels.get("passport");
                labelsProofOfAddress = labels.get("proof_of_address");
            }
        }
        if (dirtyFlagsVar2) {
            // One label can feed several views: poa_image_instruction goes to three text views,
            // poa_guide and proof_of_address to two each, and the whole map is handed on to the
            // two forms and three groups.
            TextViewBindingAdapter.setText(this.titleText, labelsNext);
            this.firstForm.setLabels(labels);
            this.secondForm.setLabels(labels);
            this.sheetInput.setHint(labelsType);
            this.sheetInput.setText(labelsMyNumberCard);
            TextViewBindingAdapter.setText(this.firstText, labelsPoaImageInstruction);
            TextViewBindingAdapter.setText(this.secondText, labelsPassportGuide);
            this.firstGroup.setLabels(labels);
            TextViewBindingAdapter.setText(this.thirdText, labelsPassport);
            TextViewBindingAdapter.setText(this.fourthText, labelsPoaImageInstruction);
            TextViewBindingAdapter.setText(this.fifthText, labelsPoaGuide);
            this.secondGroup.setLabels(labels);
            TextViewBindingAdapter.setText(this.sixthText, labelsProofOfAddress);
            TextViewBindingAdapter.setText(this.eighthText, labelsPoaImageInstruction);
            TextViewBindingAdapter.setText(this.ninthText, labelsPoaImageExample);
            TextViewBindingAdapter.setText(this.eleventhText, labelsPoaGuide);
            this.thirdGroup.setLabels(labels);
            TextViewBindingAdapter.setText(this.twelfthText, labelsProofOfAddress);
        }
        // These calls run on every pass, so labels just pushed into the included bindings, and any
        // changes they recorded themselves, are applied in this same pass.
        ViewDataBinding.executeBindingsOn(this.thirdGroup);
        ViewDataBinding.executeBindingsOn(this.secondForm);
        ViewDataBinding.executeBindingsOn(this.sheetInput);
        ViewDataBinding.executeBindingsOn(this.secondGroup);
        ViewDataBinding.executeBindingsOn(this.firstForm);
        ViewDataBinding.executeBindingsOn(this.firstGroup);
    }
}
