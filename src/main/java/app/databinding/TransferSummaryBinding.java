/*
 * Binds a transfer confirmation screen to a TransferConfirmViewModel and a map of label strings.
 * The screen has a title, a subtitle, a note, a code input section and nine label/value rows.
 * Setting the view model or params, or a change in one of the view model's LiveData values, ORs a
 * bit into dirtyFlags and requests a rebind. executeBindings then takes and clears the bits and
 * updates only the views whose mask matches: labels from params fill each row's primary text, and
 * values from the Summary fill its secondary text. Lifecycle owner, invalidation, pending checks
 * and execution are forwarded to the ten included bindings so they stay in step with this one.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.Summary;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.ObservableValue;
import ui.transfer.wallet.TransferConfirmViewModel;

public class TransferSummaryBinding extends FormBinding4 {

    /**
     * Slot 1, the summary layout, includes ten layouts: the auth type layout in slot 5 and the
     * info table layout in slots 6 to 14. Slots 15 to 18 are plain views found by id, giving 19
     * slots with the root in slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEW_IDS;

    private final ConstraintLayout layoutInfo;

    private final ConstraintLayout layoutSummary;

    private long dirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(19);
        INCLUDES.setIncludes(1, new String[]{"layout_auth_type", "layout_info_table", "layout_info_table", "layout_info_table", "layout_info_table", "layout_info_table", "layout_info_table", "layout_info_table", "layout_info_table", "layout_info_table"}, new int[]{5, 6, 7, 8, 9, 10, 11, 12, 13, 14}, new int[]{R.layout.layout_auth_type, R.layout.layout_info_table, R.layout.layout_info_table, R.layout.layout_info_table, R.layout.layout_info_table, R.layout.layout_info_table, R.layout.layout_info_table, R.layout.layout_info_table, R.layout.layout_info_table, R.layout.layout_info_table});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 15);
        VIEW_IDS.put(R.id.line1, 16);
        VIEW_IDS.put(R.id.line2, 17);
        VIEW_IDS.put(R.id.line3, 18);
    }

    public TransferSummaryBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 19, INCLUDES, VIEW_IDS));
    }

    private TransferSummaryBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Each cast must match what sits in that slot. Slots 5 to 14 arrive as their included
        // binding objects, while slots 2 to 4 and 15 to 18 arrive as views. The local field count
        // 14 matches the ids 0 to 13 that onFieldChange handles.
        super(_bindingComponent, _root, 14, (AppCompatTextView) _bindings[3], (AppCompatTextView) _bindings[4], (AuthTypeBinding) _bindings[5], (TextPairBinding) _bindings[13], (TextPairBinding) _bindings[6], (TextPairBinding) _bindings[11], (View) _bindings[16], (View) _bindings[17], (View) _bindings[18], (TextPairBinding) _bindings[14], (TextPairBinding) _bindings[9], (TextPairBinding) _bindings[8], (AppCompatTextView) _bindings[2], (TextPairBinding) _bindings[7], (TextPairBinding) _bindings[12], (WelrerenToolbar) _bindings[15], (TextPairBinding) _bindings[10]);
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // setContainedBinding links the included binding to this one as its parent. All ten
        // included bindings are linked this way.
        setContainedBinding(this.codeInputLayout);
        setContainedBinding(this.row1);
        setContainedBinding(this.row2);
        setContainedBinding(this.row3);
        this.layoutInfo = (ConstraintLayout) _bindings[0];
        this.layoutInfo.setTag(null);
        this.layoutSummary = (ConstraintLayout) _bindings[1];
        this.layoutSummary.setTag(null);
        setContainedBinding(this.row4);
        setContainedBinding(this.row5);
        setContainedBinding(this.row6);
        this.note.setTag(null);
        setContainedBinding(this.row7);
        setContainedBinding(this.row8);
        setContainedBinding(this.row9);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit, or if any of the ten included
        // bindings still has its own. Only this binding's own flags are read under the lock.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.codeInputLayout.hasPendingBindings()) {
            return true;
        }
        if (this.row2.hasPendingBindings()) {
            return true;
        }
        if (this.row7.hasPendingBindings()) {
            return true;
        }
        if (this.row6.hasPendingBindings()) {
            return true;
        }
        if (this.row5.hasPendingBindings()) {
            return true;
        }
        if (this.row9.hasPendingBindings()) {
            return true;
        }
        if (this.row3.hasPendingBindings()) {
            return true;
        }
        if (this.row8.hasPendingBindings()) {
            return true;
        }
        if (this.row1.hasPendingBindings()) {
            return true;
        }
        if (this.row4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10000 is the full-invalidate bit, and every mask in executeBindings includes it,
            // so the next pass recomputes every value and re-registers every LiveData. Each
            // included binding is invalidated as well so its own views are redrawn.
            this.dirtyFlags = 65536L;
        }
        this.codeInputLayout.invalidateAll();
        this.row2.invalidateAll();
        this.row7.invalidateAll();
        this.row6.invalidateAll();
        this.row5.invalidateAll();
        this.row9.invalidateAll();
        this.row3.invalidateAll();
        this.row8.invalidateAll();
        this.row1.invalidateAll();
        this.row4.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 7, 10, 11 and 13 are the slots under which executeBindings registers the view
        // model's LiveData. The remaining ids dispatch to handlers named for the included
        // bindings. An id outside 0 to 13 returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeInfoRow1((TextPairBinding) object, fieldId);
            case 1:
                return onChangeInfoRow2((TextPairBinding) object, fieldId);
            case 2:
                return onChangeInfoRow3((TextPairBinding) object, fieldId);
            case 3:
                return onChangeInfoRow4((TextPairBinding) object, fieldId);
            case 4:
                return onChangeInfoRow5((TextPairBinding) object, fieldId);
            case 5:
                return onChangeAuthType((AuthTypeBinding) object, fieldId);
            case 6:
                return onChangeInfoRow6((TextPairBinding) object, fieldId);
            case 7:
                return onChangeSummary((ObservableValue) object, fieldId);
            case 8:
                return onChangeInfoRow8((TextPairBinding) object, fieldId);
            case 9:
                return onChangeInfoRow7((TextPairBinding) object, fieldId);
            case 10:
                return onChangeValidating((MutableLiveData) object, fieldId);
            case 11:
                return onChangeSubmitting((MutableLiveData) object, fieldId);
            case 12:
                return onChangeInfoRow9((TextPairBinding) object, fieldId);
            case 13:
                return onChangePending((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 means the whole observed object changed; any other field id returns false and
     * leaves dirtyFlags untouched.
     */
    private boolean onChangeInfoRow1(TextPairBinding TextPairBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeInfoRow2(TextPairBinding TextPairBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeInfoRow3(TextPairBinding TextPairBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeInfoRow4(TextPairBinding TextPairBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeInfoRow5(TextPairBinding TextPairBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeAuthType(AuthTypeBinding AuthTypeBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeInfoRow6(TextPairBinding TextPairBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 0x80 lies inside the summary mask 0x14080, so a new Summary value refreshes only the row
     * values and the memo row's visibility.
     */
    private boolean onChangeSummary(ObservableValue<Summary> ObservableValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeInfoRow8(TextPairBinding TextPairBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeInfoRow7(TextPairBinding TextPairBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Slot 10 is where executeBindings registers getCodeSent(). This bit 0x400 therefore matches
     * mask 0x14400, codeSent is reread, and setSendEnabled is called again.
     */
    private boolean onChangeValidating(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Slot 11 holds getShowTwoFactor(). Bit 0x800 matches mask 0x14800 and updates whether the
     * code input is visible.
     */
    private boolean onChangeSubmitting(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    private boolean onChangeInfoRow9(TextPairBinding TextPairBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Slot 13 holds getVerified(). Bit 0x2000 matches mask 0x16000 and updates whether
     * subtitleText is enabled.
     */
    private boolean onChangePending(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycle_owner) {
        // The owner is passed to every included binding so they observe under the same lifecycle.
        // LiveData bindings receive updates only while an owner is set.
        super.setLifecycleOwner(lifecycle_owner);
        this.codeInputLayout.setLifecycleOwner(lifecycle_owner);
        this.row2.setLifecycleOwner(lifecycle_owner);
        this.row7.setLifecycleOwner(lifecycle_owner);
        this.row6.setLifecycleOwner(lifecycle_owner);
        this.row5.setLifecycleOwner(lifecycle_owner);
        this.row9.setLifecycleOwner(lifecycle_owner);
        this.row3.setLifecycleOwner(lifecycle_owner);
        this.row8.setLifecycleOwner(lifecycle_owner);
        this.row1.setLifecycleOwner(lifecycle_owner);
        this.row4.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    public boolean setVariable(int index, Object obj) {
        // Id 25 is the params map and 45 the view model; other ids return false. The cast to Map
        // is unchecked, so its keys and values must be strings for the label lookups to work.
        if (25 == index) {
            setParams((Map) obj);
        } else if (45 != index) {
            return false;
        } else {
            setViewModel((TransferConfirmViewModel) obj);
        }
        return true;
    }

    @Override
    public void setParams(Map<String, String> params) {
        this.params = params;
        synchronized (this) {
            // Bit 0x8000 falls only in the params mask 0x18000, so new params relabel the screen
            // without rereading any view model data.
            this.dirtyFlags |= 32768;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setViewModel(TransferConfirmViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4000 is in every view-model mask. A new view model therefore rereads all four
            // LiveData values and moves the registrations in slots 7, 10, 11 and 13 to its
            // objects. Labels from params are left alone.
            this.dirtyFlags |= 16384;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Flags are copied and cleared under the lock, so a change arriving during the pass sets
        // bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TransferConfirmViewModel viewModel = this.viewModel;
        Map<String, String> params = this.params;
        String toAmount;
        String fromAmount;
        String recipientEmail;
        String fromCurrency;
        String recipientName;
        String totalAmount;
        String memo;
        boolean verified;
        int memoVisibility;
        Boolean showTwoFactor;
        String fee;
        String toCurrency;
        Boolean codeSent;
        // Values that depend on the view model's live data
        if ((0x16c80L & flags) != 0L) {
            // Example: after only setViewModel, flags is 0x4000. That matches 0x14080, so the
            // summary is reread, and it also matches the codeSent, showTwoFactor and verified
            // masks, but not the params mask 0x18000.
            long summaryFlags = flags & 0x14080L;
            if (summaryFlags != 0L) {
                LiveData summaryData;
                if (viewModel != null) {
                    summaryData = viewModel.getSummary();
                } else {
                    summaryData = null;
                }
                // Registering a null LiveData drops whatever was observed in slot 7, so with no
                // view model no summary updates arrive.
                updateLiveDataRegistration(7, summaryData);
                Summary summary;
                if (summaryData != null) {
                    summary = (Summary) summaryData.getValue();
                } else {
                    summary = null;
                }
                // A missing Summary clears every value to null instead of keeping the previous
                // text on screen.
                if (summary != null) {
                    toCurrency = summary.getToCurrency();
                    toAmount = summary.getToAmount();
                    fromAmount = summary.getFromAmount();
                    recipientEmail = summary.getRecipientEmail();
                    fromCurrency = summary.getFromCurrency();
                    recipientName = summary.getRecipientName();
                    totalAmount = summary.getTotalAmount();
                    memo = summary.getMemo();
                    fee = summary.getFee();
                } else {
                    fee = null;
                    toCurrency = null;
                    toAmount = null;
                    fromAmount = null;
                    recipientEmail = null;
                    fromCurrency = null;
                    recipientName = null;
                    totalAmount = null;
                    memo = null;
                }
                boolean memoMissing;
                if (memo == null) {
                    memoMissing = true;
                } else {
                    memoMissing = false;
                }
                if (summaryFlags != 0L) {
                    flags |= memoMissing ? 262144L : 131072L;
                }
                // A null memo hides row4 with 8 (View.GONE); an empty memo string still shows it.
                if (memoMissing) {
                    memoVisibility = 8;
                } else {
                    memoVisibility = 0;
                }
            } else {
                fee = null;
                toCurrency = null;
                toAmount = null;
                fromAmount = null;
                recipientEmail = null;
                fromCurrency = null;
                recipientName = null;
                totalAmount = null;
                memo = null;
                memoVisibility = 0;
            }
            if ((flags & 0x14400L) != 0L) {
                LiveData codeSentData;
                if (viewModel != null) {
                    codeSentData = viewModel.getCodeSent();
                } else {
                    codeSentData = null;
                }
                updateLiveDataRegistration(10, codeSentData);
                if (codeSentData != null) {
                    codeSent = (Boolean) codeSentData.getValue();
                } else {
                    codeSent = null;
                }
            } else {
                codeSent = null;
            }
            if ((flags & 0x14800L) != 0L) {
                LiveData showTwoFactorData;
                if (viewModel != null) {
                    showTwoFactorData = viewModel.getShowTwoFactor();
                } else {
                    showTwoFactorData = null;
                }
                updateLiveDataRegistration(11, showTwoFactorData);
                if (showTwoFactorData != null) {
                    showTwoFactor = (Boolean) showTwoFactorData.getValue();
                } else {
                    showTwoFactor = null;
                }
            } else {
                showTwoFactor = null;
            }
            if ((flags & 0x16000L) != 0L) {
                LiveData verifiedData;
                if (viewModel != null) {
                    verifiedData = viewModel.getVerified();
                } else {
                    verifiedData = null;
                }
                updateLiveDataRegistration(13, verifiedData);
                // safeUnbox turns a null value into false, so until a verified value is set,
                // subtitleText stays disabled.
                verified = ViewDataBinding.safeUnbox(verifiedData != null ? (Boolean) verifiedData.getValue() : null);
            } else {
                verified = false;
            }
        } else {
            fee = null;
            toCurrency = null;
            codeSent = null;
            showTwoFactor = null;
            toAmount = null;
            fromAmount = null;
            recipientEmail = null;
            fromCurrency = null;
            recipientName = null;
            totalAmount = null;
            memo = null;
            verified = false;
            memoVisibility = 0;
        }
        // Labels come from the params map
        long paramsFlags = flags & 0x18000L;
        String fromAmountLabel;
        String previousLabel;
        String totalCostLabel;
        String feeLabel;
        String recipientNameLabel;
        String messageLabel;
        String sendMoneyLabel;
        String toCurrencyLabel;
        String validationStartLabel;
        String recipientEmailLabel;
        String toAmountLabel;
        String fromCurrencyLabel;
        // A missing key gives a null label. Null params give null for every label and pass null to
        // setStrings on the code input.
        if (paramsFlags != 0L && params != null) {
            recipientEmailLabel = params.get("recipient_email");
            totalCostLabel = params.get("total_cost");
            toAmountLabel = params.get("to_amount");
            feeLabel = params.get("fee");
            messageLabel = params.get("message");
            fromAmountLabel = params.get("from_amount");
            validationStartLabel = params.get("validation_start");
            toCurrencyLabel = params.get("to_currency");
            fromCurrencyLabel = params.get("from_currency");
            sendMoneyLabel = params.get("send_money");
            recipientNameLabel = params.get("recipient_name");
            previousLabel = params.get("previous");
        } else {
            totalCostLabel = null;
            previousLabel = null;
            sendMoneyLabel = null;
            validationStartLabel = null;
            feeLabel = null;
            fromCurrencyLabel = null;
            fromAmountLabel = null;
            messageLabel = null;
            toAmountLabel = null;
            toCurrencyLabel = null;
            recipientNameLabel = null;
            recipientEmailLabel = null;
        }
        // Labels are applied only when the params or invalidate bit is set. Each label goes to the
        // primary text of its row, and the code input receives the whole map.
        if (paramsFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleText, previousLabel);
            TextViewBindingAdapter.setText(this.subtitleText, sendMoneyLabel);
            this.codeInputLayout.setStrings(params);
            this.row1.setPrimaryText(feeLabel);
            this.row2.setPrimaryText(fromAmountLabel);
            this.row3.setPrimaryText(fromCurrencyLabel);
            this.row4.setPrimaryText(messageLabel);
            this.row5.setPrimaryText(recipientEmailLabel);
            this.row6.setPrimaryText(recipientNameLabel);
            TextViewBindingAdapter.setText(this.note, validationStartLabel);
            this.row7.setPrimaryText(toAmountLabel);
            this.row8.setPrimaryText(toCurrencyLabel);
            this.row9.setPrimaryText(totalCostLabel);
        }
        if ((flags & 0x16000L) != 0L) {
            this.subtitleText.setEnabled(verified);
        }
        if ((flags & 0x14800L) != 0L) {
            // showTwoFactor and codeSent are passed as Boolean objects and are null when there is
            // no view model or no value yet.
            this.codeInputLayout.setCodeVisible(showTwoFactor);
        }
        if ((flags & 0x14400L) != 0L) {
            this.codeInputLayout.setSendEnabled(codeSent);
        }
        // Row values and the memo row's visibility share the summary mask, so they always change
        // together in the same pass.
        if ((flags & 0x14080L) != 0L) {
            this.row1.setSecondaryText(fee);
            this.row2.setSecondaryText(fromAmount);
            this.row3.setSecondaryText(fromCurrency);
            this.row4.getRoot().setVisibility(memoVisibility);
            this.row4.setSecondaryText(memo);
            this.row5.setSecondaryText(recipientEmail);
            this.row6.setSecondaryText(recipientName);
            this.row7.setSecondaryText(toAmount);
            this.row8.setSecondaryText(toCurrency);
            this.row9.setSecondaryText(totalAmount);
        }
        // Each included binding runs its pending bindings now, after this pass has handed it new
        // values, so the whole screen updates in one pass.
        ViewDataBinding.executeBindingsOn(this.codeInputLayout);
        ViewDataBinding.executeBindingsOn(this.row2);
        ViewDataBinding.executeBindingsOn(this.row7);
        ViewDataBinding.executeBindingsOn(this.row6);
        ViewDataBinding.executeBindingsOn(this.row5);
        ViewDataBinding.executeBindingsOn(this.row9);
        ViewDataBinding.executeBindingsOn(this.row3);
        ViewDataBinding.executeBindingsOn(this.row8);
        ViewDataBinding.executeBindingsOn(this.row1);
        ViewDataBinding.executeBindingsOn(this.row4);
    }
}
