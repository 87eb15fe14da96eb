/*
 * Abstract holder for a checkout form's checkbox, two text inputs with their layouts, and a labels
 * map that a subclass binds through setLabels.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;

public abstract class CheckoutFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText etExpirationDate;

  @NonNull
  public final TextInputLayout nameLayout;

  protected Map<String, String> labels;

  protected CheckoutFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, TextInputEditText emailInput, TextInputEditText nameInput,
      TextInputLayout emailLayout, TextInputLayout nameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    // The emailInput argument is stored as nameInput and the nameInput argument as
    // etExpirationDate, so field names do not follow parameter names here.
    this.nameInput = emailInput;
    this.emailLayout = emailLayout;
    this.etExpirationDate = nameInput;
    this.nameLayout = nameLayout;
  }

  /**
   * Only declared here; how the labels reach the views and when they rebind is up to the subclass.
   */
  public abstract void setLabels(@Nullable Map<String, String> labels);
}
