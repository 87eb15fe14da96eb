/*
 * Binds a conversion summary and a localized string map onto two texts, a heading and four
 * included label/value rows, one of which holds the note. Setters store a value, raise a bit in
 * dirtyFlags and request a rebind. executeBindings then snapshots and clears the bits, reads only
 * the inputs that are flagged, fills the rows, and runs each row's own pending bindings. Changes
 * in the four rows also set bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.Summary;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Map;

public class SummaryInfoBinding extends SummaryBinding {

    /**
     * Eleven binding slots; the root in slot 0 includes the same table layout four times, placed
     * in slots 4 to 7.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray VIEW_IDS;
    private final ConstraintLayout rootLayout;
    private final AppCompatTextView titleView2;
    /**
     * Pending-work bits: 0x1 to 0x8 for the four rows, 0x10 summary, 0x20 strings, 0x40 full
     * invalidate.
     */
    private long dirtyFlags;

    static {
        INCLUDED_LAYOUTS.setIncludes(0,
                new String[]{"layout_info_table", "layout_info_table", "layout_info_table", "layout_info_table"},
                new int[]{4, 5, 6, 7},
                new int[]{R.layout.layout_info_table, R.layout.layout_info_table, R.layout.layout_info_table,
                        R.layout.layout_info_table});
        // Views without binding expressions are found by id and take slots 8 to 10.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 8);
        VIEW_IDS.put(R.id.line1, 9);
        VIEW_IDS.put(R.id.line2, 10);
    }

    public SummaryInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private SummaryInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields and matches the four cases in onFieldChange;
        // the row slots are passed as 4, then 7, 6 and 5, so this order must stay in step with the
        // superclass constructor.
        super(bindingComponent, root, 4, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3],
                (TextPairBinding) bindings[4], (View) bindings[9], (View) bindings[10], (TextPairBinding) bindings[7],
                (TextPairBinding) bindings[6], (TextPairBinding) bindings[5], (WelrerenToolbar) bindings[8]);
        // Starts with every bit set; invalidateAll below then replaces this with the
        // full-invalidate bit alone.
        dirtyFlags = -1L;
        validCodeText.setTag(null);
        submitText.setTag(null);
        // Registers each included row as contained in this binding; executeBindings later drives
        // their passes through executeBindingsOn.
        setContainedBinding(emailField);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleView2 = (AppCompatTextView) bindings[1];
        titleView2.setTag(null);
        setContainedBinding(passwordField);
        setContainedBinding(codeField);
        setContainedBinding(hintField);
        setRootTag(root);
        invalidateAll();
        return;
    }

    /**
     * Only field id 0 sets the row's bit and returns true, which schedules a rebind; any other id
     * returns false. The four handlers differ only in their bit: 0x1, 0x2, 0x4, 0x8.
     */
    private boolean onFirstRowChanged(TextPairBinding binding, int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
        }
    }

    private boolean onFourthRowChanged(TextPairBinding binding, int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 8;
                }
                return true;
            }
        }
    }

    private boolean onThirdRowChanged(TextPairBinding binding, int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 4;
                }
                return true;
            }
        }
    }

    private boolean onSecondRowChanged(TextPairBinding binding, int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return onFirstRowChanged((TextPairBinding) object, fieldId);
            }
            case 1: {
                return onSecondRowChanged((TextPairBinding) object, fieldId);
            }
            case 2: {
                return onThirdRowChanged((TextPairBinding) object, fieldId);
            }
            case 3: {
                return onFourthRowChanged((TextPairBinding) object, fieldId);
            }
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each included row, so their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.emailField.setLifecycleOwner(lifecycleOwner);
        this.hintField.setLifecycleOwner(lifecycleOwner);
        this.codeField.setLifecycleOwner(lifecycleOwner);
        this.passwordField.setLifecycleOwner(lifecycleOwner);
        return;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an id it does not handle, so the caller knows the variable was not
        // taken; ids 19 and 25 go to the summary and string-map setters.
        boolean variableSet = true;
        if (19 == variableId) {
            setSummary((Summary) variable);
        } else if (25 == variableId) {
            setStrings((Map) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSummary(@Nullable Summary summary) {
        // Stores the summary, marks 0x10 and requests a rebind; the views change only when
        // executeBindings runs.
        this.summary = summary;
        synchronized (this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
        return;
    }

    @Override
    public void setStrings(@Nullable Map<String, String> strings) {
        this.strings = strings;
        synchronized (this) {
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
        return;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Because the bits are snapshotted and cleared under the lock, a setter that runs during
        // this pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean noteIsNull = false;
        Summary summary = this.summary;
        Map<String, String> strings = this.strings;
        String fromAmount = null;
        String fxRate = null;
        String toAmount = null;
        String note = null;
        String previousText = null;
        String convertText = null;
        String toAmountLabel = null;
        String convertInfoText = null;
        String messageLabel = null;
        String fromAmountLabel = null;
        String fxRateLabel = null;

        // 0x50 means summary or full invalidate. A null summary leaves all four values null, so
        // noteIsNull becomes true and the note row is hidden.
        if ((dirtyFlags & 0x50) != 0) {
            if (summary != null) {
                fromAmount = summary.getFromAmount();
                fxRate = summary.getFxRate();
                toAmount = summary.getToAmount();
                note = summary.getNote();
            }
            noteIsNull = note == null;
            if ((dirtyFlags & 0x50) != 0) {
                if (noteIsNull) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
        }
        // 0x60 means strings or full invalidate; a missing key or a null map gives null labels.
        // Example: after setStrings alone the snapshot is 0x20; 0x20 & 0x50 is 0, so the summary
        // block is skipped and the row values stay as they were.
        if ((dirtyFlags & 0x60) != 0 && strings != null) {
            convertText = strings.get("convert");
            toAmountLabel = strings.get("to_amount");
            convertInfoText = strings.get("convert_info");
            previousText = strings.get("previous");
            messageLabel = strings.get("message");
            fromAmountLabel = strings.get("from_amount");
            fxRateLabel = strings.get("fx_rate");
        }
        // The note row is hidden when the summary has no note
        int noteTextOneVisibility = 0;
        if ((dirtyFlags & 0x50) != 0) {
            if (noteIsNull) {
                // 8 is View.GONE, which also removes the row from the layout; the default 0 is
                // View.VISIBLE.
                noteTextOneVisibility = 8;
            }
        }

        // Labels go to the rows' primary text and to three plain texts; the matching values go to
        // the same rows' secondary text.
        if ((dirtyFlags & 0x60) != 0) {
            TextViewBindingAdapter.setText(validCodeText, previousText);
            TextViewBindingAdapter.setText(submitText, convertText);
            this.emailField.setPrimaryText(fromAmountLabel);
            TextViewBindingAdapter.setText(titleView2, convertInfoText);
            this.passwordField.setPrimaryText(messageLabel);
            this.codeField.setPrimaryText(fxRateLabel);
            this.hintField.setPrimaryText(toAmountLabel);
        }
        if ((dirtyFlags & 0x50) != 0) {
            this.emailField.setSecondaryText(fromAmount);
            // Visibility is set on the row's root view, so the whole note row, label included,
            // shows or hides together.
            this.passwordField.getRoot().setVisibility(noteTextOneVisibility);
            this.passwordField.setSecondaryText(note);
            this.codeField.setSecondaryText(fxRate);
            this.hintField.setSecondaryText(toAmount);
        }
        executeBindingsOn(this.emailField);
        executeBindingsOn(this.hintField);
        executeBindingsOn(this.codeField);
        executeBindingsOn(this.passwordField);
        return;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.emailField.hasPendingBindings()) {
            return true;
        }
        if (this.hintField.hasPendingBindings()) {
            return true;
        }
        if (this.codeField.hasPendingBindings()) {
            return true;
        }
        if (this.passwordField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x40 passes both the 0x50 and 0x60 tests, so it already
            // covers any narrower bits.
            this.dirtyFlags = 0x40;
        }
        this.emailField.invalidateAll();
        this.hintField.invalidateAll();
        this.codeField.invalidateAll();
        this.passwordField.invalidateAll();
        requestRebind();
        return;
    }
}
