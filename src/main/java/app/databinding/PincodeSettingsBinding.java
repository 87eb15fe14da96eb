/*
 * Concrete binding for a PIN-code settings screen that fills two toggles, a group and two texts
 * from a PincodeViewModel and a labels map. The view model exposes three LiveData values
 * (biometric availability, PIN text and fingerprint enabled) that are registered as local fields 0
 * to 2, and each change sets one dirty bit through onFieldChange. setViewModel, setLabels and
 * invalidateAll set bits 0x8, 0x10 and 0x20. executeBindings then reads only the values that those
 * bits cover before updating the views. The group is shown only when biometrics are available and
 * the PIN text is non-empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.pincode.PincodeViewModel;
import com.welreren.app.welreren.R;
import com.welreren.app.welreren.widget.WelrerenToolbar;
import app.base.ObservableValue;

import java.util.Map;

public class PincodeSettingsBinding extends ProfileBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so hasPendingBindings and invalidateAll have no child bindings to
        // forward to.
        sIncludes = null;
        // Slots 6 to 9 are views with an id but no expression; slots 1 to 5 are the bound views
        // passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.line3, 9);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public PincodeSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the total slot count, covering the root at 0, bound views 1 to 5 and id-only views
        // 6 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PincodeSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields match cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (AppCompatToggleButton) bindings[4]
                , (AppCompatToggleButton) bindings[2]
                , (Group) bindings[5]
                , (View) bindings[7]
                , (View) bindings[8]
                , (View) bindings[9]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (WelrerenToolbar) bindings[6]
        );
        this.toggleFirst.setTag(null);
        this.toggleSecond.setTag(null);
        this.group.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x20, which every mask in executeBindings includes, so the first pass
        // binds all views.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is biometric availability, 1 the PIN text and 2 the fingerprint flag, matching
        // the registration indices used in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthEnabled((ObservableValue<Boolean>) object, fieldId);
            case 1 :
                return onChangePinText((ObservableValue<String>) object, fieldId);
            case 2 :
                return onChangeUnlockFlag((ObservableValue<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthEnabled(ObservableValue<Boolean> AuthEnabled, int fieldId) {
        // Only field id 0 counts as a change; returning true lets ViewDataBinding request a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePinText(ObservableValue<String> PinText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnlockFlag(ObservableValue<Boolean> UnlockFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 45 is the view model and 25 the labels map; other ids return false, and a value of the
        // wrong type fails its cast.
        if (45 == variableId) {
            setViewModel((PincodeViewModel) variable);
        }
        else if (25 == variableId) {
            setLabels((Map<String, String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PincodeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is in every view-model mask (0x2b, 0x2a, 0x2c), so a new view model re-registers
            // and re-reads all three LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLabels(@Nullable Map<String, String> labels) {
        this.labels = labels;
        synchronized(this) {
            // 0x10 is only in mask 0x30, so a new labels map touches the two texts and nothing
            // else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock keeps changes made during the pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PincodeViewModel viewModel = this.viewModel;
        Map<String, String> labels = this.labels;
        boolean pinTextNotEmpty = true;
        boolean viewModelAuthEnabledGetValueUnboxBoolean = false;
        LiveData<String> viewModelPinText = null;
        String viewModelPinTextGetValue = null;
        int viewModelPinTextLength = 0;
        boolean viewModelPinTextLengthGT0 = false;
        boolean groupVisible = false;
        boolean viewModelUnlockFlagGetValueUnboxBoolean = false;
        String unlockWithFingerprint = null;
        String pincode = null;

        // 0x2f is the union of every view-model-related bit, so the three reads below are skipped
        // when only labels changed.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x2b is 0x20, 0x8, 0x2 and 0x1: PIN text is included because the group visibility
            // below depends on both values.
            if ((dirtyFlags & 0x2bL) != 0) {
                LiveData<Boolean> viewModelAuthEnabled = null;
                if (viewModel != null) {
                    // read viewModel.getBiometricAvailable()
                    viewModelAuthEnabled = viewModel.getBiometricAvailable();
                }
                updateLiveDataRegistration(0, viewModelAuthEnabled);
                // safeUnbox turns a null LiveData or a null value into false, so a missing view
                // model reads as biometrics unavailable.
                viewModelAuthEnabledGetValueUnboxBoolean = ViewDataBinding.safeUnbox(viewModelAuthEnabled != null ? viewModelAuthEnabled.getValue() : null);
                if((dirtyFlags & 0x2bL) != 0) {
                    if(viewModelAuthEnabledGetValueUnboxBoolean) {
                            // 0x200 records that biometrics are available; the block further down
                            // uses it to compute the PIN part of the group visibility.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPinText()
                    viewModelPinText = viewModel.getPinText();
                }
                // Registration 1 follows the current PIN-text LiveData, so edits to the PIN set
                // bit 0x2 through onFieldChange.
                updateLiveDataRegistration(1, viewModelPinText);
                if (viewModelPinText != null) {
                    // read viewModel.getPinText().getValue()
                    viewModelPinTextGetValue = viewModelPinText.getValue();
                }
                if (viewModelPinTextGetValue != null) {
                    viewModelPinTextLength = viewModelPinTextGetValue.length();
                }
                // A null PIN value keeps length 0, so both null and "" count as empty.
                viewModelPinTextLengthGT0 = viewModelPinTextLength > 0;
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelPinTextLengthGT0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // This is only the PIN half of the visibility test; the auth check below can still
                // force it to false.
                groupVisible = viewModelPinTextLengthGT0;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                LiveData<Boolean> viewModelUnlockFlag = null;
                if (viewModel != null) {
                    // read viewModel.getFingerprintEnabled()
                    viewModelUnlockFlag = viewModel.getFingerprintEnabled();
                }
                updateLiveDataRegistration(2, viewModelUnlockFlag);
                viewModelUnlockFlagGetValueUnboxBoolean = ViewDataBinding.safeUnbox(viewModelUnlockFlag != null ? viewModelUnlockFlag.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
                    if (labels != null) {
                        unlockWithFingerprint = labels.get("unlock_with_fingerprint");
                        pincode = labels.get("pincode");
                    }
        }
        // auth enabled: whether the pin text is set decides if the group is shown
        if ((dirtyFlags & 0x200L) != 0) {
            // When only the biometric bit changed, the PIN block above did not run, so the PIN
            // text is read again here to keep the visibility test complete.
            if (viewModel != null) {
                viewModelPinText = viewModel.getPinText();
            }
            updateLiveDataRegistration(1, viewModelPinText);
            if (viewModelPinText != null) {
                viewModelPinTextGetValue = viewModelPinText.getValue();
            }
            // If the value is null the fallback length is used, which stays 0 unless the earlier
            // block measured a non-null value, so null counts as empty.
            if ((viewModelPinTextGetValue != null ? viewModelPinTextGetValue.length() : viewModelPinTextLength) <= 0) {
                pinTextNotEmpty = false;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (pinTextNotEmpty) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            groupVisible = pinTextNotEmpty;
        }

        int groupVisibility = 0;
        if ((dirtyFlags & 0x2bL) != 0) {
            // Biometrics unavailable always hides the group. For example, availability true with
            // PIN "1234" stays visible, while availability false with the same PIN is hidden.
            if (!viewModelAuthEnabledGetValueUnboxBoolean) {
                groupVisible = false;
            }
            if ((dirtyFlags & 0x2bL) != 0) {
                if (groupVisible) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // GONE rather than INVISIBLE, so the hidden group takes no layout space.
            groupVisibility = groupVisible ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x2cL) != 0) {
            // The first toggle mirrors the fingerprint flag, with null read as unchecked.
            CompoundButtonBindingAdapter.setChecked(this.toggleFirst, viewModelUnlockFlagGetValueUnboxBoolean);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The second toggle is checked exactly when the PIN text has at least one character.
            CompoundButtonBindingAdapter.setChecked(this.toggleSecond, viewModelPinTextLengthGT0);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            this.group.setVisibility(groupVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Missing keys or a null map give null, which clears both texts.
            TextViewBindingAdapter.setText(this.titleText, unlockWithFingerprint);
            TextViewBindingAdapter.setText(this.subtitleText, pincode);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own mask is checked, since there are no included child bindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any partial bits with the single invalidation bit that all masks in
            // executeBindings include.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
