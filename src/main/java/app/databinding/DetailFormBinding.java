/*
 * Declares the views and variables for a form screen with password, email and SMS-code inputs,
 * amount, balance and fee labels, a timer, and two ConstraintLayout groups. A concrete subclass
 * receives a string map and a LoginViewModel and applies them on its next rebind. The view fields
 * are assigned once in the constructor and are final.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;

import ui.login.LoginViewModel;

public abstract class DetailFormBinding extends ViewDataBinding {
  /**
   * Text lookups keyed by string; the value is null until setStrings runs.
   */
  protected Map<String, String> strings;

  protected LoginViewModel viewModel;

  public final AppCompatTextView amountLabel;

  public final AppCompatTextView balanceLabel;

  public final AppCompatTextView btnForgetPsd;

  public final AppCompatTextView feeLabel;

  public final AppCompatTextView btnSend;

  public final TextInputEditText etPsd;

  public final TextInputEditText etEmail;

  public final TextInputEditText etSmsCode;

  public final TextInputLayout emailLayout;

  public final TextInputLayout nameLayout;

  public final TextInputLayout phoneLayout;

  /**
   * Group views, so a single visibility change applies to every view each group references.
   */
  public final Group inputsGroup;

  public final Group resultGroup;

  public final AppCompatTextView noteLabel;

  public final AppCompatTextView titleLabel;

  public final AppCompatTextView timer;

  /**
   * The views arrive already found from the layout. iconImage and scrollView are accepted but not
   * kept in fields, so only the sixteen views assigned below can be reached by name.
   */
  protected DetailFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView amountLabel, AppCompatTextView balanceLabel, AppCompatTextView btnForgetPsd,
      AppCompatTextView feeLabel, AppCompatTextView btnSend, TextInputEditText etPsd,
      TextInputEditText etEmail, TextInputEditText etSmsCode, TextInputLayout emailLayout,
      TextInputLayout nameLayout, TextInputLayout phoneLayout, Group inputsGroup, Group resultGroup,
      AppCompatImageView iconImage, NestedScrollView scrollView, AppCompatTextView noteLabel,
      AppCompatTextView titleLabel, AppCompatTextView timer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLabel = amountLabel;
    this.balanceLabel = balanceLabel;
    this.btnForgetPsd = btnForgetPsd;
    this.feeLabel = feeLabel;
    this.btnSend = btnSend;
    this.etPsd = etPsd;
    this.etEmail = etEmail;
    this.etSmsCode = etSmsCode;
    this.emailLayout = emailLayout;
    this.nameLayout = nameLayout;
    this.phoneLayout = phoneLayout;
    this.inputsGroup = inputsGroup;
    this.resultGroup = resultGroup;
    this.noteLabel = noteLabel;
    this.titleLabel = titleLabel;
    this.timer = timer;
  }

  /**
   * Implementations store the map in strings and schedule a rebind; the view fields stay fixed
   * after construction.
   */
  public abstract void setStrings(Map<String, String> strings);

  /**
   * The view model is held in viewModel for expressions in the layout to read on the next bind.
   */
  public abstract void setViewModel(LoginViewModel viewModel);

  /**
   * Returns the view model from the last setViewModel call, or null before the first one.
   */
  public LoginViewModel getViewModel() { return viewModel; }
}
