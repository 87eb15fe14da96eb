/*
 * Binds a no-card screen whose title, subtitle and included card layout all take their text from
 * one labels map. setLabels stores the map, flags bit 4 and requests a rebind. executeBindings
 * reads two keys for the title and subtitle, hands the same map to the included binding, and then
 * always executes that included binding so both update in one pass. The included binding is also
 * watched as local field 0 and shares this binding's lifecycle owner. It is invalidated and
 * checked for pending work alongside this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;

import app.ui.soltelor.SolteLorViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Map;

public class NoSolteLorBinding extends SummaryBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 marks a change in the included binding, bit 4 new labels and bit 8 a full rebind;
     * invalidateAll in the constructor sets 8.
     */
    private long dirtyFlags = -1;

    private final ConstraintLayout containerLayout;
    private final NestedScrollView scrollView;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The included card layout sits inside the view in slot 1, and its binding is stored in
        // slot 4.
        sIncludes.setIncludes(1,
                new String[]{"layout_no_stic_card"},
                new int[]{4},
                new int[]{R.layout.layout_no_stic_card});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.btnRequestCard, 6);
        sViewsWithIds.put(R.id.solteLorApproved, 7);
    }

    public NoSolteLorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                8,
                sIncludes,
                sViewsWithIds));
    }

    private NoSolteLorBinding(androidx.databinding.DataBindingComponent bindingComponent,
                              View root,
                              Object[] bindings) {

        // A local field count of 1 reserves the single observed field used for the included
        // binding.
        super(bindingComponent,
                root,
                1,
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[3],
                (LabelsBaseBinding) bindings[4],
                (View) bindings[5],
                (Group) bindings[7]);

        titleText.setTag(null);
        subtitleText.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(actionView);

        containerLayout = (ConstraintLayout) bindings[0];
        containerLayout.setTag(null);

        scrollView = (NestedScrollView) bindings[1];
        scrollView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                          Object object,
                          int fieldId) {

        // Only local field 0, the included binding, is observed. A change there sets bit 1, which
        // executeBindings does not test, so it only keeps hasPendingBindings true until the next
        // pass.
        return localFieldId == 0
                && onNoSolteLorChanged(
                (LabelsBaseBinding) object, fieldId);
    }

    private boolean onNoSolteLorChanged(
            LabelsBaseBinding label,
            int fieldId) {

        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as this one.
        actionView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long flags;
        String manageCard = null;
        String transferFunds = null;
        Map<String, String> localLabels;

        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        localLabels = this.labels;

        // labels changed (4) or full rebind (8)
        if ((flags & 12) != 0 && localLabels != null) {
            manageCard = localLabels.get("manage_card");
            transferFunds = localLabels.get("transfer_funds");
        }

        if ((flags & 12) != 0) {
            TextViewBindingAdapter.setText(titleText, manageCard);
            TextViewBindingAdapter.setText(subtitleText, transferFunds);
            // Labels are pushed into the included binding before it executes below, so it shows
            // the new text in this same pass.
            actionView.setLabels(localLabels);
        }

        // Runs on every pass, not only when labels change, so pending work in the included binding
        // is always flushed.
        ViewDataBinding.executeBindingsOn(actionView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Pending work in the included binding counts as pending here too.
        if (actionView.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        // Invalidating the child too makes a full rebind cover the included layout.
        actionView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {

        // Ids 45 and 25 are accepted; any other id returns false.
        if (45 == variableId) {
            setViewModel((SolteLorViewModel) value);
            return true;
        }

        if (25 == variableId) {
            setLabels((Map<String, String>) value);
            return true;
        }

        return false;
    }

    @Override
    public void setViewModel(SolteLorViewModel viewModel) {
        // unused
    }

    @Override
    public void setLabels(Map<String, String> labels) {
        this.labels = labels;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
}
