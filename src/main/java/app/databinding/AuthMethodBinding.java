/*
 * Binds a two-factor settings screen to a map of display strings. The constructor finds the views
 * from the inflated root. setLabels stores the map and marks it dirty, and executeBindings later
 * copies five looked-up strings into nine text views. The view model can be set through
 * setVariable, but it is only stored, so the labels alone drive what the screen shows. Dirty bit 2
 * means labels changed and bit 4 means a full rebind; both are read and cleared together under the
 * object lock.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import app.twofactor.TfaViewModel;

import java.util.Map;

public class AuthMethodBinding extends DetailToolbarBinding {

    /**
     * Null because this layout embeds no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array filled by mapBindings; slots 10 to 17 hold views found
     * by id rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.text, 12);
        sViewsWithIds.put(R.id.line2, 13);
        sViewsWithIds.put(R.id.line3, 14);
        sViewsWithIds.put(R.id.line4, 15);
        sViewsWithIds.put(R.id.line5, 16);
        sViewsWithIds.put(R.id.layoutDisableAndUsing, 17);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public AuthMethodBinding(DataBindingComponent bindingComponent, View root) {
        // Requests 18 slots, indexes 0 to 17, with the root layout at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private AuthMethodBinding(DataBindingComponent bindingComponent, View root, Object[] rawBindComponents) {
        // The slot order here must match the parent constructor's parameter order; slot 0 is kept
        // separately as rootLayout below.
        super(bindingComponent, root, 0,
                (AppCompatTextView) rawBindComponents[5],
                (AppCompatTextView) rawBindComponents[6],
                (AppCompatTextView) rawBindComponents[2],
                (AppCompatTextView) rawBindComponents[3],
                (AppCompatTextView) rawBindComponents[8],
                (AppCompatTextView) rawBindComponents[9],
                (Group) rawBindComponents[17],
                (View) rawBindComponents[11],
                (View) rawBindComponents[13],
                (View) rawBindComponents[14],
                (View) rawBindComponents[15],
                (View) rawBindComponents[16],
                (AppCompatTextView) rawBindComponents[12],
                (AppCompatTextView) rawBindComponents[4],
                (AppCompatTextView) rawBindComponents[1],
                (AppCompatTextView) rawBindComponents[7],
                (WelrerenToolbar) rawBindComponents[10]);
        // Sets every bit as a starting value; invalidateAll narrows it to the full-rebind bit
        // straight after.
        this.mDirtyFlags = -1L;
        // Clears the binding tags from the layout after mapBindings has used them to locate each
        // view.
        this.titleView.setTag(null);
        this.nameView.setTag(null);
        this.amountView.setTag(null);
        this.feeView.setTag(null);
        this.dateView.setTag(null);
        this.statusView.setTag(null);
        this.rootLayout = (ConstraintLayout) rawBindComponents[0];
        this.rootLayout.setTag(null);
        this.referenceView.setTag(null);
        this.noteView.setTag(null);
        this.totalView.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside the mask 6 that executeBindings tests, so the first pass sets
            // every text, to null if no labels were given yet.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An id of 45 stores the view model; nothing in the layout reads it.
        if (45 == variableId) {
            setViewModel((TfaViewModel) variable);
        } else if (25 == variableId) {
            // A raw cast; the entries are not checked and are read later as String keys and
            // values.
            setLabels((Map) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setLabels(Map<String, String> labels) {
        this.labels = labels;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Notifies observers of property id 25, then schedules executeBindings.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setViewModel(TfaViewModel model) {
        this.viewModel = model;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: there are no observed local fields, since the super call passes a count of
        // 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags in one locked step, so a setter that runs during the
            // pass marks the binding dirty again for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Map<String, String> dictionary = this.labels;
        String dictionaryEnableOtp = null;
        String dictionaryDisable = null;
        String dictionaryEmail = null;
        String dictionaryPhone = null;
        String dictionaryUsing = null;
        // Mask 6 is labels or full rebind; a null map leaves all five strings null, and a missing
        // key also gives null.
        if ((dirtyFlags & 6) != 0 && dictionary != null) {
            dictionaryEnableOtp = dictionary.get("enable_otp");
            dictionaryDisable = dictionary.get("disable");
            dictionaryEmail = dictionary.get("email");
            dictionaryPhone = dictionary.get("phone_number");
            dictionaryUsing = dictionary.get("using");
        }
        if ((dirtyFlags & 6) != 0) {
            // For example, labels {disable: "Off", using: "On"} put "Off" in the title, amount and
            // date views and "On" in the name, fee and status views.
            TextViewBindingAdapter.setText(this.titleView, dictionaryDisable);
            TextViewBindingAdapter.setText(this.nameView, dictionaryUsing);
            TextViewBindingAdapter.setText(this.amountView, dictionaryDisable);
            TextViewBindingAdapter.setText(this.feeView, dictionaryUsing);
            TextViewBindingAdapter.setText(this.dateView, dictionaryDisable);
            TextViewBindingAdapter.setText(this.statusView, dictionaryUsing);
            TextViewBindingAdapter.setText(this.referenceView, dictionaryEmail);
            TextViewBindingAdapter.setText(this.noteView, dictionaryEnableOtp);
            TextViewBindingAdapter.setText(this.totalView, dictionaryPhone);
        }
    }

}
