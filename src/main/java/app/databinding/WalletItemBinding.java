/*
 * Declares a wallet list row binding with six final views (a root layout, a check box and four
 * text views) set once in the constructor. It also holds three protected variables for a subclass
 * to bind to those views: a label map, a WalletData and a WalletHomeViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.data.model.WalletData;

import java.util.Map;

import app.wallet.ui.WalletHomeViewModel;

public abstract class WalletItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView amountView;

  @NonNull
  public final AppCompatTextView noteView;

  protected Map<String, String> labels;

  protected WalletData wallet;

  protected WalletHomeViewModel viewModel;

  /**
   * The local field count goes straight to ViewDataBinding and sizes how many observables a
   * subclass can watch.
   */
  protected WalletItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, AppCompatCheckBox checkBox, AppCompatTextView titleView,
      AppCompatTextView subtitleView, AppCompatTextView amountView, AppCompatTextView noteView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.checkBox = checkBox;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.amountView = amountView;
    this.noteView = noteView;
  }
}
