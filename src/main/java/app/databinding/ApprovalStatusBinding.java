/*
 * Binds a status screen layout by copying a title string and five values from a string map into
 * text views. Each setter stores its value, sets one bit in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, then updates only the
 * views whose bits are set. Bit 2 marks the title, bit 4 marks the strings map, and bit 8, set by
 * invalidateAll, makes every view refresh.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.ApprovalStatueData;

public class ApprovalStatusBinding extends ProfileBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps view ids that need no expression to their slots in the bindings array, slots 7 to 19.
     * The constructor reads slots 0 to 6 for the views that carry bound text.
     */
    private static final android.util.SparseIntArray viewIdsMap;

    static {
        viewIdsMap = new android.util.SparseIntArray();
        viewIdsMap.put(R.id.toolbar, 7);
        viewIdsMap.put(R.id.line1, 8);
        viewIdsMap.put(R.id.line2, 9);
        viewIdsMap.put(R.id.poaLayout, 10);
        viewIdsMap.put(R.id.poaStatus, 11);
        viewIdsMap.put(R.id.line3, 12);
        viewIdsMap.put(R.id.pleLayout, 13);
        viewIdsMap.put(R.id.pleStatus, 14);
        viewIdsMap.put(R.id.unverifiedView, 15);
        viewIdsMap.put(R.id.line4, 16);
        viewIdsMap.put(R.id.cardScanLayout, 17);
        viewIdsMap.put(R.id.cardScanStatus, 18);
        viewIdsMap.put(R.id.line5, 19);
    }

    // views

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final androidx.appcompat.widget.AppCompatTextView titleText2;
    private final androidx.appcompat.widget.AppCompatTextView poaText;
    private final androidx.appcompat.widget.AppCompatTextView pleText;
    private final androidx.appcompat.widget.AppCompatTextView cardScanText;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 8.
     */
    private long dirtyFlags = -1L;

    public ApprovalStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 20 is the size of the bindings array handed to the private constructor, one entry for
        // each slot index 0 to 19.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, includedLayouts, viewIdsMap));
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters write them under, so a bit set on
        // another thread is not missed.
        synchronized (this) { if (dirtyFlags != 0) { return true; } }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id not matched below leaves this false, so the caller learns the id names no
        // variable here. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;

        if (30 == variableId) {
            setApprovalStatus((ApprovalStatueData) variable);

        } else if (4 == variableId) {
            setTitle((String) variable);

        } else if (25 == variableId) {
            setStrings((java.util.Map<String, String>) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The value is neither stored nor flagged, so setting it never causes a rebind.
     */
    public void setApprovalStatus(ApprovalStatueData approvalStatus) {
        // The approval status is not bound to any view.
    }

    @Override
    public void setTitle(String title) {

        this.title = title;

        // The bit is set before requestRebind, so the pass that requestRebind schedules sees the
        // title as changed.
        synchronized (this) { dirtyFlags |= 2L; }

        notifyPropertyChanged(4);
        // finally call super
        super.requestRebind();
    }

    @Override
    public void setStrings(java.util.Map<String, String> strings) {

        this.strings = strings;

        // Bit 4 is the one both string-map checks in executeBindings test.
        synchronized (this) { dirtyFlags |= 4L; }

        notifyPropertyChanged(25);
        // finally call super
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter that runs while views are
        // being updated sets its bit again and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String stringsPhoneNumber = null;
        java.lang.String title = this.title;
        String stringsProofOfLegalExistence = null;
        String stringsCreditCard = null;
        String stringsCountry = null;
        String stringsProofOfAddress = null;
        java.util.Map<String, String> strings = this.strings;

        // 0xc is bit 4 (strings) or bit 8 (invalidateAll). If only setTitle ran, the flags are 2,
        // and 2 & 0xc is 0, so the map is not read.
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null map, every local stays null, and the block below sets all five texts to
            // null. A missing key also yields null for that one view.
            if (strings != null) {
                // read strings.get("proof_of_legal_existence")
                stringsProofOfLegalExistence = strings.get("proof_of_legal_existence");
                // read strings.get("credit_card")
                stringsCreditCard = strings.get("credit_card");
                // read strings.get("country")
                stringsCountry = strings.get("country");
                // read strings.get("phone_number")
                stringsPhoneNumber = strings.get("phone_number");
                // read strings.get("proof_of_address")
                stringsProofOfAddress = strings.get("proof_of_address");
            }
        }
        // Each view gets one fixed key; for example, poaText shows "proof_of_address" and the
        // inherited valueText shows "phone_number".
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, stringsCountry);
            TextViewBindingAdapter.setText(this.poaText, stringsProofOfAddress);
            TextViewBindingAdapter.setText(this.pleText, stringsProofOfLegalExistence);
            TextViewBindingAdapter.setText(this.cardScanText, stringsCreditCard);
            TextViewBindingAdapter.setText(this.valueText, stringsPhoneNumber);
        }
        // 0xa is bit 2 (title) or bit 8. After setStrings alone, the flags are 4, and 4 & 0xa is
        // 0, so the title view is left untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleText2, title);
        }
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs the flags. 8 passes both masks in executeBindings, so the
        // next pass refreshes every view.
        synchronized (this) { dirtyFlags = 8L; }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero observed fields, so no field change can ever ask for a
        // rebind.
        return false;
    }


    private ApprovalStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the parent constructor expects at that position. A
        // layout whose view at a slot has another type makes the cast throw.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.welreren.app.welreren.widget.WelrerenToolbar) bindings[7]
            , (android.view.View) bindings[15]
            );
        // Clearing the tag after mapping leaves the view's tag free for other uses.
        this.subtitleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.titleText2.setTag(null);
        this.poaText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.poaText.setTag(null);
        this.pleText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.pleText.setTag(null);
        this.cardScanText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.cardScanText.setTag(null);
        this.valueText.setTag(null);
        // The root tag is set first, and invalidateAll runs last, so the first binding pass fills
        // every text view.
        setRootTag(root);
        invalidateAll();
    }
}
