/*
 * Binds a one-time-password setup form to an OtpAuthViewModel and a map of labels. The view
 * model's seed, code and password LiveData sit in observer slots 0, 1 and 2. Their change
 * callbacks and the two setters set bits in mDirtyFlags under the lock and request a rebind.
 * executeBindings takes those bits, rereads only the affected sources, and writes the seed into
 * feeInput, the code into totalInput and the password into amountInput. Edits to totalInput and
 * amountInput travel back to the code and password LiveData through copyCallback and
 * copyIosCallback, which a full rebind installs.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welreren.app.welreren.R;

import java.util.Map;

import otpauth.OtpAuthViewModel;

public class DownloadCodeBinding extends OtpFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.line1, 12);
        sViewsWithIds.put(R.id.btnIos, 13);
        sViewsWithIds.put(R.id.btnAndroid, 14);
        sViewsWithIds.put(R.id.line2, 15);
        sViewsWithIds.put(R.id.line3, 16);
        sViewsWithIds.put(R.id.codeInputText, 17);
        sViewsWithIds.put(R.id.line4, 18);
    }

    /**
     * Root view from slot 0; in this class it is used only to clear its tag.
     */
    private final ConstraintLayout rootLayout;

    // Two-way binding: pushes the text of amountInput back into the password
    private InverseBindingListener copyIosCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Current text of amountInput
            String emailText = TextViewBindingAdapter.getTextString(amountInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            OtpAuthViewModel viewModel = DownloadCodeBinding.this.filterModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null view model or a null password LiveData drops the edit without storing it.
            if (viewModelJavaLangObjectNull) {
                // viewModel.password != null
                boolean viewModelEmailTextJavaLangObjectNull = false;
                // viewModel.password
                MutableLiveData<String> viewModelPassword = viewModel.getPassword();

                viewModelEmailTextJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelEmailTextJavaLangObjectNull) {
                    // This fires the slot 2 observer (bit 0x4), and the rebind writes the same
                    // text back to amountInput, where TextViewBindingAdapter.setText skips
                    // unchanged text.
                    viewModelPassword.setValue(emailText);
                }
            }
        }
    };

    // Two-way binding: pushes the text of totalInput back into the code
    private InverseBindingListener copyCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Current text of totalInput
            String strtowardsInput = TextViewBindingAdapter.getTextString(totalInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            OtpAuthViewModel viewModel = DownloadCodeBinding.this.filterModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Same null guards as copyIosCallback, but the value goes to the code LiveData.
            if (viewModelJavaLangObjectNull) {
                // viewModel.code != null
                boolean viewModelAmountTextJavaLangObjectNull = false;
                // viewModel.code
                MutableLiveData<String> viewModelCode = viewModel.getCode();

                viewModelAmountTextJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelAmountTextJavaLangObjectNull) {
                    // Storing here sets bit 0x2 through the slot 1 observer, and the rebind puts
                    // the same text back into totalInput, which is skipped as unchanged.
                    viewModelCode.setValue(strtowardsInput);
                }
            }
        }
    };

    /**
     * Bits: 0x1 seed changed, 0x2 code changed, 0x4 password changed, 0x8 view model set, 0x10
     * labels set, 0x20 full rebind.
     */
    private long mDirtyFlags = -1L;

    public DownloadCodeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: 0 to 10 hold the tagged views, and 11 to 18 hold the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private DownloadCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 LiveData slots: seed, code and password.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.welreren.app.welreren.widget.WelrerenToolbar) bindings[11]
        );
        // The tags that mapBindings used are cleared on every view this class binds.
        this.subtitleText.setTag(null);
        this.submitText.setTag(null);
        this.totalInput.setTag(null);
        this.amountInput.setTag(null);
        this.feeInput.setTag(null);
        this.amountLayout.setTag(null);
        this.feeLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintText.setTag(null);
        this.footerText.setTag(null);
        this.thirdLabel.setTag(null);
        setRootTag(root);
        // Sets bit 0x20, so the first executeBindings binds every field and installs both text
        // watchers.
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
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 45 goes to setFilterModel and 25 to setLabels; anything else returns false.
        if (45 == variableId) {
            setFilterModel((OtpAuthViewModel) variable);
        } else if (25 == variableId) {
            setLabels((Map<String, String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabels(@Nullable Map<String, String> labels) {
        this.labels = labels;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setFilterModel(@Nullable OtpAuthViewModel filterModel) {
        this.filterModel = filterModel;
        synchronized (this) {
            // Bit 0x8 is in masks 0x29, 0x2a and 0x2c, so a new view model rereads seed, code and
            // password and moves all three observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the seed, even though its handler is named onChangeTitleText; slot 1 holds
        // the code.
        switch (localFieldId) {
            case 0:
                return onChangeTitleText((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeCodeText((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeCopyText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleText(MutableLiveData<String> ValidationCode, int fieldId) {
        // Only whole-value changes (field id 0) mark the seed dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeCodeText(MutableLiveData<String> ViewModelCode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Slot 2 holds getPassword(); it sets bit 0x4.
     */
    private boolean onChangeCopyText(MutableLiveData<String> Validation8888Result, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so updates that arrive during
            // binding queue another pass rather than being lost.
            mDirtyFlags = 0;
        }

        // The local names do not follow their sources: filterModelTitleText holds getSeed() and
        // filterModelCopyText holds getPassword().
        OtpAuthViewModel filterViewModel = this.filterModel;
        java.lang.String viewModelTitleTextValue = null;
        java.lang.String labelsTwofactorOtpWarning = null;
        java.lang.String filterModelCodeTextValue = null;
        java.lang.String labelsCopy = null;
        java.lang.String labelsAccountPassword = null;
        java.lang.String filterModelCopyTextValue = null;
        java.lang.String labelsTwofactorOtpInfo = null;
        java.lang.String labelsCopiedClipboard = null;
        java.lang.String labelsValidationCode = null;
        java.lang.String labelsSubmit = null;
        Map<String, String> labels = this.labels;
        MutableLiveData<String> filterModelTitleText = null;
        MutableLiveData<String> filterModelCodeText = null;
        MutableLiveData<String> filterModelCopyText = null;

        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if (filterViewModel != null) {
                    filterModelTitleText = filterViewModel.getSeed();
                } else {
                    filterModelTitleText = null;
                }
                // Re-registering moves the slot 0 observer to the current seed LiveData; with a
                // null view model the slot is unregistered and the value stays null.
                updateLiveDataRegistration(0, filterModelTitleText);
                if (filterModelTitleText != null) {
                    viewModelTitleTextValue = filterModelTitleText.getValue();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (filterViewModel != null) {
                    filterModelCodeText = filterViewModel.getCode();
                } else {
                    filterModelCodeText = null;
                }
                updateLiveDataRegistration(1, filterModelCodeText);
                if (filterModelCodeText != null) {
                    filterModelCodeTextValue = filterModelCodeText.getValue();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (filterViewModel != null) {
                    filterModelCopyText = filterViewModel.getPassword();
                } else {
                    filterModelCopyText = null;
                }
                updateLiveDataRegistration(2, filterModelCopyText);
                if (filterModelCopyText != null) {
                    filterModelCopyTextValue = filterModelCopyText.getValue();
                }
            }
        }
        // A null map leaves all seven labels null, and a missing key leaves its own label null, so
        // those views show no text or hint.
        if ((dirtyFlags & 0x30L) != 0) {
            if (labels != null) {
                labelsValidationCode = labels.get("validation_code");
                labelsTwofactorOtpWarning = labels.get("twofactor_otp_warning");
                labelsTwofactorOtpInfo = labels.get("twofactor_otp_info");
                labelsCopiedClipboard = labels.get("copied_clipboard");
                labelsAccountPassword = labels.get("account_password");
                labelsSubmit = labels.get("submit");
                labelsCopy = labels.get("copy");
            }
        }

        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(subtitleText, labelsCopy);
            TextViewBindingAdapter.setText(submitText, labelsSubmit);
            amountLayout.setHint(labelsValidationCode);
            feeLayout.setHint(labelsAccountPassword);
            TextViewBindingAdapter.setText(hintText, labelsTwofactorOtpInfo);
            TextViewBindingAdapter.setText(footerText, labelsCopiedClipboard);
            TextViewBindingAdapter.setText(thirdLabel, labelsTwofactorOtpWarning);
        }
        // On the first pass the code text is written to totalInput before its watcher is
        // installed, so the initial fill does not call copyCallback.
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(totalInput, filterModelCodeTextValue);
        }
        // Only a full rebind installs the watchers; setting a view model or labels alone does not
        // install them again.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(totalInput,
                    null,
                    null,
                    null,
                    copyCallback);
            TextViewBindingAdapter.setTextWatcher(amountInput,
                    null,
                    null,
                    null,
                    copyIosCallback);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Setting amountInput can call copyIosCallback, which writes the same text back to the
            // password.
            TextViewBindingAdapter.setText(amountInput, filterModelCopyTextValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The seed has no watcher here. Example: a seed change sets bit 0x1, which matches
            // 0x2f and 0x29 but none of the other masks, so this is the only view updated.
            TextViewBindingAdapter.setText(feeInput, viewModelTitleTextValue);
        }
    }

}
