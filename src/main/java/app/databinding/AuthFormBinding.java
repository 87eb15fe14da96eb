/*
 * Binds an auth form layout to a TfaViewModel and a label map. Setters and LiveData changes record
 * what changed as bits in mDirtyFlags and request a rebind. executeBindings then reads and clears
 * those bits, re-reads only the affected LiveData values, and moves observation to the current
 * LiveData objects. It pushes the results into the views and into the included header binding,
 * headerInfo. Text typed into amountInput flows back through passwordCallback into the model's
 * password LiveData. The header is invalidated, given the lifecycle owner and executed together
 * with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.twofactor.TfaViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welreren.app.welreren.R;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

public class AuthFormBinding extends TransferFormBinding2 {

    private final ConstraintLayout root;
    // Writes the text typed into the password field back into the view model.
    private InverseBindingListener passwordCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordText = TextViewBindingAdapter
                    .getTextString(amountInput);
            // The model is read from the field when the text changes, so the callback follows a
            // later setViewModel. A null model or a null password LiveData drops the typed text.
            TfaViewModel searchModel = AuthFormBinding.this.searchModel;
            boolean searchModelJavaLangObjectNull = (searchModel) != (null);

            if (searchModelJavaLangObjectNull) {

                MutableLiveData<String> passwordLive = searchModel
                        .getPassword();

                boolean passwordLiveJavaLangObjectNull = (passwordLive) != (null);

                if (passwordLiveJavaLangObjectNull) {
                    passwordLive.setValue(passwordText);
                }
            }
        }
    };

    public AuthFormBinding(DataBindingComponent bindingComponent,
            View root) {
        // Maps the inflated tree into 9 slots. Slot 0 is the root and slots 1 to 5 hold the bound
        // views. Slot 6 is the included layout_auth_type binding, and slots 7 and 8 are the
        // toolbar and description, found by id through SPARSE_VIEWS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, SPARSE_VIEWS));
    }

    private AuthFormBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 5 passed to the superclass is the number of observable slots; onFieldChange handles
        // ids 0 to 4.
        super(bindingComponent, root, 5
                , (AppCompatTextView) bindings[5]
                , (AuthTypeBinding) bindings[6]
                , (AppCompatTextView) bindings[8]
                , (TextInputEditText) bindings[4]
                , (TextInputLayout) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (WelrerenToolbar) bindings[7]
                , (ConstraintLayout) bindings[1]
        );

        // Clears the tags these views carried for lookup by mapBindings, now that each view is
        // held in a field.
        this.titleText.setTag(null);

        // Registers the included header binding as a child of this one.
        setContainedBinding(headerInfo);

        this.amountInput.setTag(null);
        this.amountLayout.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);

        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);

        // Runs after every field is assigned, so the first pass can reach all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only 0x80, the full-pass bit. Every mask tested in executeBindings contains
                // it, so the next pass re-reads the model and the labels and attaches the text
                // watcher. Assigning instead of OR-ing loses nothing, because 0x80 already selects
                // every group.
                mDirtyFlags = 0x80L;
        }

        // The header is invalidated too, so it redraws in the same pass.
        headerInfo.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the included header also counts, since executeBindings runs it.
        if (headerInfo.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type throws ClassCastException at the cast.
        if (45 == variableId) {

            setViewModel(((TfaViewModel) variable));
        }
        else if (25 == variableId) {

            setLabels(((Map<String, String>) variable));
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(TfaViewModel ViewModel) {
        this.searchModel = ViewModel;
        synchronized (this) {

                // Bit 0x20 appears in masks 0xa1, 0xa2, 0xa4 and 0xb0. A new model therefore makes
                // the next pass re-fetch and re-observe all four LiveData values, but it leaves
                // the label-driven views alone.
                mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        // requestRebind only schedules the pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLabels(Map<String, String> Labels) {
        this.labels = Labels;
        synchronized (this) {

                // Bit 0x40 appears only in mask 0xc0, so new labels refresh the title text, header
                // strings and password hint without touching the model's LiveData.
                mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateLiveDataRegistration in executeBindings: 0
        // busy, 1 verification required, 2 verify success, 4 password. Each handler sets one dirty
        // bit, so only the dependent views refresh. Returning false schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangePasswordVisible((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeError((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeAuthType((AuthTypeBinding) object, fieldId);
            case 4 :
                return onChangeSubmitText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAuthType(AuthTypeBinding AuthType, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the binding dirty; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmitText(MutableLiveData<String> SubmitText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // executeBindings tests bit 0x10 through mask 0xb0 before re-reading the
                    // password text, so this slot-4 handler drives the password field refresh.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(MutableLiveData<Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeError(MutableLiveData<Boolean> ErrorState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordVisible(MutableLiveData<Boolean> PasswordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        headerInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock. A setter or LiveData change that arrives
            // during the pass sets fresh bits and requests another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TfaViewModel searchModel = this.searchModel;
        LiveData<Boolean> loading = null;
        LiveData<Boolean> passwordVisible = null;
        int verifySuccessAndroidViewViewVISIBLEVerifySuccessVISIBLEGONE = 0;
        LiveData<Boolean> verifySuccess = null;
        LiveData<String> password = null;
        Boolean loadingGetValue = null;
        Boolean verificationRequiredGetValue = null;
        Map<String, String> labels = this.labels;
        String passwordGetValue = null;
        String passwordHint = null;
        String submitLabel = null;

        // 0xb7 groups all the model-backed bits. For example, 0xa1 combines busy (0x1), a new
        // model (0x20) and a full pass (0x80); the other masks follow the same pattern.
        if ((dirtyFlags & 0xb7L) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {

                if (searchModel != null) {

                    loading = searchModel.getBusy();
                }

                // Moves the observer in slot 0 from the previous LiveData to this one. With a null
                // model it passes null, observation stops and the header receives null.
                updateLiveDataRegistration(0, loading);

                if (loading != null) {

                    loadingGetValue = loading.getValue();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                if (searchModel != null) {

                    passwordVisible = searchModel.getVerificationRequired();
                }

                updateLiveDataRegistration(1, passwordVisible);

                if (passwordVisible != null) {

                    verificationRequiredGetValue = passwordVisible.getValue();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                if (searchModel != null) {

                    verifySuccess = searchModel.getVerifySuccess();
                }

                updateLiveDataRegistration(2, verifySuccess);

                // safeUnbox turns null into false, so with no model or no value yet, the title and
                // content are hidden.
                boolean verifySuccessUnboxed = ViewDataBinding.safeUnbox(
                        verifySuccess != null ? verifySuccess.getValue() : null);

                if ((dirtyFlags & 0xa4L) != 0) {

                    if (verifySuccessUnboxed) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // Example: if verifySuccess holds true, titleText and contentLayout get VISIBLE;
                // if it holds false or null, they get GONE.
                verifySuccessAndroidViewViewVISIBLEVerifySuccessVISIBLEGONE = ((verifySuccessUnboxed) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                if (searchModel != null) {

                    password = searchModel.getPassword();
                }

                updateLiveDataRegistration(4, password);

                if (password != null) {

                    passwordGetValue = password.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                // A null map or a missing key leaves the hint and submit label null, which clears
                // them in the views.
                if (labels != null) {

                    passwordHint = labels.get("account_password");
                    submitLabel = labels.get("submit");
                }
        }

        if ((dirtyFlags & 0xc0L) != 0) {

                TextViewBindingAdapter.setText(this.titleText, submitLabel);
                // The header receives the whole map and reads its own keys from it.
                this.headerInfo.setStrings(labels);
                this.amountLayout.setHint(passwordHint);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

                this.titleText.setVisibility(verifySuccessAndroidViewViewVISIBLEVerifySuccessVISIBLEGONE);
                this.contentLayout.setVisibility(verifySuccessAndroidViewViewVISIBLEVerifySuccessVISIBLEGONE);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

                // Passes the Boolean unchanged, so null reaches the header when the model or the
                // value is missing.
                this.headerInfo.setCodeVisible(verificationRequiredGetValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

                this.headerInfo.setSendEnabled(loadingGetValue);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

                // The round trip works like this. Typing fires passwordCallback, which sets the
                // password LiveData. That notifies slot 4, sets 0x10 and re-runs this setText with
                // the same string. TextViewBindingAdapter skips the write when the text is
                // unchanged, so the loop ends.
                TextViewBindingAdapter.setText(this.amountInput, passwordGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // The watcher is attached only on a full pass (0x80), so it is installed once
                // rather than on every rebind.
                TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, passwordCallback);
        }
        // Runs the header's own pending bindings after the values above have been pushed into it.
        executeBindingsOn(headerInfo);
    }

    // Bit set of bindings that still have to be re-evaluated.
    private long mDirtyFlags = -1L;
    /**
     * The included layout_auth_type sits inside slot 1 and is stored in slot 6; the toolbar and
     * description are found by id and stored in slots 7 and 8.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray SPARSE_VIEWS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(1, new String[]{"layout_auth_type"}, new int[]{6},
                new int[]{R.layout.layout_auth_type});
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(R.id.toolbar, 7);
        SPARSE_VIEWS.put(R.id.description, 8);
    }
}
