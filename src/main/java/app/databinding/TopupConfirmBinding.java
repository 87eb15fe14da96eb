/*
 * Binds the top-up confirmation page: five info-table rows, an auth-type section and three text
 * views, all driven by a view model and a locale string map. setModel and setStrings store their
 * value, raise a dirty bit and request a rebind. executeBindings reads the model's summary and
 * three Boolean LiveData values and registers each at a local slot, so later value changes raise
 * their own bits through onFieldChange. Rows hide when their summary value is null, the strings
 * fill the labels, and the included bindings run last.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.model.account.SolteLorTransferConfirmViewModel;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.TopupSummary;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

import app.base.ObservableValue;

public class TopupConfirmBinding extends ToolbarPageBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(16);
        // One layout_auth_type and five layout_info_table bindings go to slots 5 to 10, nested
        // inside the view at slot 1.
        sIncludes.setIncludes(1, new String[]{"layout_auth_type", "layout_info_table", "layout_info_table", "layout_info_table", "layout_info_table", "layout_info_table"}, new int[]{5, 6, 7, 8, 9, 10}, new int[]{R.layout.layout_auth_type, R.layout.layout_info_table, R.layout.layout_info_table, R.layout.layout_info_table, R.layout.layout_info_table, R.layout.layout_info_table});
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 15 are views found by id: the toolbar, the scroll view and three lines.
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(R.id.line2, 14);
        sViewsWithIds.put(R.id.line3, 15);
    }

    private final ConstraintLayout headerLayout;
    private final ConstraintLayout footerLayout;
    private long mDirtyFlags;

    public TopupConfirmBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Ten observable slots are reserved; slot 0 is the header layout and slot 1 the footer that
     * contains the includes.
     */
    private TopupConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10,
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4],
                (TextPairBinding) bindings[10], (AuthTypeBinding) bindings[5],
                (TextPairBinding) bindings[9], (TextPairBinding) bindings[6], (TextPairBinding) bindings[8],
                (View) bindings[13], (View) bindings[14], (View) bindings[15],
                (NestedScrollView) bindings[12], (AppCompatTextView) bindings[2],
                (TextPairBinding) bindings[7],
                (WelrerenToolbar) bindings[11]);

        // -1 marks everything dirty until invalidateAll below replaces it with bit 4096, which
        // every mask in executeBindings contains.
        this.mDirtyFlags = -1L;
        this.amountLabel.setTag(null);
        this.dateLabel.setTag(null);
        // Each included binding is attached as contained, so it is rebound through this binding's
        // pass.
        setContainedBinding(this.firstRow);
        setContainedBinding(this.summaryCard);
        setContainedBinding(this.secondRow);
        setContainedBinding(this.thirdRow);
        setContainedBinding(this.fourthRow);

        this.headerLayout = (ConstraintLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.footerLayout = (ConstraintLayout) bindings[1];
        this.footerLayout.setTag(null);

        this.footerLabel.setTag(null);
        setContainedBinding(this.fifthRow);

        setRootTag(root);
        invalidateAll();
    }

    private boolean onFromAmountChanged(TextPairBinding mBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onAuthTypeChanged(AuthTypeBinding mBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onFeeChanged(TextPairBinding mBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    private boolean onRateChanged(TextPairBinding mBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onCardNumberChanged(TextPairBinding mBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onToAmountChanged(TextPairBinding mBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onValidationChanged(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 7 holds the two-factor-ready LiveData; bit 128 is in mask 5248, which
                // re-reads it into the summary card's code visibility.
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onNextEnabledChanged(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 6 holds the in-progress LiveData; bit 64 is in mask 5184, which re-reads it
                // into the summary card's send state.
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onSummaryChanged(ObservableValue<TopupSummary> summary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 3 holds the summary LiveData; bit 8 is in mask 5128, which re-reads every
                // row value and visibility.
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 8 holds the SMS-verified LiveData; bit 256 is in mask 5376, which re-reads
                // it into the confirm text view's enabled state.
                this.mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object mObject, int fieldId) {
        // The slot, not the handler's name, decides what changed. Slots 3, 6, 7 and 8 are the
        // LiveData registered in executeBindings, and in every handler only fieldId 0, the
        // whole-object change, raises a bit.
        switch (localFieldId) {
            case 0:
                return onFromAmountChanged((TextPairBinding) mObject, fieldId);
            case 1:
                return onCardNumberChanged((TextPairBinding) mObject, fieldId);
            case 2:
                return onAuthTypeChanged((AuthTypeBinding) mObject, fieldId);
            case 3:
                return onSummaryChanged((ObservableValue<TopupSummary>) mObject, fieldId);
            case 4:
                return onRateChanged((TextPairBinding) mObject, fieldId);
            case 5:
                return onToAmountChanged((TextPairBinding) mObject, fieldId);
            case 6:
                return onNextEnabledChanged((MutableLiveData<Boolean>) mObject, fieldId);
            case 7:
                return onValidationChanged((MutableLiveData<Boolean>) mObject, fieldId);
            case 8:
                return onLoadingChanged((MutableLiveData<Boolean>) mObject, fieldId);
            case 9:
                return onFeeChanged((TextPairBinding) mObject, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to every included binding, so each one uses the same lifecycle owner as the
        // page.
        this.summaryCard.setLifecycleOwner(lifecycleOwner);
        this.thirdRow.setLifecycleOwner(lifecycleOwner);
        this.fifthRow.setLifecycleOwner(lifecycleOwner);
        this.fourthRow.setLifecycleOwner(lifecycleOwner);
        this.secondRow.setLifecycleOwner(lifecycleOwner);
        this.firstRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 45 selects the view model and 25 the string map; other ids return false, and a value
        // of the wrong type fails its cast.
        if (45 == variableId) {
            setModel((SolteLorTransferConfirmViewModel) variable);
            return true;
        } else if (25 == variableId) {
            setStrings((Map<String, String>) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setStrings(@Nullable Map<String, String> strings) {
        this.strings = strings;
        synchronized (this) {
            // Bit 2048 appears only in mask 6144, so a new map refreshes labels and texts without
            // re-reading the model.
            this.mDirtyFlags |= 2048L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable SolteLorTransferConfirmViewModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 1024 is in every model mask (5576, 5128, 5184, 5248, 5376), so a new model
            // re-reads and re-registers the summary and all three Boolean LiveData.
            this.mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlagsSnapshot;
        synchronized (this) {
            mDirtyFlagsSnapshot = this.mDirtyFlags;
            // Clearing under the lock lets a change that arrives during this pass raise its bit
            // again and schedule another rebind.
            this.mDirtyFlags = 0L;
        }
        SolteLorTransferConfirmViewModel model = this.model;
        Map<String, String> strings = this.strings;
        String cardNumber;
        int cardNumberVisibility;
        boolean confirmEnabled;
        String fxRateFormatted;
        String fromAmountFormatted;
        String toAmountFormatted;
        int toAmountVisibility;
        int fxRateVisibility;
        int fromAmountVisibility;
        Boolean progress;
        String feeFormatted;
        Boolean nextBtnEnable;
        int feeVisibility;
        // Mask 5576 joins the summary (8), in-progress (64), two-factor (128), SMS (256), model
        // (1024) and full-invalidation (4096) bits. Each inner mask is a subset of it, so the zero
        // and null placeholders chosen when a mask is clear are never applied to a view.
        if ((mDirtyFlagsSnapshot & 5576L) != 0) {
            long summaryDirty = mDirtyFlagsSnapshot & 5128L;
            if (summaryDirty != 0) {
                // With no model the LiveData is null, the registration at slot 3 is dropped and
                // every row value stays null.
                LiveData<TopupSummary> summary = model != null ? model.getTopupSummary() : null;
                updateLiveDataRegistration(3, summary);
                TopupSummary result = summary != null ? summary.getValue() : null;
                // A null summary value, as getValue gives before the LiveData is first set, leaves
                // all five values null, so all five rows are hidden.
                if (result != null) {
                    cardNumber = result.getCardNumber();
                    fxRateFormatted = result.getFxRateFormatted();
                    fromAmountFormatted = result.getFromAmountFormatted();
                    toAmountFormatted = result.getToAmountFormatted();
                    feeFormatted = result.getFeeFormatted();
                } else {
                    feeFormatted = null;
                    cardNumber = null;
                    fxRateFormatted = null;
                    fromAmountFormatted = null;
                    toAmountFormatted = null;
                }

                // Only null hides a row; a non-null string, even an empty one, keeps it visible.
                // For example, a summary with a card number but a null fee shows the first row and
                // hides the second.
                boolean cardNumberMissing = cardNumber == null;
                boolean fxRateMissing = fxRateFormatted == null;
                boolean fromAmountMissing = fromAmountFormatted == null;
                boolean toAmountMissing = toAmountFormatted == null;
                boolean feeMissing = feeFormatted == null;

                if (summaryDirty != 0) {
                    mDirtyFlagsSnapshot |= cardNumberMissing ? 1048576L : 524288L;
                }
                if ((mDirtyFlagsSnapshot & 5128L) != 0) {
                    mDirtyFlagsSnapshot |= fxRateMissing ? 16384L : 8192L;
                }
                if ((mDirtyFlagsSnapshot & 5128L) != 0) {
                    mDirtyFlagsSnapshot |= fromAmountMissing ? 65536L : 32768L;
                }
                if ((mDirtyFlagsSnapshot & 5128L) != 0) {
                    mDirtyFlagsSnapshot |= toAmountMissing ? 262144L : 131072L;
                }
                if ((mDirtyFlagsSnapshot & 5128L) != 0) {
                    mDirtyFlagsSnapshot |= feeMissing ? 4194304L : 2097152L;
                }

                // rows without a value are hidden
                cardNumberVisibility = cardNumberMissing ? View.GONE : View.VISIBLE;
                fxRateVisibility = fxRateMissing ? View.GONE : View.VISIBLE;
                fromAmountVisibility = fromAmountMissing ? View.GONE : View.VISIBLE;
                toAmountVisibility = toAmountMissing ? View.GONE : View.VISIBLE;
                feeVisibility = feeMissing ? View.GONE : View.VISIBLE;
            } else {
                feeFormatted = null;
                cardNumber = null;
                fxRateFormatted = null;
                fromAmountFormatted = null;
                toAmountFormatted = null;
                cardNumberVisibility = 0;
                feeVisibility = 0;
                fxRateVisibility = 0;
                fromAmountVisibility = 0;
                toAmountVisibility = 0;
            }

            if ((mDirtyFlagsSnapshot & 5184L) != 0) {
                // The in-progress Boolean is passed on without unboxing, so an unset value reaches
                // the summary card's setSendEnabled as null.
                LiveData<Boolean> liveData = model != null ? model.getInProgress() : null;
                updateLiveDataRegistration(6, liveData);
                if (liveData != null) {
                    progress = liveData.getValue();
                } else {
                    progress = null;
                }
            } else {
                progress = null;
            }
            if ((mDirtyFlagsSnapshot & 5248L) != 0) {
                // The two-factor-ready Boolean is likewise passed on as-is to the summary card's
                // setCodeVisible, null included.
                LiveData<Boolean> liveData = model != null ? model.getTwoFactorReady() : null;
                updateLiveDataRegistration(7, liveData);
                if (liveData != null) {
                    nextBtnEnable = liveData.getValue();
                } else {
                    nextBtnEnable = null;
                }
            } else {
                nextBtnEnable = null;
            }
            if ((mDirtyFlagsSnapshot & 5376L) != 0) {
                LiveData<Boolean> liveData = model != null ? model.getSmsVerified() : null;
                updateLiveDataRegistration(8, liveData);
                // safeUnbox turns a missing LiveData or a null value into false, so the confirm
                // text view stays disabled until the SMS check reports true.
                confirmEnabled = safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                confirmEnabled = false;
            }
        } else {
            feeFormatted = null;
            cardNumber = null;
            nextBtnEnable = null;
            progress = null;
            fxRateFormatted = null;
            fromAmountFormatted = null;
            toAmountFormatted = null;
            confirmEnabled = false;
            feeVisibility = 0;
            fromAmountVisibility = 0;
            cardNumberVisibility = 0;
            fxRateVisibility = 0;
            toAmountVisibility = 0;
        }

        long stringsDirty = mDirtyFlagsSnapshot & 6144L;
        String cancelText;
        String confirmText;
        String toAmountLabel;
        String validationStartText;
        String feeLabel;
        String fxRateLabel;
        String cardNumberLabel;
        String fromAmountLabel;
        // A null map clears every label on a strings pass, and a missing key yields null for that
        // one label.
        if (stringsDirty != 0 && strings != null) {
            fromAmountLabel = strings.get("from_amount_formatted");
            feeLabel = strings.get("fee_formatted");
            validationStartText = strings.get("validation_start");
            cardNumberLabel = strings.get("card_number");
            cancelText = strings.get("previous");
            fxRateLabel = strings.get("fx_rate_formatted");
            toAmountLabel = strings.get("to_amount_formatted");
            confirmText = strings.get("confirm");
        } else {
            cancelText = null;
            confirmText = null;
            toAmountLabel = null;
            validationStartText = null;
            feeLabel = null;
            fxRateLabel = null;
            cardNumberLabel = null;
            fromAmountLabel = null;
        }

        if (stringsDirty != 0) {
            // The fields named amountLabel and dateLabel receive the "previous" and "confirm"
            // texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountLabel, cancelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, confirmText);
            this.firstRow.setPrimaryText(cardNumberLabel);
            // The summary card receives the whole map rather than single entries.
            this.summaryCard.setStrings(strings);
            this.secondRow.setPrimaryText(feeLabel);
            this.thirdRow.setPrimaryText(fromAmountLabel);
            this.fourthRow.setPrimaryText(fxRateLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerLabel, validationStartText);
            this.fifthRow.setPrimaryText(toAmountLabel);
        }
        if ((mDirtyFlagsSnapshot & 5376L) != 0) {
            // dateLabel, which carries the confirm text, is enabled only when the SMS-verified
            // value is true.
            this.dateLabel.setEnabled(confirmEnabled);
        }
        if ((mDirtyFlagsSnapshot & 5128L) != 0) {
            // Each row gets its visibility and its value together from the same summary read: card
            // number, fee, from amount, FX rate and to amount in rows one to five.
            this.firstRow.getRoot().setVisibility(cardNumberVisibility);
            this.firstRow.setSecondaryText(cardNumber);

            this.secondRow.getRoot().setVisibility(feeVisibility);
            this.secondRow.setSecondaryText(feeFormatted);

            this.thirdRow.getRoot().setVisibility(fromAmountVisibility);
            this.thirdRow.setSecondaryText(fromAmountFormatted);

            this.fourthRow.getRoot().setVisibility(fxRateVisibility);
            this.fourthRow.setSecondaryText(fxRateFormatted);

            this.fifthRow.getRoot().setVisibility(toAmountVisibility);
            this.fifthRow.setSecondaryText(toAmountFormatted);
        }
        if ((mDirtyFlagsSnapshot & 5248L) != 0) {
            // Both Booleans reach the summary card unchanged, so they are null when the LiveData
            // has no value or the model is null.
            this.summaryCard.setCodeVisible(nextBtnEnable);
        }
        if ((mDirtyFlagsSnapshot & 5184L) != 0) {
            this.summaryCard.setSendEnabled(progress);
        }
        // The included bindings run after their variables are set above, so each applies the new
        // values within this same pass.
        executeBindingsOn(this.summaryCard);
        executeBindingsOn(this.thirdRow);
        executeBindingsOn(this.fifthRow);
        executeBindingsOn(this.fourthRow);
        executeBindingsOn(this.secondRow);
        executeBindingsOn(this.firstRow);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts, since executeBindings runs them as
        // part of this pass.
        if (this.summaryCard.hasPendingBindings()) {
            return true;
        }
        if (this.thirdRow.hasPendingBindings()) {
            return true;
        }
        if (this.fifthRow.hasPendingBindings()) {
            return true;
        }
        if (this.fourthRow.hasPendingBindings()) {
            return true;
        }
        if (this.secondRow.hasPendingBindings()) {
            return true;
        }
        if (this.firstRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4096 is in every mask, so the next pass re-reads the model and strings and
            // re-registers the LiveData; the six included bindings are invalidated too.
            this.mDirtyFlags = 4096L;
        }
        this.summaryCard.invalidateAll();
        this.thirdRow.invalidateAll();
        this.fifthRow.invalidateAll();
        this.fourthRow.invalidateAll();
        this.secondRow.invalidateAll();
        this.firstRow.invalidateAll();
        requestRebind();
    }

}
