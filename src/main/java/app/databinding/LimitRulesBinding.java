/*
 * Binds a LimitRules value object and a label map to four text views: two values read from
 * LimitRules and two captions read from the map. Each setter sets its own dirty bit and requests a
 * rebind, and executeBindings updates only the pair of views whose source changed, or both pairs
 * after invalidateAll. No fields are observed, so onFieldChange never marks anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.LimitRules;

import java.util.Map;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class LimitRulesBinding extends LayoutBackWireAvailableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Only the divider is found by id; it takes slot 5 after the tagged views in slots 0 to 4.
        VIEWS_WITH_IDS.put(R.id.divideLine, 5);
    }


    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final AppCompatTextView maxTransferableText;

    @NonNull
    private final AppCompatTextView feesText;
    /**
     * Bits: 0x1 limit rules, 0x2 labels, 0x4 invalidate all; the constructor's invalidateAll call
     * sets the value before any pass.
     */
    private long mDirtyFlags = -1L;
  
    public LimitRulesBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6,
        INCLUDES, VIEWS_WITH_IDS));
    }
    private LimitRulesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange below
        // returns false for every input.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.maxTransferableText = (AppCompatTextView) bindings[2];
        this.maxTransferableText.setTag(null);
        this.feesText = (AppCompatTextView) bindings[4];
        this.feesText.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 falls inside both masks of executeBindings, so the next pass rewrites
            // all four texts.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 23 or 25 is reported as not used here; each accepted id is also the
        // one its setter passes to notifyPropertyChanged.
        switch(variableId) {
            case 23:
                setLimitRules((LimitRules) variable);
                return true;
            case 25:
                setLabels((Map<String, String>) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setLimitRules(@Nullable LimitRules LimitRules) {
        // A null LimitRules is accepted; the next pass then writes null to both value texts.
        this.limitRules = LimitRules;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLabels(@Nullable Map<String, String> Labels) {
        this.labels = Labels;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so the whole pass works on the same pair of
        // references.
        LimitRules limitRules = this.limitRules;
        Map<String, String> labels = this.labels;
        String limitRulesFees = null;
        String labelsFees = null;
        String limitRulesMaxTransferable = null;
        String labelsAvailableAmount = null;

        // limit rules (0x1) or invalidate all (0x4)
        boolean dirtyFlagsVar0 = (dirtyFlags & 0x5L) != 0;
        // labels (0x2) or invalidate all (0x4)
        boolean dirtyFlagsVar1 = (dirtyFlags & 0x6L) != 0;

        // For example, after only setLabels the flags are 0x2: 0x2 & 0x5 = 0 keeps the value texts
        // unchanged, while 0x2 & 0x6 = 0x2 refreshes the two captions.
        if (dirtyFlagsVar0) {
            if (limitRules != null) {
                limitRulesMaxTransferable = limitRules.getMaxTransferable();
                limitRulesFees = limitRules.getFees();
            }
        }
        if (dirtyFlagsVar1) {
            if (labels != null) {
                labelsAvailableAmount = labels.get("available_amount");
                labelsFees = labels.get("fees");
            }
        }
        if (dirtyFlagsVar0) {
            TextViewBindingAdapter.setText(this.maxTransferableText, limitRulesMaxTransferable);
            TextViewBindingAdapter.setText(this.feesText, limitRulesFees);
        }
        if (dirtyFlagsVar1) {
            TextViewBindingAdapter.setText(this.firstText, labelsAvailableAmount);
            TextViewBindingAdapter.setText(this.secondText, labelsFees);
        }
    }
}
