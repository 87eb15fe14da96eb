/*
 * Binds an email-and-code verification form to an EmailAuthViewModel and a map of display strings.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags under the instance lock and
 * ask for a rebind. executeBindings later takes and clears those bits, rereads just the sources
 * they cover, re-registers the three LiveData observers in slots 0 to 2, and writes the results
 * into the views. Text typed into totalInput flows back into the view model's password LiveData
 * through emailCallback, so that field is bound both ways.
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

import emailauth.EmailAuthViewModel;

public class AccountFormBinding extends CurrencyFormBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression; each id is mapped to its own slot in the
     * bindings array, after slots 0 to 9, which hold the tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.validCodeLayout, 11);
        sViewsWithIds.put(R.id.etEmail, 12);
        sViewsWithIds.put(R.id.etCode, 13);
    }

    /**
     * Root view of the layout, taken from slot 0 of the bindings array; in this class it is used
     * only to clear its tag.
     */
    private final ConstraintLayout rootLayout;

    // Two-way binding: pushes the edited password text back into the view model
    private InverseBindingListener emailCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Current text of the password input
            String emailText = TextViewBindingAdapter.getTextString(totalInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EmailAuthViewModel viewModel = AccountFormBinding.this.viewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If the view model or its password LiveData is null, the edit is dropped and nothing
            // is stored.
            if (viewModelJavaLangObjectNull) {
                // viewModel.password != null
                boolean viewModelEmailTextJavaLangObjectNull = false;
                // viewModel.password
                MutableLiveData<String> viewModelPassword = viewModel.getPassword();

                viewModelEmailTextJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelEmailTextJavaLangObjectNull) {
                    // Storing the value fires the slot 1 observer, which sets bit 0x2, and the
                    // rebind writes the same text back into totalInput;
                    // TextViewBindingAdapter.setText returns early when the text is unchanged, so
                    // the round trip stops there.
                    viewModelPassword.setValue(emailText);
                }
            }
        }
    };

    /**
     * Pending-work bits: 0x1 formStarted changed, 0x2 password changed, 0x4 verified changed, 0x8
     * view model set, 0x10 texts set, 0x20 everything. The all-ones start value is overwritten by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public AccountFormBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 14-entry array: tagged views go in by their
        // tag index, and the views listed in sViewsWithIds go in by their mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AccountFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observer slots this binding uses. The array entries are
        // cast to the view types the superclass constructor expects, so their order must match its
        // parameter list.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[13]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.welreren.app.welreren.widget.WelrerenToolbar) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        );
        // The tags mapBindings used to find these views are cleared so they do not stay on the
        // views.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.totalInput.setTag(null);
        this.amountLayout.setTag(null);
        this.feeLayout.setTag(null);
        this.totalLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.summaryContainer.setTag(null);
        this.hintText.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets only bit 0x20, which every mask in executeBindings includes, so the first pass
        // binds everything and installs the text watcher.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including from construction until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, because 0x20 alone already selects every
            // block in executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        if (45 == variableId) {
            setViewModel((EmailAuthViewModel) variable);
        } else if (25 == variableId) {
            setTexts((Map<String, String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTexts(@Nullable Map<String, String> texts) {
        this.texts = texts;
        synchronized (this) {
            // Bit 0x10 reaches only the string blocks (mask 0x30), so a new map does not reread
            // the view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable EmailAuthViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in masks 0x29, 0x2a and 0x2c, so a new view model rereads all three
            // LiveData and moves their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is formStarted, 1 is password
        // and 2 is verified. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeEmailText((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeValidState((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(MutableLiveData<Boolean> ViewModelFormStarted, int fieldId) {
        // Only a whole-value change (field id 0) is handled; any other field id reports no change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeEmailText(MutableLiveData<String> ViewModelPassword, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeValidState(MutableLiveData<Boolean> ViewModelVerified, int fieldId) {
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
            // The flags are copied and cleared under the lock, so changes that arrive during
            // binding set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        EmailAuthViewModel viewModel = this.viewModel;
        Map<String, String> texts1 = this.texts;
        boolean sendCodeEnabled = false;
        int codeLayoutVisibility = 0;
        boolean inputsEnabled = false;
        int verifiedVisibility = 0;
        java.lang.String viewModelPasswordEmailText = null;
        java.lang.String sendCode = null;
        java.lang.String confirm = null;
        java.lang.String password = null;
        java.lang.String email = null;
        java.lang.String info = null;
        java.lang.String text = null;
        java.lang.String submit = null;
        MutableLiveData<Boolean> viewModelFormStarted = null;
        MutableLiveData<String> viewModelPassword = null;
        MutableLiveData<Boolean> viewModelVerified = null;

        // Mask 0x2f covers a new view model, the three LiveData changes and a full invalidate.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    viewModelFormStarted = viewModel.getFormStarted();
                } else {
                    viewModelFormStarted = null;
                }
                // Re-registering on each pass moves the observer to the current LiveData; passing
                // null removes the observer for that slot.
                updateLiveDataRegistration(0, viewModelFormStarted);
                // safeUnbox turns a null LiveData or a null value into false.
                boolean formStarted = safeUnbox(viewModelFormStarted != null ? viewModelFormStarted.getValue() : null);
                if ((dirtyFlags & 0x29L) != 0) {
                    if (formStarted) {
                        dirtyFlags |= 0x80L | 0x2000L;
                    } else {
                        dirtyFlags |= 0x40L | 0x1000L;
                    }
                }
                // Example: formStarted true gives a disabled titleText and a visible amountLayout.
                // False, or no view model at all, keeps titleText enabled and amountLayout gone.
                sendCodeEnabled = !formStarted;
                codeLayoutVisibility = formStarted ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    viewModelPassword = viewModel.getPassword();
                } else {
                    viewModelPassword = null;
                }
                updateLiveDataRegistration(1, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordEmailText = viewModelPassword.getValue();
                }
            }

            if ((dirtyFlags & 0x2CL) != 0) {
                if (viewModel != null) {
                    viewModelVerified = viewModel.getVerified();
                } else {
                    viewModelVerified = null;
                }
                updateLiveDataRegistration(2, viewModelVerified);
                boolean verified = safeUnbox(viewModelVerified != null ? viewModelVerified.getValue() : null);
                if ((dirtyFlags & 0x2CL) != 0) {
                    if (verified) {
                        dirtyFlags |= 0x200L | 0x800L;
                    } else {
                        dirtyFlags |= 0x100L | 0x400L;
                    }
                }
                // Once verified is true, amountLayout and feeLayout are disabled, and subtitleText
                // and summaryContainer become visible.
                inputsEnabled = !verified;
                verifiedVisibility = verified ? View.VISIBLE : View.GONE;
            }
        }
        // A null map leaves every string null, and a missing key does the same for its own view,
        // which then shows no text or hint. The local names differ from the keys: text holds
        // validation_send_code and sendCode holds validation_code.
        if ((dirtyFlags & 0x30L) != 0) {
            if (texts1 != null) {
                sendCode = texts1.get("validation_code");
                confirm = texts1.get("twofactor_email_confirm");
                password = texts1.get("account_password");
                email = texts1.get("email");
                info = texts1.get("twofactor_email_info");
                text = texts1.get("validation_send_code");
                submit = texts1.get("submit");
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            titleText.setEnabled(sendCodeEnabled);
            // amountLayout gets its visibility from formStarted here but its enabled state from
            // verified further down; the two are refreshed under different masks.
            amountLayout.setVisibility(codeLayoutVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(titleText, text);
            TextViewBindingAdapter.setText(subtitleText, submit);
            AccountFormBinding.this.amountLayout.setHint(sendCode);
            AccountFormBinding.this.feeLayout.setHint(email);
            AccountFormBinding.this.totalLayout.setHint(password);
            TextViewBindingAdapter.setText(hintText, info);
            TextViewBindingAdapter.setText(footerText, confirm);
        }
        if ((dirtyFlags & 0x2CL) != 0) {
            subtitleText.setVisibility(verifiedVisibility);
            amountLayout.setEnabled(inputsEnabled);
            feeLayout.setEnabled(inputsEnabled);
            summaryContainer.setVisibility(verifiedVisibility);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // On the first pass this runs before the watcher is installed, so filling the field
            // initially does not call emailCallback.
            TextViewBindingAdapter.setText(totalInput, viewModelPasswordEmailText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watcher is installed only when bit 0x20 is set. The before, on and after
            // listeners are null, so only emailCallback reacts to edits.
            TextViewBindingAdapter.setTextWatcher(totalInput,
                    null,
                    null,
                    null,
                    emailCallback);
        }
    }
}
