/*
 * Declares the views and variables for a screen with a card input and four image views, bound to a
 * string map, a HomeViewModel and a QrActionsViewModel status. A concrete subclass implements the
 * three setters. The getter pairs at the end expose the same five views under a second set of
 * names.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;

import ui.home.HomeViewModel;
import app.qrcode.QrActionsViewModel;

public abstract class PaymentIconsBinding extends ViewDataBinding {
  protected Map<String, String> strings;

  protected HomeViewModel viewModel;

  /**
   * Held as the status variable; the layout expressions read it on the next rebind.
   */
  protected QrActionsViewModel status;

  public final AppCompatImageView brandIcon;

  public final AppCompatImageView firstIcon;

  public final AppCompatImageView secondIcon;

  public final TextInputEditText cardInput;

  public final AppCompatImageView thirdIcon;

  /**
   * textInputLayout and viewEnd are accepted but not kept, so they can only be reached through the
   * root view.
   */
  protected PaymentIconsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView brandIcon, AppCompatImageView firstIcon, AppCompatImageView secondIcon,
      TextInputEditText cardInput, AppCompatImageView thirdIcon, TextInputLayout textInputLayout,
      View viewEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandIcon = brandIcon;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.cardInput = cardInput;
    this.thirdIcon = thirdIcon;
  }

  public abstract void setStrings(Map<String, String> strings);

  public abstract void setViewModel(HomeViewModel viewModel);

  public abstract void setStatus(QrActionsViewModel status);

  /**
   * Each getter returns the value from the matching setter, or null before it is called.
   */
  public Map<String, String> getStrings() {
    return strings;
  }

  public HomeViewModel getViewModel() {
    return viewModel;
  }

  public QrActionsViewModel getStatus() {
    return status;
  }

  // The screen (QrCodeFragment) reads the views under these names.
  public AppCompatImageView getBtnDownload() {
    // Each getter returns the same object as the matching public field, so both names refer to one
    // view.
    return brandIcon;
  }

  public AppCompatImageView getBtnScanCode() {
    return firstIcon;
  }

  public AppCompatImageView getBtnShare() {
    return secondIcon;
  }

  public TextInputEditText getEtCurrency() {
    return cardInput;
  }

  public AppCompatImageView getImgQrCode() {
    return thirdIcon;
  }
}
