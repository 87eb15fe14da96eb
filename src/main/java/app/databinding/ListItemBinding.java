/*
 * Abstract binding for a two-line list row with a title and a subtitle text view. It stores an
 * extras map with a getter. Subclasses implement setting and reading a login view model for the
 * row's expressions.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ui.login.LoginViewModel;

import java.util.Map;

public abstract class ListItemBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  public final androidx.appcompat.widget.AppCompatTextView subtitleText;

  // variables
  protected Map<String, String> extras;

  /**
   * The image view argument is accepted for layout order but not stored, so the row's image has no
   * field here.
   */
  protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            androidx.appcompat.widget.AppCompatTextView titleText,
                            androidx.appcompat.widget.AppCompatTextView subtitleText,
                            androidx.appcompat.widget.AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setExtras(Map<String, String> extras);

  /**
   * Returns the protected map, null until a subclass setter assigns it.
   */
  public Map<String, String> getExtras() { return extras; }

  public abstract void setViewModel(LoginViewModel viewModel);

  public abstract LoginViewModel getViewModel();
}
