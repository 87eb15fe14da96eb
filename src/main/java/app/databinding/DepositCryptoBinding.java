/*
 * Binds the crypto deposit screen. A view model supplies deposit data through a LiveData, and a
 * string map supplies the labels. Setters and LiveData callbacks set bits in mDirtyFlags and
 * request a rebind, and executeBindings later takes those bits and refreshes only the views whose
 * inputs changed. Bit 1 is the deposit data, 2 the view model, 4 the labels and 8 the full refresh
 * from invalidateAll. The address, rate and QR image are written when mask 11 matches, and the
 * label texts when mask 12 matches.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.DepositsCryptoRequestData;
import com.welreren.app.welreren.widget.CustomTextInputLayout;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import app.deposit.crypto.DepositCryptoViewModel;
import app.base.ObservableValue;
import app.dialog.ViewUtilsKtKt;

import java.util.Map;

public class DepositCryptoBinding extends FormToolbarBinding {

    // Fields
    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private final ConstraintLayout rootLayout;
    private final AppCompatTextView priceWarningView;
    private final AppCompatTextView depositWarningView;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-refresh bit 8.
     */
    private long mDirtyFlags = -1L;

    static {
        // Maps layout view ids to the index at which mapBindings stores each view in the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.descriptionLayout, 11);
        sViewsWithIds.put(R.id.imgBitcoin, 12);
        sViewsWithIds.put(R.id.etCurrency, 13);
        sViewsWithIds.put(R.id.line2, 14);
        sViewsWithIds.put(R.id.textAddress, 15);
        sViewsWithIds.put(R.id.btnDownload, 16);
        sViewsWithIds.put(R.id.btnShare, 17);
        sViewsWithIds.put(R.id.line3, 18);
    }

    public DepositCryptoBinding(DataBindingComponent bindingComponent, View root) {

        // 19 is the size of the bindings array, with one slot for each indexed view from 0 to 18.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 19,
                        sIncludes, sViewsWithIds));
    }

    private DepositCryptoBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // One local field: the deposit LiveData that executeBindings registers under id 0.
        super(bindingComponent, root, 1,
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[5],
                (AppCompatImageView) bindings[16],
                (AppCompatImageView) bindings[17],
                (ConstraintLayout) bindings[11],
                (TextInputEditText) bindings[13],
                (AppCompatImageView) bindings[12],
                (AppCompatImageView) bindings[3],
                (CustomTextInputLayout) bindings[2],
                (View) bindings[10],
                (View) bindings[14],
                (View) bindings[18],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[6],
                (WelrerenToolbar) bindings[9]);

        // Clears the tags that mapBindings used to locate these views.
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.trailingIcon.setTag(null);
        this.inputLayout.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.depositWarningView = (AppCompatTextView) bindings[1];
        this.depositWarningView.setTag(null);

        this.priceWarningView = (AppCompatTextView) bindings[8];
        this.priceWarningView.setTag(null);
        this.hintText.setTag(null);
        this.actionText.setTag(null);

        setRootTag(root);
        // Runs last, so the first bind sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assignment rather than OR: 8 on its own satisfies both mask 11 and mask 12, so the
            // next pass rewrites every bound view.
            mDirtyFlags = 8L;
        }
        requestRebind();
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

    /**
     * Only observable id 0, a change of the whole value, marks the deposit data dirty; any other
     * id returns false and asks for no rebind.
     */
    private boolean onChangeData(ObservableValue<DepositsCryptoRequestData> data,
                                 int observableId) {

        if (observableId == 0) {

            synchronized (this) {
                mDirtyFlags |= 1L;
            }

            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Local field 0 is the only one registered, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeData((ObservableValue<DepositsCryptoRequestData>) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {

        boolean variableSet;

        // These ids match the ones the two setters pass to notifyPropertyChanged; an unknown id
        // returns false and changes nothing.
        if (45 == variableId) {

            setViewModel((DepositCryptoViewModel) variableValue);
            variableSet = true;
        } else if (25 == variableId) {

            setLabels((Map<String, String>) variableValue);
            variableSet = true;
        } else {

            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setLabels(Map<String, String> labels) {

        this.labels = labels;

        synchronized (this) {
            mDirtyFlags |= 4L;
        }

        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setViewModel(DepositCryptoViewModel viewModel) {

        this.walletViewModel = viewModel;

        synchronized (this) {
            mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;

        synchronized (this) {

            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock. A change that arrives during this
            // pass therefore sets fresh bits and gets its own rebind instead of being lost.
            mDirtyFlags = 0L;
        }

        final DepositCryptoViewModel viewModel = this.walletViewModel;
        final Map<String, String> labels = this.labels;
        LiveData depositData = null;
        String text = null;
        String text2 = null;
        String text3 = null;
        String priceWarning = null;
        String copy = null;
        String copiedClipboard = null;
        String selectCrypto = null;
        Bitmap qrBitmap = null;

        // Mask 11 is 8|2|1: the data, the view model or a full refresh. Example: after setLabels
        // alone the flags are 4, and 4 & 11 is 0, so this block and its view writes are skipped.
        if ((dirtyFlags & 11L) != 0L) {

            if (viewModel != null) {
                depositData = viewModel.getDepositDataLiveData();
            }

            // Runs even when depositData is null, so a registration on an earlier view model's
            // LiveData is dropped and can no longer mark this binding dirty.
            updateLiveDataRegistration(0, depositData);
            DepositsCryptoRequestData data = depositData != null
                    ? (DepositsCryptoRequestData) depositData.getValue() : null;

            // With no view model, no LiveData value or no data, the three values stay null and the
            // views below receive null.
            if (data != null) {

                text = data.getAddress();
                qrBitmap = data.getQrBitmap();
                text2 = data.getFxRate();
            }
        }

        // Mask 12 is 8|4: the labels or a full refresh. A null map leaves every label string null.
        if (((dirtyFlags & 12L) != 0L) && labels != null) {

            text3 = labels.get("crypto_deposit_warning");
            priceWarning = labels.get("crypto_withdrawal_price_warning");
            copiedClipboard = labels.get("copied_clipboard");
            selectCrypto = labels.get("select_crypto_deposit");
            copy = labels.get("copy");
        }

        if ((dirtyFlags & 11L) != 0L) {
            // The exchange rate goes to primaryText, the QR bitmap to trailingIcon and the address
            // to hintText.
            TextViewBindingAdapter.setText(this.primaryText, text2);
            ViewUtilsKtKt.loadBitmap(this.trailingIcon, qrBitmap);
            TextViewBindingAdapter.setText(this.hintText, text);
        }

        if ((dirtyFlags & 12L) != 0L) {
            // The copy label goes to secondaryText, the crypto selection prompt becomes the input
            // layout hint, and the copied-to-clipboard text goes to actionText.
            TextViewBindingAdapter.setText(this.secondaryText, copy);
            this.inputLayout.setHint(selectCrypto);
            TextViewBindingAdapter.setText(this.depositWarningView, text3);
            TextViewBindingAdapter.setText(this.priceWarningView, priceWarning);
            TextViewBindingAdapter.setText(this.actionText, copiedClipboard);
        }
    }
}
