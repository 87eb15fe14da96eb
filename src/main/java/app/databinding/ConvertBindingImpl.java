/*
 * Binds a conversion screen's views to two inputs, a view model holding a source wallet and a
 * selected target wallet, and a map of display labels. Setters and observed value changes only set
 * bits in mDirtyFlags and ask for a rebind; executeBindings later reads the bits, fetches only the
 * data whose bits are set, and writes it to the views. Bit 0x1 marks a source-wallet value change,
 * 0x2 a target-wallet value change, 0x4 a new view model, 0x8 new labels and 0x10 a full refresh.
 * Access to mDirtyFlags is guarded by synchronizing on this binding.
 */
package app.databinding;

import app.base.ObservableValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConvertBindingImpl extends FormBinding2 {

/**
 * No layouts are included inside this screen, so mapBindings gets null for the include table.
 */
@Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes = null;
/**
 * Maps layout view ids to slots 16 to 24 of the bindings array, so views without a binding tag can
 * still be found by id; slots 0 to 15 are the tagged views whose tags the constructor clears.
 */
@Nullable
private static final android.util.SparseIntArray sViewsWithIds;
static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.welreren.app.welreren.R.id.toolbar, 16);
    sViewsWithIds.put(com.welreren.app.welreren.R.id.line, 17);
    sViewsWithIds.put(com.welreren.app.welreren.R.id.line3, 18);
    sViewsWithIds.put(com.welreren.app.welreren.R.id.sentLayout, 19);
    sViewsWithIds.put(com.welreren.app.welreren.R.id.errorMinMax, 20);
    sViewsWithIds.put(com.welreren.app.welreren.R.id.line4, 21);
    sViewsWithIds.put(com.welreren.app.welreren.R.id.receiveLayout, 22);
    sViewsWithIds.put(com.welreren.app.welreren.R.id.btnSwitch, 23);
    sViewsWithIds.put(com.welreren.app.welreren.R.id.line5, 24);
}
// views
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

/**
 * mapBindings walks the view tree under root once and fills a 25-slot array, sized to hold slots 0
 * to 24, which the private constructor then hands out by index.
 */
public ConvertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
}
private ConvertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 tells the base class how many observable slots to reserve; slots 0 and 1 are the
    // source and target wallet values registered in executeBindings.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (com.welreren.app.welreren.widget.CurrencyFormatInputView) bindings[13]
        , (com.welreren.app.welreren.widget.CurrencyFormatInputView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (com.welreren.app.welreren.widget.WelrerenToolbar) bindings[16]
        );
    // Clears the binding tags that mapBindings used to find each view, so the view's own tag is
    // left free for other use.
    this.balance.setTag(null);
    this.btnAddress.setTag(null);
    this.convertHelper.setTag(null);
    this.etReceive.setTag(null);
    this.etSend.setTag(null);
    this.convertValue1.setTag(null);
    this.convertValue2.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.receiveCurrency.setTag(null);
    this.imageView3.setTag(null);
    this.sentCurrency.setTag(null);
    this.menuIcon.setTag(null);
    this.minimums.setTag(null);
    this.minimums2.setTag(null);
    this.textconvert.setTag(null);
    this.textconvertto.setTag(null);
    setRootTag(root);
    // Runs last, after every view field is assigned, so the first binding pass can reach all of
    // them.
    invalidateAll();
}

/**
 * Overwrites rather than ORs the flags: 0x10 is contained in every mask in executeBindings (0x15,
 * 0x16, 0x17, 0x18), so the next pass rewrites all views.
 */
@Override
public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    requestRebind();
}

/**
 * Any set bit means executeBindings still has work; the lock keeps the read consistent with
 * setters running on other threads.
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
 * Variable id 45 is routed to setViewModel and 25 to setLabels; any other id returns false so the
 * caller knows this binding has no such variable. A value of the wrong type fails at the cast.
 */
@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (45 == variableId) {
        setViewModel((convert.ConvertViewModel) variable);
    }
    else if (25 == variableId) {
        setLabels((java.util.Map<java.lang.String, java.lang.String>) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
}

/**
 * Sets bit 0x4, which is in both the 0x15 and 0x16 masks, so a new view model refreshes both
 * wallet sections but not the labels; it then notifies id 45 listeners and schedules a rebind.
 */
@Override
public void setViewModel(@Nullable convert.ConvertViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
}
/**
 * Sets bit 0x8, covered only by the 0x18 mask, so new labels refresh the texts and hints without
 * re-reading either wallet.
 */
@Override
public void setLabels(@Nullable java.util.Map<java.lang.String, java.lang.String> Labels) {
    this.labels = Labels;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
}

/**
 * Called when an observed value registered in executeBindings changes; slot 0 is the source wallet
 * and slot 1 the target wallet. Returning true asks for a rebind, false ignores the change.
 */
@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeFromWallet((ObservableValue<com.welreren.app.welreren.data.model.WalletData>) object, fieldId);
        case 1 :
            return onChangeToWallet((ObservableValue<com.welreren.app.welreren.data.model.WalletData>) object, fieldId);
    }
    return false;
}
/**
 * Only fieldId 0, a change of the whole value, sets bit 0x1; other field ids are ignored and
 * return false.
 */
private boolean onChangeFromWallet(ObservableValue<com.welreren.app.welreren.data.model.WalletData> FromWallet, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
}
private boolean onChangeToWallet(ObservableValue<com.welreren.app.welreren.data.model.WalletData> ToWallet, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
}

/**
 * Rebinds only the sections whose dirty bits are set; every local starts as null, so a missing
 * view model, wallet or label map ends up clearing the matching view content.
 */
@Override
protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and reset under the lock, so a change arriving while views are being
    // written sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelFromWalletCurrencyCode = null;
    com.welreren.app.welreren.data.model.WalletData viewModelToWalletValue = null;
    java.lang.String viewModelFromWalletFormattedBalance = null;
    android.graphics.drawable.Drawable viewModelFromWalletFlagImage = null;
    com.welreren.app.welreren.data.model.WalletData viewModelFromWalletValue = null;
    convert.ConvertViewModel viewModel = this.viewModel;
    ObservableValue<com.welreren.app.welreren.data.model.WalletData> viewModelFromWallet = null;
    java.lang.String viewModelToWalletFormattedBalance = null;
    ObservableValue<com.welreren.app.welreren.data.model.WalletData> viewModelToWallet = null;
    java.lang.String viewModelToWalletCurrencyCode = null;
    android.graphics.drawable.Drawable viewModelToWalletFlagImage = null;
    java.lang.String convertToWalletBalance = null;
    java.util.Map<java.lang.String, java.lang.String> labels = this.labels;
    java.lang.String calculate = null;
    java.lang.String convertFromWalletBalance = null;
    java.lang.String convertSubtitle = null;
    java.lang.String convertFromWallet = null;
    java.lang.String transferReceived = null;
    java.lang.String convertToWallet = null;
    java.lang.String next = null;
    java.lang.String sent = null;

    // 0x17 joins the source bit 0x1, target bit 0x2, view-model bit 0x4 and full-refresh bit 0x10;
    // with only labels changed (0x8) both wallet sections are skipped.
    if ((dirtyFlags & 0x17L) != 0) {

        // 0x15 is 0x1, 0x4 and 0x10: for example flags 0x2 (only the target wallet changed) give
        // 0x2 & 0x15 = 0, so the source wallet is neither read nor re-registered.
        if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fromWallet
                    viewModelFromWallet = viewModel.getWallets();
                }
            // Registers the observable in slot 0 so its later changes reach onFieldChange; passing
            // null when there is no view model drops any earlier observer in that slot.
            updateLiveDataRegistration(0, viewModelFromWallet);


            if (viewModelFromWallet != null) {
                // read viewModel.fromWallet.value
                viewModelFromWalletValue = viewModelFromWallet.getValue();
            }


            // With no wallet value the balance, flag image and currency code stay null and the
            // views below are cleared.
            if (viewModelFromWalletValue != null) {
                // read viewModel.fromWallet.value.formattedBalance
                viewModelFromWalletFormattedBalance = viewModelFromWalletValue.getFormattedBalance();
                // read viewModel.fromWallet.value.flagImage
                viewModelFromWalletFlagImage = viewModelFromWalletValue.getFlagImage();
                // read viewModel.fromWallet.value.currencyCode
                viewModelFromWalletCurrencyCode = viewModelFromWalletValue.getCurrencyCode();
            }
        }
        // 0x16 is 0x2, 0x4 and 0x10, so this section runs for a target-wallet change, a new view
        // model or a full refresh; slot 1 is registered for it.
        if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toWallet
                    viewModelToWallet = viewModel.getSelectedWallet();
                }
            updateLiveDataRegistration(1, viewModelToWallet);


            if (viewModelToWallet != null) {
                // read viewModel.toWallet.value
                viewModelToWalletValue = viewModelToWallet.getValue();
            }


            if (viewModelToWalletValue != null) {
                // read viewModel.toWallet.value.formattedBalance
                viewModelToWalletFormattedBalance = viewModelToWalletValue.getFormattedBalance();
                // read viewModel.toWallet.value.flagImage
                viewModelToWalletFlagImage = viewModelToWalletValue.getFlagImage();
                // read viewModel.toWallet.value.currencyCode
                viewModelToWalletCurrencyCode = viewModelToWalletValue.getCurrencyCode();
            }
        }
    }
    // 0x18 is the labels bit 0x8 plus the full-refresh bit 0x10.
    if ((dirtyFlags & 0x18L) != 0) {

        // A null map leaves every text null, so the label views and input hints are cleared; a
        // missing key gives null the same way.
        if (labels != null) {
            // read labels.get("convert_from_wallet_balance")
            convertFromWalletBalance = labels.get("convert_from_wallet_balance");
            // read labels.get("sent")
            sent = labels.get("sent");
            // read labels.get("convert_to_wallet_balance")
            convertToWalletBalance = labels.get("convert_to_wallet_balance");
            // read labels.get("transfer_received")
            transferReceived = labels.get("transfer_received");
            // read labels.get("calculate")
            calculate = labels.get("calculate");
            // read labels.get("next")
            next = labels.get("next");
            // read labels.get("convert_subtitle")
            convertSubtitle = labels.get("convert_subtitle");
            // read labels.get("convert_to_wallet")
            convertToWallet = labels.get("convert_to_wallet");
            // read labels.get("convert_from_wallet")
            convertFromWallet = labels.get("convert_from_wallet");
        }
    }

    // The two input views get their labels as hints rather than text, so what the user has typed
    // is not replaced when labels change.
    if ((dirtyFlags & 0x18L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balance, calculate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddress, next);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.convertHelper, convertSubtitle);
        this.etReceive.setHint(transferReceived);
        this.etSend.setHint(sent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.convertValue1, convertFromWalletBalance);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minimums, convertToWallet);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minimums2, convertFromWallet);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textconvert, convertToWalletBalance);
    }
    // Uses the same 0x15 mask as the read step, so these views are written only in passes where
    // the source-wallet values were fetched.
    if ((dirtyFlags & 0x15L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.convertValue2, viewModelFromWalletFormattedBalance);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sentCurrency, viewModelFromWalletCurrencyCode);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.menuIcon, viewModelFromWalletFlagImage);
    }
    // Matches the 0x16 read mask; the target wallet's currency code, flag image and balance are
    // written together.
    if ((dirtyFlags & 0x16L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiveCurrency, viewModelToWalletCurrencyCode);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView3, viewModelToWalletFlagImage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textconvertto, viewModelToWalletFormattedBalance);
    }
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
}
