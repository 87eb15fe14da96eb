/*
 * Declares the views and variables for a transfer confirmation page with a toolbar, a summary
 * card, five text-pair rows and labels, bound to a string map and a
 * SolteLorTransferConfirmViewModel. A concrete subclass implements setStrings and setModel. The
 * getters and setViewModel at the end give the same views and model a second set of names.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

import app.model.account.SolteLorTransferConfirmViewModel;

public abstract class ToolbarPageBinding extends ViewDataBinding {
  protected Map<String, String> strings;

  protected SolteLorTransferConfirmViewModel model;

  public final AppCompatTextView amountLabel;

  public final AppCompatTextView dateLabel;

  /**
   * Each row is a nested binding for an included layout, so the row's own views are reached
   * through it.
   */
  public final TextPairBinding firstRow;

  public final AuthTypeBinding summaryCard;

  public final TextPairBinding secondRow;

  public final TextPairBinding thirdRow;

  public final TextPairBinding fourthRow;

  public final AppCompatTextView footerLabel;

  public final TextPairBinding fifthRow;

  public final WelrerenToolbar toolbar;

  /**
   * The three divider views and scrollView are accepted but not kept in fields.
   */
  protected ToolbarPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView amountLabel, AppCompatTextView dateLabel, TextPairBinding firstRow,
      AuthTypeBinding summaryCard, TextPairBinding secondRow, TextPairBinding thirdRow,
      TextPairBinding fourthRow, View firstDivider, View secondDivider, View thirdDivider,
      NestedScrollView scrollView, AppCompatTextView footerLabel, TextPairBinding fifthRow,
      WelrerenToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLabel = amountLabel;
    this.dateLabel = dateLabel;
    this.firstRow = firstRow;
    this.summaryCard = summaryCard;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.footerLabel = footerLabel;
    this.fifthRow = fifthRow;
    this.toolbar = toolbar;
  }

  public abstract void setStrings(Map<String, String> strings);

  /**
   * The model is held in model; the rows read from it only after the next rebind.
   */
  public abstract void setModel(SolteLorTransferConfirmViewModel model);

  public Map<String, String> getStrings() {
    return strings;
  }

  public SolteLorTransferConfirmViewModel getModel() {
    return model;
  }

  // The screen (TransferConfirmFragment) reads the views and the view model under these names.
  public AuthTypeBinding getCodeInputLayout() {
    return summaryCard;
  }

  /**
   * These getters return the same objects as amountLabel and dateLabel, so the two names always
   * refer to one view.
   */
  public AppCompatTextView getBtnBack() {
    return amountLabel;
  }

  public AppCompatTextView getBtnConfirm() {
    return dateLabel;
  }

  /**
   * Returns the same field as getModel.
   */
  public SolteLorTransferConfirmViewModel getViewModel() {
    return model;
  }

  /**
   * Delegates to setModel, so both names store the model and schedule a rebind in the same way.
   */
  public void setViewModel(SolteLorTransferConfirmViewModel viewModel) {
    setModel(viewModel);
  }
}
