/*
 * Abstract holder for a bank row's views plus two variables, bankModel and bank, which a subclass
 * fills and binds; it adds no binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.data.model.Bank;

import app.withdrawal.WithdrawalBankListViewModel;

public abstract class BankItemBinding3 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView logoIcon;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView codeText;

  @NonNull
  public final AppCompatTextView detailText;

  protected WithdrawalBankListViewModel bankModel;

  protected Bank bank;

  protected BankItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameText2, AppCompatTextView nameText, AppCompatImageView logoIcon,
      AppCompatImageView statusIcon, View divider1, AppCompatTextView nameText1) {
    // Arguments do not land in name order: the second text view becomes nameText, the first
    // becomes codeText and the last becomes detailText, so callers must pass the views in this
    // parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.logoIcon = logoIcon;
    this.statusIcon = statusIcon;
    this.nameText = nameText;
    this.codeText = nameText2;
    this.detailText = nameText1;
  }
}
