/*
 * Declares the abstract base for a transaction row binding. It holds five text views taken from
 * the inflated layout, plus a protected AccountViewModel and a Transactions value for a concrete
 * subclass to bind into them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.data.model.Transactions;

import app.account.AccountViewModel;

public abstract class TransactionsBinding extends ViewDataBinding {

  protected AccountViewModel viewModel;

  public final AppCompatTextView textOne;

  public final AppCompatTextView textTwo;

  public final AppCompatTextView textThree;

  public final AppCompatTextView textFour;

  public final AppCompatTextView textFive;

  protected Transactions transactions;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the five text views are stored as final
   * public fields.
   */
  protected TransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree,
      View line, AppCompatTextView textFour, AppCompatTextView textFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
  }

  /**
   * A subclass decides how a Transactions value reaches the five text views.
   */
  public abstract void setTransactions(Transactions transactions);
}
