/*
 * Binds a code verification form that embeds the layout_auth_type layout as an AuthTypeBinding
 * child. Its text comes from a labels map, and three LiveData<Boolean> values from
 * PasswordChangeViewModel enable the submit view and set the child's code visibility and send
 * state. Each LiveData is registered as an observed local field during executeBindings, so later
 * changes arrive through onFieldChange, set a dirty bit and lead to another pass. The child shares
 * this binding's lifecycle owner, invalidation and pending state, and is flushed at the end of
 * every pass.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.passwordchange.PasswordChangeViewModel;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

public class VerificationBinding extends ToolbarFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 6 matches the slot count, and the include placed under root index 0 lands in
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_auth_type"}, new int[]{3}, new int[]{R.layout.layout_auth_type});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.line1, 5);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public VerificationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VerificationBinding(DataBindingComponent bindingComponent, View root, Object[] rawBindComponents) {
        // Four local fields: 0 is codeVerified, 1 is formSubmitted, 2 is the included binding, and
        // 3 is smsRequested, matching the cases in onFieldChange.
        super(bindingComponent, root, 4,
                (AppCompatTextView) rawBindComponents[2],
                (AuthTypeBinding) rawBindComponents[3],
                (AppCompatTextView) rawBindComponents[1],
                (View) rawBindComponents[5],
                (WelrerenToolbar) rawBindComponents[4]);
        this.mDirtyFlags = -1L;
        this.titleView.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.buttonView);
        this.subtitleView.setTag(null);
        this.rootLayout = (ConstraintLayout) rawBindComponents[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData observation needs a lifecycle owner, and the child gets the same owner for its
        // own observed values.
        super.setLifecycleOwner(lifecycleOwner);
        buttonView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is the full rebind. Bits 1, 2, 4 and 8 are the local fields, 16 is the model
            // and 32 the labels.
            mDirtyFlags = 64;
        }
        // Invalidating also invalidates the child, so the child redraws as well.
        buttonView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending work if either this binding or the child has any.
        return buttonView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (45 == variableId) {
            setModel((PasswordChangeViewModel) variable);
        } else if (25 == variableId) {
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
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setModel(PasswordChangeViewModel model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The unchecked casts match what was registered in each slot in executeBindings.
                return onEnableFlagChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onValidationFlagChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onAuthTypeBindingChanged((AuthTypeBinding) object, fieldId);
            case 3:
                return onOtpFlagChanged((MutableLiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onEnableFlagChanged(MutableLiveData<Boolean> data, int fieldId) {
        // LiveData changes are reported with field id 0; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onValidationFlagChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onAuthTypeBindingChanged(AuthTypeBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onOtpFlagChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PasswordChangeViewModel passwordChangeViewModel = this.model;
        Boolean formSubmitted = null;
        Map<String, String> dictionary = this.labels;
        String dictionarySubmit = null;
        String dictionaryValidationStart = null;
        Boolean enableButton = null;
        Boolean smsRequested = null;
        // Mask 81 is 64, 16 and 1: a full rebind, a new model, or a codeVerified change. With no
        // model, null is registered, which drops any earlier observation in slot 0.
        if ((dirtyFlags & 81L) != 0) {
            LiveData<Boolean> flag = passwordChangeViewModel != null ? passwordChangeViewModel.getCodeVerified() : null;
            updateLiveDataRegistration(0, flag);
            if (flag != null) {
                enableButton = flag.getValue();
            }
        }
        // Mask 82 is full rebind, model, or a formSubmitted change, observed in slot 1.
        if ((dirtyFlags & 82L) != 0) {
            LiveData<Boolean> flag = passwordChangeViewModel != null ? passwordChangeViewModel.getFormSubmitted() : null;
            updateLiveDataRegistration(1, flag);
            if (flag != null) {
                formSubmitted = flag.getValue();
            }
        }
        // Mask 88 is full rebind, model, or an smsRequested change, observed in slot 3.
        if ((dirtyFlags & 88L) != 0) {
            LiveData<Boolean> flag = passwordChangeViewModel != null ? passwordChangeViewModel.getSmsRequested() : null;
            updateLiveDataRegistration(3, flag);
            if (flag != null) {
                smsRequested = flag.getValue();
            }
        }
        // Mask 96 is full rebind or labels; reads the "submit" and "validation_start" keys.
        if ((dirtyFlags & 96L) != 0 && dictionary != null) {
            dictionarySubmit = dictionary.get("submit");
            dictionaryValidationStart = dictionary.get("validation_start");
        }
        if ((dirtyFlags & 81L) != 0) {
            // safeUnbox turns null into false, so the view stays disabled until codeVerified holds
            // true.
            this.titleView.setEnabled(ViewDataBinding.safeUnbox(enableButton));
        }
        if ((dirtyFlags & 96L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, dictionarySubmit);
            // The child gets the whole map, which may be null.
            this.buttonView.setStrings(dictionary);
            TextViewBindingAdapter.setText(this.subtitleView, dictionaryValidationStart);
        }
        if ((dirtyFlags & 88L) != 0) {
            this.buttonView.setCodeVisible(smsRequested);
        }
        if ((dirtyFlags & 82L) != 0) {
            // The formSubmitted value, which may be null, goes to the child's send state.
            this.buttonView.setSendEnabled(formSubmitted);
        }
        // Runs the child's pending bindings now, so the values just set on it reach its views in
        // the same pass.
        ViewDataBinding.executeBindingsOn(this.buttonView);
    }
}
