/*
 * Binds the card signature screen's texts from a label map: a submit title, four agreement check
 * boxes and the signature hint. setLabels sets dirty bit 2 and invalidateAll sets bit 4, and
 * executeBindings writes all six texts when either bit is set (mask 6). Nothing is observed and
 * the view model setter keeps nothing, so new labels and full refreshes are the only triggers for
 * a pass. The signature pad, clear button, lines and toolbar are only handed to the base class.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import soltelor.request.CardRequestViewModel;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.welreren.app.welreren.R;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

public class SignatureBinding extends SignatureFormBinding {

    // Fields
    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.btnClear, 10);
        sViewsWithIds.put(R.id.signaturePad, 11);
    }

    public SignatureBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 12,
                        sIncludes, sViewsWithIds));
    }

    private SignatureBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Zero local fields: no LiveData or observable is registered by this binding.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[6],
                (AppCompatCheckBox) bindings[1],
                (AppCompatCheckBox) bindings[2],
                (AppCompatCheckBox) bindings[3],
                (AppCompatCheckBox) bindings[4],
                (View) bindings[8],
                (View) bindings[9],
                (SignaturePad) bindings[11],
                (AppCompatTextView) bindings[5],
                (WelrerenToolbar) bindings[7]);

        this.titleText.setTag(null);
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.thirdCheckBox.setTag(null);
        this.fourthCheckBox.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 4 on its own satisfies mask 6, so the next pass rewrites every text.
            mDirtyFlags = 4L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object,
                                    int fieldId) {

        // No observables are registered, so no field change ever needs handling here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {

        boolean variableSet;

        // Id 45 is still accepted and reported as set, although setViewModel stores nothing.
        if (45 == variableId) {

            setViewModel((CardRequestViewModel) variableValue);
            variableSet = true;
        } else if (25 == variableId) {

            setLabels((Map<String, String>) variableValue);
            variableSet = true;
        } else {

            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setLabels(Map<String, String> labels) {

        this.labels = labels;

        synchronized (this) {
            // Bit 2 also matches mask 6, so any new map rewrites all six texts.
            mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;

        synchronized (this) {

            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so a setLabels call during this pass schedules another
            // rebind.
            mDirtyFlags = 0L;
        }

        final Map<String, String> labels = this.labels;
        String text = null;
        String text2 = null;
        String cardAgree = null;
        String signature = null;
        String text3 = null;
        String submit = null;

        // Example: after setLabels the flags are 2, and 2 & 6 is nonzero, so all six keys are
        // read. A null map leaves them null, and the views get null text.
        if (((dirtyFlags & 6L) != 0L) && labels != null) {

            text = labels.get("card_terms_agree");
            text2 = labels.get("card_terms_agree2");
            cardAgree = labels.get("card_agree");
            signature = labels.get("signature");
            submit = labels.get("submit");
            text3 = labels.get("card_agree2");
        }

        if ((dirtyFlags & 6L) != 0L) {

            // The check boxes receive card_agree, card_agree2, card_terms_agree and
            // card_terms_agree2 in that order; submit goes to titleText and signature goes to
            // hintText.
            TextViewBindingAdapter.setText(this.titleText, submit);
            TextViewBindingAdapter.setText(this.firstCheckBox, cardAgree);
            TextViewBindingAdapter.setText(this.secondCheckBox, text3);
            TextViewBindingAdapter.setText(this.thirdCheckBox, text);
            TextViewBindingAdapter.setText(this.fourthCheckBox, text2);
            TextViewBindingAdapter.setText(this.hintText, signature);
        }
    }

    // The view model is not bound to any view in this layout.
    public void setViewModel(CardRequestViewModel viewModel) {}
}
