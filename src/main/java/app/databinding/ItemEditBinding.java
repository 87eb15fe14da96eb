/*
 * Declares the views and variables for an editable list item: an icon, a title and an input field,
 * bound to a string map and a BankListViewModel item. A concrete subclass implements the two
 * setters and the rebind.
 */
package app.databinding;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import java.util.Map;

import app.bank.BankListViewModel;

public abstract class ItemEditBinding extends ViewDataBinding {
  protected Map<String, String> strings;

  /**
   * There is no setter here, so only a subclass can assign this field.
   */
  protected RecyclerView.Adapter<?> adapter;

  protected BankListViewModel item;

  public final AppCompatEditText inputField;

  public final AppCompatImageView icon;

  public final AppCompatTextView titleLabel;

  /**
   * statusLayout is accepted but not stored in a field.
   */
  protected ItemEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, View statusLayout, AppCompatTextView titleLabel,
      AppCompatEditText inputField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.icon = icon;
    this.titleLabel = titleLabel;
  }

  public Map<String, String> getStrings() {
    return strings;
  }

  public BankListViewModel getItem() {
    return item;
  }

  public abstract void setStrings(Map<String, String> strings);

  public abstract void setItem(BankListViewModel item);
}
