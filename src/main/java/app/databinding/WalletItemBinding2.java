/*
 * Binds a wallet row. The currency code, formatted balance, base-wallet checkbox and button style
 * come from the WalletData, and two labels come from the WalletHomeViewModel. setWalletData and
 * setActions each store their value in the base, OR a bit into dirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock and rewrites only the views whose mask
 * matches. The click listeners are attached only on a full rebind, and click handling reads the
 * stored model and wallet at the moment of the click.
 */
package app.databinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.data.model.WalletData;

import java.util.Map;

import app.wallet.ui.WalletButtonStylesKt;
import app.wallet.ui.WalletHomeViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welreren.app.welreren.generated.callback.OnClickListener;

/**
 * Binds one wallet row and routes its two click listeners back through _internalCallbackOnClick.
 */
public class WalletItemBinding2 extends WalletItemBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @Nullable
  private final View.OnClickListener updateWalletListener;

  @Nullable
  private final View.OnClickListener selectWalletListener;

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public WalletItemBinding2(@NonNull DataBindingComponent db, @NonNull View root) {
    // Seven slots: slot 0 is the row root kept here, and slots 1 to 6 go to the base in its
    // parameter order, not slot order.
    this(db, root, ViewDataBinding.mapBindings(db, root, 7, sIncludes, sViewsWithIds));
  }

  private WalletItemBinding2(DataBindingComponent db, @NonNull View root, Object[] bindings) {
    super(db, root, 0, (ConstraintLayout) bindings[5]
        , (AppCompatCheckBox) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[6]
        );
    this.layoutRoot.setTag(null);
    this.checkBox.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.amountView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.noteView.setTag(null);
    setRootTag(root);
    // The ids given to the listeners must match the cases in _internalCallbackOnClick: 1 selects, 2 updates.
    updateWalletListener = new OnClickListener(this, 2);
    // Both listeners must exist before invalidateAll, because the full pass it schedules is what
    // attaches them to the two layouts.
    selectWalletListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone matches all three masks in executeBindings, and it is the only bit that
        // reattaches the listeners.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id must equal the one its setter passes to notifyPropertyChanged; an unmatched id
    // returns false.
    if (19 == variableId) {
      setWalletData((WalletData) variable);
    }
    else if (45 == variableId) {
      setActions((WalletHomeViewModel) variable);
    }
    else if (25 == variableId) {
      setLabels((Map<String, String>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setWalletData(@Nullable WalletData Wallet) {
    super.wallet = Wallet;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  public void setLabels(@Nullable Map<String, String> Labels) {
    // Only stores the map. No bit is set, no rebind is requested and executeBindings does not read
    // labels, so this call changes no view.
    super.labels = Labels;
  }
  public void setActions(@Nullable WalletHomeViewModel Actions) {
    super.viewModel = Actions;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  // id 1 comes from the outer layout, id 2 from the inner one
  @Override
  public final void _internalCallbackOnClick(int id, View view) {
    switch(id) {
      case 1: {
        // Both cases read viewModel and wallet at click time, so a click uses the latest values
        // set. With no view model the click does nothing, while a null wallet is still passed on.
        WalletHomeViewModel actions = viewModel;
        boolean actionsJavaLangObjectNull = false;
        WalletData wallet = this.wallet;

        actionsJavaLangObjectNull = (actions) != (null);
        if (actionsJavaLangObjectNull) {

          actions.postSelectedWallet(wallet);
        }
        break;
      }
      case 2: {
        boolean actionsJavaLangObjectNull = false;
        WalletHomeViewModel actions = viewModel;
        WalletData wallet = this.wallet;

        actionsJavaLangObjectNull = (actions) != (null);
        if (actionsJavaLangObjectNull) {

          actions.postWalletUpdate(wallet);
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String walletCurrencyCode = null;
    java.lang.String convertLabel = null;
    java.lang.String walletFormattedBalance = null;
    java.lang.String amountLabel = null;
    com.welreren.app.welreren.data.model.WalletData wallet = this.wallet;
    boolean walletIsBase = false;
    WalletHomeViewModel viewModel = this.viewModel;
    int walletIsBaseVISIBLEGONE = 0;

    if ((dirtyFlags & 0x9L) != 0) {

        // A null wallet leaves the code and balance null and walletIsBase false, so the checkbox
        // is unchecked, amountView is hidden and the non-base button style is applied.
        if (wallet != null) {
            // read wallet.currencyCode
            walletCurrencyCode = wallet.getCurrencyCode();
            // read wallet.formattedBalance
            walletFormattedBalance = wallet.getFormattedBalance();
            // read wallet.base
            walletIsBase = wallet.isBase();
        }
        if((dirtyFlags & 0x9L) != 0) {
            if(walletIsBase) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
            // read wallet.base ? View.VISIBLE : View.GONE
            walletIsBaseVISIBLEGONE = ((walletIsBase) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Mask 0xa matches the actions bit (0x2) or the full bit (0x8); a null view model clears both
    // labels.
    if ((dirtyFlags & 0xaL) != 0) {

            if (viewModel != null) {
                // read viewModel.getBaseCurrencyLabel()
                amountLabel = viewModel.getBaseCurrencyLabel();
                // read viewModel.getConvertLabel()
                convertLabel = viewModel.getConvertLabel();
            }
    }
    // Example: after only setWalletData, flags are 0x1. Since 0x1 & 0x9 is nonzero, the wallet
    // views refresh. Since 0x1 & 0xa and 0x1 & 0x8 are zero, the labels and listeners are left as
    // they are.
    if ((dirtyFlags & 0x8L) != 0) {

        this.layoutRoot.setOnClickListener(updateWalletListener);
        this.rootLayout.setOnClickListener(selectWalletListener);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        CompoundButtonBindingAdapter.setChecked(this.checkBox, walletIsBase);
        TextViewBindingAdapter.setText(this.titleView, walletCurrencyCode);
        TextViewBindingAdapter.setText(this.subtitleView, walletFormattedBalance);
        // amountView is driven by both masks: its visibility follows the wallet's base flag here,
        // while its text comes from the view model's base currency label below.
        this.amountView.setVisibility(walletIsBaseVISIBLEGONE);
        WalletButtonStylesKt.setButtonBackground(this.rootLayout, walletIsBase);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        TextViewBindingAdapter.setText(this.amountView, amountLabel);
        TextViewBindingAdapter.setText(this.noteView, convertLabel);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
