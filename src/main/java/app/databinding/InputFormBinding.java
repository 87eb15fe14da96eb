/*
 * Abstract binding for a crypto withdrawal form that keeps the address and amount inputs, balance,
 * currency, limit and time texts and the toolbar. It also holds a WithdrawalCryptoViewModel and
 * label map for a concrete subclass, which stores them through setViewModel and setLabels. The
 * getters just return the protected fields, so they stay null until something writes them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welreren.app.welreren.widget.CurrencyFormatInputView;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

import ui.withdrawal.crypto.WithdrawalCryptoViewModel;

public abstract class InputFormBinding extends ViewDataBinding {
  public final AppCompatTextView balance;

  public final AppCompatImageView btnPaste;

  public final AppCompatTextView coinName;

  public final TextInputEditText etAddress;

  public final CurrencyFormatInputView etAmount;

  public final AppCompatTextView hintTv;

  public final TextInputLayout inputLayout;

  public final AppCompatTextView selectedCurrency;

  public final AppCompatTextView minimums;

  public final AppCompatTextView minimums2;

  public final WelrerenToolbar title;

  public final AppCompatTextView updateTime;

  protected WithdrawalCryptoViewModel mViewModel;

  protected Map<String, String> mLabels;

  /**
   * The coin layout and the two input line views are passed in layout order but not stored. Every
   * other view goes into the field of the same name.
   */
  protected InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView balance, AppCompatImageView btnPaste, ConstraintLayout coin,
      AppCompatTextView coinName, TextInputEditText etAddress,
      CurrencyFormatInputView etAmount, AppCompatTextView hintTv, TextInputLayout inputLayout,
      View inputLine, View inputLine2, AppCompatTextView selectedCurrency, AppCompatTextView minimums,
      AppCompatTextView minimums2, WelrerenToolbar title, AppCompatTextView updateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.btnPaste = btnPaste;
    this.coinName = coinName;
    this.etAddress = etAddress;
    this.etAmount = etAmount;
    this.hintTv = hintTv;
    this.inputLayout = inputLayout;
    this.selectedCurrency = selectedCurrency;
    this.minimums = minimums;
    this.minimums2 = minimums2;
    this.title = title;
    this.updateTime = updateTime;
  }

  public abstract void setViewModel(WithdrawalCryptoViewModel viewModel);

  public abstract void setLabels(Map<String, String> labels);

  /**
   * Returns the field unchanged, so this is null until a subclass has called into its setViewModel
   * implementation and stored a model.
   */
  public WithdrawalCryptoViewModel getViewModel() { return mViewModel; }

  /**
   * Returns the field unchanged, null until labels have been stored.
   */
  public Map<String, String> getLabels() { return mLabels; }
}
