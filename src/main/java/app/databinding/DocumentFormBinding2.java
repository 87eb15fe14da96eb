/*
 * Fills a document form's checkbox text and two input-layout hints from a label map. setLabels
 * stores the map and sets bit 0x1, and invalidateAll sets 0x2. executeBindings reads and clears
 * the bits, and if either is set it looks up three keys and applies them. Nothing is observed, so
 * only setLabels or invalidateAll cause updates. The two edit texts are found by id and receive no
 * bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welreren.app.welreren.R;

import java.util.Map;

public class DocumentFormBinding2 extends CheckoutFormBinding {

    private final ConstraintLayout root;

    public DocumentFormBinding2(DataBindingComponent bindingComponent,
            View root) {
        // Six slots: slot 0 is the root, slots 1 to 3 are bound views, and slots 4 and 5 are the
        // two edit texts found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, SPARSE_VIEWS));
    }

    private DocumentFormBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero observable slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[3]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[5]
                , (TextInputLayout) bindings[1]
                , (TextInputLayout) bindings[2]
        );
        this.checkBox.setTag(null);
        this.nameLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the full-pass bit and mask 0x3 includes it, so the first pass runs even
                // if setLabels was never called; with no map it writes null texts.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a map of the wrong type throws ClassCastException.
        if (25 == variableId) {

            setLabels(((Map<String, String>) variable));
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

                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String expDateTitle = null;
        Map<String, String> labels = this.labels;
        String documentNoExpiration = null;
        String documentTitle = null;

        // Example: a map holding only document_number sets nameLayout's hint and leaves the
        // checkbox text and emailLayout's hint null. A null map clears all three.
        if ((dirtyFlags & 0x3L) != 0) {

                if (labels != null) {
                    documentNoExpiration = labels.get("document_no_expiration");
                    documentTitle = labels.get("document_number");
                    expDateTitle = labels.get("document_expiration_date");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The checkbox text comes from document_no_expiration, nameLayout's hint from
            // document_number, and emailLayout's hint from document_expiration_date.
            TextViewBindingAdapter.setText(this.checkBox, documentNoExpiration);
            this.nameLayout.setHint(documentTitle);
            this.emailLayout.setHint(expDateTitle);
        }
    }

    // Bit 0x1: labels, bit 0x2: initial binding.
    private  long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray SPARSE_VIEWS;
    static {
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(R.id.etDocumentNumber, 4);
        SPARSE_VIEWS.put(R.id.etExpirationDate, 5);
    }
}
