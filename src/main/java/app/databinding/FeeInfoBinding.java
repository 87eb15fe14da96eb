/*
 * Concrete data binding for a fee summary layout that maps seven views from the root, then fills
 * five fixed labels and one value text. setValue, or setVariable with id 39, stores a string,
 * marks bit 1 dirty and asks for a rebind, while invalidateAll marks bit 2. executeBindings later
 * takes and clears the flags under the lock and updates only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.data.model.Books;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FeeInfoBinding extends BaseFeeInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sDefaultBinding;
    private static final SparseIntArray sSparseIntArray;

    static {
        // With no included layouts and no id map, mapBindings locates all seven views through
        // their binding tags.
        sDefaultBinding = null;
        sSparseIntArray = null;
    }

    private final AppCompatTextView currencyLabel;
    private final AppCompatTextView feesLabel;
    private final LinearLayoutCompat container;
    private final AppCompatTextView valueText;
    private final AppCompatTextView countryLabel;
    private final AppCompatTextView periodLabel;
    private final AppCompatTextView limitLabel;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 2, so the first
     * executeBindings sets the labels and the value.
     */
    private long dirtyFlags = -1L;

    public FeeInfoBinding(DataBindingComponent component, View root) {
        this(component, root,
                mapBindings(component, root, 7, sDefaultBinding, sSparseIntArray));
    }

    private FeeInfoBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // Each view's tag is cleared once its reference is stored, and setRootTag then links the
        // root to this binding.
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag((Object) null);
        this.countryLabel = (AppCompatTextView) bindings[1];
        this.countryLabel.setTag((Object) null);
        this.valueText = (AppCompatTextView) bindings[2];
        this.valueText.setTag((Object) null);
        this.currencyLabel = (AppCompatTextView) bindings[3];
        this.currencyLabel.setTag((Object) null);
        this.feesLabel = (AppCompatTextView) bindings[4];
        this.feesLabel.setTag((Object) null);
        this.limitLabel = (AppCompatTextView) bindings[5];
        this.limitLabel.setTag((Object) null);
        this.periodLabel = (AppCompatTextView) bindings[6];
        this.periodLabel.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Any other id returns false. A non-String value for id 39 throws ClassCastException at
        // the cast, while null is accepted.
        if (39 == variableId) {
            setValue((String) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String valueString = null;

        String value = this.value;

        // Mask 3 covers bit 1 (new value) and bit 2 (full rebind). Example: after the first bind,
        // setValue sets the flags to 1, so 1 & 3 is nonzero and valueText is updated, while 1 & 2
        // is zero and the five labels are left alone.
        if ((dirtyFlags & 3) != 0) {
            valueString = Books.text(value);
        }

        // The label keys are fixed strings, so they only need setting on a full rebind.
        if ((dirtyFlags & 2) != 0) {
            TextViewBindingAdapter.setText(this.countryLabel, Books.text("country"));
            TextViewBindingAdapter.setText(this.currencyLabel, Books.text("currency"));
            TextViewBindingAdapter.setText(this.feesLabel, Books.text("fees"));
            TextViewBindingAdapter.setText(this.limitLabel, Books.text("limit_per_transaction"));
            TextViewBindingAdapter.setText(this.periodLabel, Books.text("period"));
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.valueText, valueString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of OR-ing, which drops a pending bit 1; the value is
            // still refreshed because mask 3 also covers bit 2.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
