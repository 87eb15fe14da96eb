/*
 * Binds a join header that has no view model and no observed fields: five text views are filled
 * from a label map and nothing else. setLabels stores the map, sets a dirty bit and requests a
 * rebind. executeBindings then looks up five keys and passes the values to TextViewBindingAdapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class JoinBindingImpl extends BaseHeaderBinding  {

    /**
     * There are no included layouts. The three images and the intro text have ids but no
     * expressions, and they take slots 6 to 9 of the ten-element bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.joinImg1, 6);
        sViewsWithIds.put(R.id.joinImg2, 7);
        sViewsWithIds.put(R.id.joinImg3, 8);
        sViewsWithIds.put(R.id.introText, 9);

    }


    /**
     * Bit 0x1 marks new labels and 0x2 a full invalidate; -1 keeps everything dirty until the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;

    private final AppCompatTextView mboundView2;

   public JoinBindingImpl(DataBindingComponent bindingComponent, View root) {
     this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private JoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Slots 1 to 5 hold the five text views that
        // get text, and their layout tags are cleared below.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                 );
        this.titleText.setTag(null);
        this.firstText.setTag(null);
        this.thirdText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.fourthText.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    /**
     * Sets only 0x2, which is inside the 0x3 mask in executeBindings, so all five texts are
     * reloaded.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * With no includes, pending work means only that this binding's own flags are non-zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is registered as an observed field, so no change can trigger a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only the labels variable is known to this layout; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setLabels((java.util.Map<java.lang.String, java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabels(java.util.Map<String, String> labels) {
        this.labels = labels;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * The flags are snapshotted and cleared under the lock, like in the other bindings, before any
     * map lookup.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelsBackValue = null;
        java.lang.String labelsNextValue = null;
        java.lang.String labelsJoinSmsValidationValue = null;
        java.lang.String labelsJoinRegistrationCompleteValue = null;
        java.lang.String labelsJoinCreateAccountValue = null;
        java.util.Map labels = this.labels;

        // A null map leaves every text null; the values are still passed on to
        // TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x3L) != 0) {
                if (labels != null) {
                    // The map keys decide which view gets which text, whatever the local names
                    // say. titleText gets "back" and thirdText gets "join_create_account".
                    labelsBackValue = (java.lang.String) labels.get("join_create_account");
                    // firstText gets "next", mboundView2 gets "join_sms_validation" and fourthText
                    // gets "join_registration_complete".
                    labelsNextValue = (java.lang.String) labels.get("next");
                    labelsJoinSmsValidationValue = (java.lang.String) labels.get("join_sms_validation");
                    labelsJoinRegistrationCompleteValue = (java.lang.String) labels.get("join_registration_complete");
                    labelsJoinCreateAccountValue = (java.lang.String) labels.get("back");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.titleText, labelsJoinCreateAccountValue);
                TextViewBindingAdapter.setText(this.firstText, labelsNextValue);
                TextViewBindingAdapter.setText(this.thirdText, labelsBackValue);
                TextViewBindingAdapter.setText(this.mboundView2, labelsJoinSmsValidationValue);
                TextViewBindingAdapter.setText(this.fourthText, labelsJoinRegistrationCompleteValue);
        }
    }

}
