/*
 * Abstract holder for a search header's back icon, search field and title. Its variables are a
 * list adapter, a CurrencyViewModel stored as item and a labels map, and it adds getter aliases
 * the screen uses.
 */
package app.databinding;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import java.util.Map;

import search.CurrencyViewModel;

public abstract class SearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final AppCompatTextView titleText;

  protected RecyclerView.Adapter<?> listAdapter;

  protected CurrencyViewModel item;

  protected Map<String, String> labels;

  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, View divider, AppCompatTextView titleText,
      AppCompatEditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.searchInput = searchInput;
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable CurrencyViewModel item);

  public abstract void setLabels(@Nullable Map<String, String> labels);

  @Nullable
  public Map<String, String> getLabels() {
    return labels;
  }

  /** The view model variable under the name the screen uses. */
  @Nullable
  public CurrencyViewModel getViewModel() {
    return item;
  }

  /**
   * Forwards to setItem so the subclass's own setter runs. getViewModel reads the item field, so
   * it returns the new value only once setItem has stored it.
   */
  public void setViewModel(@Nullable CurrencyViewModel viewModel) {
    setItem(viewModel);
  }

  // The views under their layout ids.
  public AppCompatImageView getBtnBack() { return iconView; }
  /**
   * getBtnBack and getSearchText return the same views as iconView and searchInput.
   */
  public AppCompatEditText getSearchText() { return searchInput; }
}
