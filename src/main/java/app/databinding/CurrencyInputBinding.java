/*
 * Declares the shape of a currency amount input binding: five non-null view references (flag
 * image, currency code, amount input, total and fee text) fixed at construction, three protected
 * variables, and three abstract setters that a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.data.model.WalletData;
import com.welreren.app.welreren.widget.CurrencyFormatInputView;

public abstract class CurrencyInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView currencyFlag;

  @NonNull
  public final AppCompatTextView currencyCode;

  @NonNull
  public final CurrencyFormatInputView amountInput;

  @NonNull
  public final AppCompatTextView totalView;

  @NonNull
  public final AppCompatTextView feeView;

  protected String amountText;

  protected String hintText;

  protected WalletData wallet;

  /**
   * The views are final and assigned only here, so a subclass must resolve every view before
   * calling this constructor; the other arguments go straight to ViewDataBinding.
   */
  protected CurrencyInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView currencyFlag, AppCompatTextView currencyCode,
      CurrencyFormatInputView amountInput, AppCompatTextView totalView, AppCompatTextView feeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencyFlag = currencyFlag;
    this.currencyCode = currencyCode;
    this.amountInput = amountInput;
    this.totalView = totalView;
    this.feeView = feeView;
  }

  public abstract void setLabel(@Nullable String label);

  public abstract void setHintText(@Nullable String hintText);

  public abstract void setWallet(@Nullable WalletData wallet);
}
