/*
 * Binds an amount-entry row by pushing a wallet's flag image and currency code, an amount-field
 * hint and a label string into the views held by the CurrencyInputBinding base. Each setter stores
 * its value in the base, ORs its own bit into dirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose mask matches.
 * invalidateAll sets the bit that every mask matches, and the constructor relies on it for the
 * first full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.WalletData;
import com.welreren.app.welreren.widget.CurrencyFormatInputView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public class AmountInputBinding extends CurrencyInputBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with the full-rebind
   * bit 0x8.
   */
  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // errorMinMax has no binding expression, so it is listed here to make mapBindings place it at
    // slot 5 of the six-slot array the constructor reads.
    sViewsWithIds.put(R.id.errorMinMax, 5);
  }

  public AmountInputBinding(@NonNull DataBindingComponent db, @NonNull View root) {
    this(db, root, ViewDataBinding.mapBindings(db, root, 6, sIncludes, sViewsWithIds));
  }

  private AmountInputBinding(DataBindingComponent db, @NonNull View root, Object[] bindings) {
    // Slot 0 is the root layout, which this class keeps. Slots 1 to 5 go to the base in the order
    // its constructor expects, so reordering these casts swaps which view each base field holds.
    super(db, root, 0, (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[5]
        , (CurrencyFormatInputView) bindings[4]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    this.currencyFlag.setTag(null);
    this.amountInput.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.totalView.setTag(null);
    this.feeView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, because 0x8 alone matches all three masks in executeBindings
        // and any earlier pending bits add nothing.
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
    // Each id must be the same one its setter passes to notifyPropertyChanged; an unknown id
    // returns false and the value is dropped.
    if (46 == variableId) {
      setWallet((WalletData) variable);
    }
    else if (34 == variableId) {
      setLabel((String) variable);
    }
    else if (35 == variableId) {
      setHintText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWallet(@Nullable WalletData Wallet) {
    super.wallet = Wallet;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }
  @Override
  public void setLabel(@Nullable String Label) {
    super.amountText = Label;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }
  @Override
  public void setHintText(@Nullable String Hint) {
    super.hintText = Hint;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during this pass sets a fresh
      // bit and gets a later pass of its own, so its change is not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String hintText = this.hintText;
    android.graphics.drawable.Drawable walletFlagImageCurrencyFlag = null;
    java.lang.String walletCurrencyCode = null;
    com.welreren.app.welreren.data.model.WalletData wallet = this.wallet;
    java.lang.String amountText = this.amountText;

    // Mask 0xc matches the wallet bit (0x4) or the full bit (0x8). A null wallet leaves the code
    // and image null, so the flag image is cleared and totalView is emptied.
    if ((dirtyFlags & 0xcL) != 0) {

        if (wallet != null) {
            // read wallet.currencyCode
            walletCurrencyCode = wallet.getCurrencyCode();
            // read wallet.flagImage
            walletFlagImageCurrencyFlag = wallet.getFlagImage();
        }
    }
    if ((dirtyFlags & 0x9L) != 0) {

        this.amountInput.setHint(hintText);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        ImageViewBindingAdapter.setImageDrawable(this.currencyFlag, walletFlagImageCurrencyFlag);
        TextViewBindingAdapter.setText(this.totalView, walletCurrencyCode);
    }
    // Example: after only setLabel, flags are 0x2. Since 0x2 & 0xa is nonzero, the label reaches
    // feeView. Since 0x2 & 0x9 and 0x2 & 0xc are zero, the hint, flag and total stay as they were.
    if ((dirtyFlags & 0xaL) != 0) {

        TextViewBindingAdapter.setText(this.feeView, amountText);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
