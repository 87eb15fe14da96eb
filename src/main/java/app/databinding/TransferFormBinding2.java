/*
 * Abstract holder for a two-factor form's toolbar, texts, one text input with its layout and an
 * included AuthTypeBinding. Its variables are a TfaViewModel stored as searchModel and a labels
 * map. It also adds a fragment holder and getters that expose the same views under other names.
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

import app.twofactor.TfaViewModel;

public abstract class TransferFormBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final AuthTypeBinding headerInfo;

  @NonNull
  public final WelrerenToolbar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  protected TfaViewModel searchModel;

  protected Map<String, String> labels;

  protected TransferFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AuthTypeBinding headerInfo, AppCompatTextView subtitleText,
      TextInputEditText amountInput, TextInputLayout amountLayout, ConstraintLayout contentLayout,
      WelrerenToolbar toolbar, ConstraintLayout footerLayout) {
    // Each field takes the argument of the same name, but argument order differs from field order,
    // so callers must follow the parameter list.
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.amountInput = amountInput;
    this.amountLayout = amountLayout;
    this.headerInfo = headerInfo;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  /**
   * Only declared here; getViewModel reads searchModel, which this class never assigns itself.
   */
  public abstract void setViewModel(@Nullable TfaViewModel searchModel);

  public abstract void setLabels(@Nullable Map<String, String> labels);

  /** Not annotated: the screen reads it inside with(binding) once it has set it. */
  public TfaViewModel getViewModel() {
    return searchModel;
  }

  /** The screen, held for the layout. */
  protected app.twofactor.TfaDisableFragment fragment;

  public app.twofactor.TfaDisableFragment getFragment() {
    return fragment;
  }

  /**
   * No dirty bit or rebind follows, so setting the fragment changes no view by itself.
   */
  public void setFragment(app.twofactor.TfaDisableFragment fragment) {
    this.fragment = fragment;
  }

  // The views under their layout ids.
  public AppCompatTextView getBtnSubmit() { return titleText; }
  /**
   * getBtnSubmit, getCodeInputLayout and getEtPsd return titleText, headerInfo and amountInput
   * unchanged.
   */
  public AuthTypeBinding getCodeInputLayout() { return headerInfo; }
  public TextInputEditText getEtPsd() { return amountInput; }
}
