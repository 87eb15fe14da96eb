/*
 * Abstract view binding for a section made of a summary-text title and three image-text buttons,
 * each held as its own nested binding so its views and variables can be set separately. Subclasses
 * implement the two setters, which take the extras map and the bank presenter used by the layout's
 * expressions.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.exchange.BankPresenter;

import java.util.Map;

public abstract class ActionBinding extends ViewDataBinding {
  public final ImageTextBinding button3;

  public final ImageTextBinding button2;

  public final SummaryTextBinding titleView;

  public final ImageTextBinding button1;

  // variables
  protected Map<String, String> extras;

  protected BankPresenter presenter;

  /**
   * Keeps the title and the three button bindings only; the trailing view argument is accepted but
   * not stored in any field.
   */
  protected ActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          SummaryTextBinding titleView, ImageTextBinding button1,
                          ImageTextBinding button2, ImageTextBinding button3, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
  }

  public abstract void setExtras(Map<String, String> extras);

  public abstract void setPresenter(BankPresenter presenter);
}
