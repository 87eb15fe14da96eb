/*
 * Abstract holder for a form screen's toolbar, title texts and three text inputs with their
 * layouts, plus two binding variables: an EmailAuthViewModel and a texts map. Setters for those
 * variables are left to a subclass. The base itself adds a fragment holder and getters that return
 * the same views under other names.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

import emailauth.EmailAuthViewModel;

public abstract class CurrencyFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final ConstraintLayout summaryContainer;

  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final TextInputEditText feeInput;

  @NonNull
  public final TextInputLayout feeLayout;

  @NonNull
  public final WelrerenToolbar toolbar;

  @NonNull
  public final TextInputEditText totalInput;

  @NonNull
  public final TextInputLayout totalLayout;

  @NonNull
  public final AppCompatTextView titleText;

  protected EmailAuthViewModel viewModel;

  protected Map<String, String> texts;

  protected CurrencyFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView footerText, AppCompatTextView hintText, TextInputEditText amountInput,
      TextInputEditText feeInput, TextInputEditText totalInput, TextInputLayout amountLayout,
      TextInputLayout feeLayout, TextInputLayout totalLayout, ConstraintLayout summaryContainer,
      AppCompatTextView subtitleText, AppCompatTextView titleText, WelrerenToolbar toolbar,
      ConstraintLayout feeSummaryLayout) {
    // Each field takes the argument of the same name, but argument order differs from field order,
    // so callers must follow the parameter list.
    super(_bindingComponent, _root, _localFieldCount);
    this.footerText = footerText;
    this.hintText = hintText;
    this.summaryContainer = summaryContainer;
    this.amountInput = amountInput;
    this.amountLayout = amountLayout;
    this.subtitleText = subtitleText;
    this.feeInput = feeInput;
    this.feeLayout = feeLayout;
    this.toolbar = toolbar;
    this.totalInput = totalInput;
    this.totalLayout = totalLayout;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable EmailAuthViewModel viewModel);

  public abstract void setTexts(@Nullable Map<String, String> texts);

  @Nullable
  public EmailAuthViewModel getViewModel() {
    return viewModel;
  }

  /** The screen, held for the layout. */
  protected emailauth.EmailAuthFragment feeSummary;

  /**
   * Plain accessor pair with no dirty bit and no rebind, so changing the fragment alters no view
   * by itself.
   */
  public emailauth.EmailAuthFragment getFeeSummary() {
    return feeSummary;
  }

  public void setFeeSummary(emailauth.EmailAuthFragment feeSummary) {
    this.feeSummary = feeSummary;
  }

  // The views under their layout ids.
  public AppCompatTextView getBtnSend() { return titleText; }
  /**
   * These are aliases only. getBtnSend and getBtnSubmit return the title and subtitle text views,
   * and getEtCode, getEtEmail and getEtPsd return the amount, fee and total inputs, so a write
   * through either name reaches the same view.
   */
  public AppCompatTextView getBtnSubmit() { return subtitleText; }
  public TextInputEditText getEtCode() { return amountInput; }
  public TextInputEditText getEtEmail() { return feeInput; }
  public TextInputEditText getEtPsd() { return totalInput; }
}
