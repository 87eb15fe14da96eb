/*
 * Declares the views and variables for a list screen with a custom toolbar and an included header
 * binding. A concrete subclass receives strings and the WithdrawalBankListViewModel and applies
 * them on rebind.
 */
package app.databinding;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

import app.withdrawal.WithdrawalBankListViewModel;

/**
 * Binds a list page with a toolbar; adapter holds the list adapter and viewModel holds the list's
 * view model.
 */
public abstract class ListToolbarBinding extends ViewDataBinding {
  protected RecyclerView.Adapter<?> adapter;

  protected WithdrawalBankListViewModel viewModel;

  protected Map<String, String> strings;

  /**
   * A nested binding for an included layout, so its own views are reached through header.
   */
  public final IconBaseBinding header;

  public final WelrerenToolbar toolbar;

  /**
   * statusLayout is accepted but not stored.
   */
  protected ListToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconBaseBinding header, View statusLayout, WelrerenToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.toolbar = toolbar;
  }

  public WithdrawalBankListViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setStrings(Map<String, String> strings);

  public abstract void setViewModel(WithdrawalBankListViewModel viewModel);
}
