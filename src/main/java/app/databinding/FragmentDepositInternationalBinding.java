/*
 * Binds the international bank wire deposit screen. The view model offers two LiveData values, the
 * selected wire and the currency label. executeBindings registers them under local fields 0 and 1,
 * so their changes come back through onFieldChange as dirty bits. The extras and view model
 * setters set their own bits, and each group of views is rewritten only when one of its bits is
 * set: captions from extras, row values and visibility from the wire, the currency field from the
 * label. The ten included rows share one order across rows(), ROW_KEYS and the values array, and
 * bulk calls such as invalidateAll or setLifecycleOwner walk all of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.InternationalBankWire;
import com.welreren.app.welreren.widget.CustomTextInputLayout;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

import app.deposit.international.DepositInternationalViewModel;

/**
 * Binding of the international bank wire deposit (fragment_deposit_international): the currency
 * picker shows the view model's currency, and the ten included rows show the selected wire's
 * details, a row without a value being hidden.
 */
public class FragmentDepositInternationalBinding extends ToolbarFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /** The translation keys of the ten rows, in row order. */
    private static final String[] ROW_KEYS = {"account_holder", "bank_name", "address", "routing_number",
            "sort_code", "iban", "account_number", "swift_code", "currency", "reference"};

    static {
        // Twenty slots for mapBindings: the root at 0, the details container at 1, the tagged
        // views at 2 to 5, the ten rows at 6 to 15, the toolbar at 16 and the three lines at 17 to
        // 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The ten rows hang off the details container (slot 1) and fill slots 6 to 15.
        sIncludes.setIncludes(1,
                new String[]{"layout_info_table", "layout_info_table", "layout_info_table", "layout_info_table",
                        "layout_info_table", "layout_info_table", "layout_info_table", "layout_info_table",
                        "layout_info_table", "layout_info_table"},
                new int[]{6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
                new int[]{R.layout.layout_info_table, R.layout.layout_info_table, R.layout.layout_info_table,
                        R.layout.layout_info_table, R.layout.layout_info_table, R.layout.layout_info_table,
                        R.layout.layout_info_table, R.layout.layout_info_table, R.layout.layout_info_table,
                        R.layout.layout_info_table});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.line1, 17);
        sViewsWithIds.put(R.id.line2, 18);
        sViewsWithIds.put(R.id.line3, 19);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayoutCompat detailsLayout;
    /**
     * Bits 0x1 and 0x2 mark the selected wire and the currency label LiveData, 0x4 extras, 0x8 the
     * view model and 0x10 the full rebind; every bit is set until the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentDepositInternationalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * The looked-up views go to the superclass in its parameter order. The ten rows are passed in
     * slot order 6 to 15, and the single views from slots 2 to 5 are placed between them.
     */
    private FragmentDepositInternationalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 the selected wire, 1 the currency label.
        super(bindingComponent, root, 2
                , (TextPairBinding) bindings[6], (TextPairBinding) bindings[7]
                , (TextPairBinding) bindings[8], (TextPairBinding) bindings[9]
                , (AppCompatTextView) bindings[2]
                , (TextPairBinding) bindings[10], (AppCompatTextView) bindings[3]
                , (TextInputEditText) bindings[4], (TextPairBinding) bindings[11]
                , (CustomTextInputLayout) bindings[5]
                , (View) bindings[17], (View) bindings[18], (View) bindings[19]
                , (TextPairBinding) bindings[12], (TextPairBinding) bindings[13]
                , (TextPairBinding) bindings[14], (TextPairBinding) bindings[15]
                , (WelrerenToolbar) bindings[16]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailsLayout = (LinearLayoutCompat) bindings[1];
        this.detailsLayout.setTag(null);
        // The four views passed up from slots 2 to 5 drop their binding tags here, after the super
        // call has stored them.
        this.label.setTag(null);
        this.hint.setTag(null);
        this.etCurrency.setTag(null);
        this.inputLayout.setTag(null);
        // Makes each row a contained binding of this one, so a row's rebind request goes through
        // this binding.
        for (TextPairBinding row : rows()) {
            setContainedBinding(row);
        }
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Builds a new array on each call. Its order must match ROW_KEYS and the values array in
     * executeBindings, because all three are walked by the same index.
     */
    private TextPairBinding[] rows() {
        return new TextPairBinding[]{field1, field2, field3, field4, field5, field6, field7, field8, field9, field10};
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone meets every mask in executeBindings (0x1b, 0x14, 0x19 and 0x1a), so the
            // next pass rewrites the captions, the rows and the currency.
            mDirtyFlags = 0x10L;
        }
        for (TextPairBinding row : rows()) {
            // Rows are invalidated too, because each keeps its own dirty state apart from this
            // binding's flags.
            row.invalidateAll();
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
        // The outer binding counts as pending while any single row has work left, even if its own
        // flags are zero.
        for (TextPairBinding row : rows()) {
            if (row.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 25 and 45 are the BR ids of extras and viewModel.
        if (25 == variableId) {
            // Unchecked cast: a value of the wrong type throws ClassCastException here.
            setExtras((Map<String, String>) variable);
        } else if (45 == variableId) {
            // Id 45 goes to setFormData, which stores into formData; executeBindings reads that
            // field as the view model.
            setFormData((DepositInternationalViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setExtras(@Nullable Map<String, String> extras) {
        this.extras = extras;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setFormData(@Nullable DepositInternationalViewModel formData) {
        this.formData = formData;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Example: a new view model sets 0x8, which meets 0x1b, 0x19 and 0x1a but not 0x14. The
        // LiveData are re-registered and the rows and currency redrawn, while the captions stay as
        // they were.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings do not inherit the owner.
        for (TextPairBinding row : rows()) {
            row.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, a change of the whole value, marks the LiveData dirty.
        if (fieldId != 0) {
            return false;
        }
        // Local field 0 is the selected wire and 1 the currency label, as registered in
        // executeBindings. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Map<String, String> extras = this.extras;
        DepositInternationalViewModel viewModel = this.formData;
        InternationalBankWire wire = null;
        String currencyLabel = null;

        // Runs when either LiveData, the view model or a full rebind is dirty. Both LiveData are
        // re-read together, even if only one of them changed.
        if ((dirtyFlags & 0x1bL) != 0) {
            LiveData<InternationalBankWire> selectedWire = viewModel != null ? viewModel.getSelectedWire() : null;
            LiveData<String> currency = viewModel != null ? viewModel.getCurrencyLabel() : null;
            // Registering the current LiveData replaces any observer on an earlier one, and a null
            // view model passes null, which drops it. LiveData are observed only while a lifecycle
            // owner is set; without one, their values are read only at these rebinds.
            updateLiveDataRegistration(0, selectedWire);
            updateLiveDataRegistration(1, currency);
            wire = selectedWire != null ? selectedWire.getValue() : null;
            currencyLabel = currency != null ? currency.getValue() : null;
        }
        // The 0x14 mask means extras or a full rebind. A view model change alone leaves the
        // captions untouched.
        if ((dirtyFlags & 0x14L) != 0) {
            // A null map or a missing key leaves the caption empty.
            TextPairBinding[] rows = rows();
            for (int i = 0; i < rows.length; i++) {
                rows[i].setPrimaryText(extras != null ? extras.get(ROW_KEYS[i]) : null);
            }
            TextViewBindingAdapter.setText(this.label, extras != null ? extras.get("confirm") : null);
            TextViewBindingAdapter.setText(this.hint, extras != null ? extras.get("international_bank_wire_deposit") : null);
            this.inputLayout.setHint(extras != null ? extras.get("currency") : null);
        }
        // Every bit of 0x19 is also in 0x1b, so whenever this branch runs, wire has already been
        // read above. Example: a wire change sets 0x1; that meets this mask but not 0x1a, so the
        // rows are refilled while the currency text is left alone.
        if ((dirtyFlags & 0x19L) != 0) {
            // With no wire, an array of ten nulls hides every row. The getter order here must
            // follow ROW_KEYS so that each value lands under its own caption.
            String[] values = wire == null ? new String[ROW_KEYS.length] : new String[]{wire.getHolder(),
                    wire.getName(), wire.getAddress(), wire.getRoutingNumber(), wire.getSortCode(), wire.getIban(),
                    wire.getAccount(), wire.getSwift(), wire.getCurrency(), wire.getReference()};
            TextPairBinding[] rows = rows();
            for (int i = 0; i < rows.length; i++) {
                rows[i].setSecondaryText(values[i]);
                // Only null hides a row; an empty string keeps the row visible with a blank value.
                rows[i].getRoot().setVisibility(values[i] == null ? View.GONE : View.VISIBLE);
            }
        }
        // The 0x1a mask means the currency label LiveData, the view model or a full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.etCurrency, currencyLabel);
        }
        // Rows run last, after their primary and secondary texts are set above, so both appear in
        // this same pass.
        for (TextPairBinding row : rows()) {
            executeBindingsOn(row);
        }
    }
}
