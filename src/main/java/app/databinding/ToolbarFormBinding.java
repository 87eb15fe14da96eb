/*
 * Abstract binding for an international deposit form: a toolbar, a currency edit text in a custom
 * input layout, two text views and ten label-value rows held as nested bindings. It carries an
 * extras map and the deposit view model for the layout's expressions, with getters for both.
 * Subclasses implement the setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.welreren.app.welreren.widget.CustomTextInputLayout;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import app.deposit.international.DepositInternationalViewModel;

import java.util.Map;

public abstract class ToolbarFormBinding extends ViewDataBinding {
  public final TextPairBinding field4;

  public final TextPairBinding field2;

  public final TextPairBinding field8;

  public final TextPairBinding field1;

  public final WelrerenToolbar toolbar;

  public final TextInputEditText etCurrency;

  public final CustomTextInputLayout inputLayout;

  public final TextPairBinding field5;

  public final TextPairBinding field6;

  public final TextPairBinding field10;

  public final TextPairBinding field3;

  public final TextPairBinding field7;

  public final TextPairBinding field9;

  public final androidx.appcompat.widget.AppCompatTextView hint;

  public final androidx.appcompat.widget.AppCompatTextView label;

  // variables
  protected Map<String, String> extras;

  protected DepositInternationalViewModel formData;

  /**
   * The inputField argument is stored as etCurrency and the appCompatTextView argument as label;
   * the three plain views are accepted for layout order only and not kept.
   */
  protected ToolbarFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextPairBinding field1, TextPairBinding field2,
                               TextPairBinding field3, TextPairBinding field4,
                               androidx.appcompat.widget.AppCompatTextView appCompatTextView,
                               TextPairBinding field5, androidx.appcompat.widget.AppCompatTextView hint,
                               TextInputEditText inputField, TextPairBinding field6,
                               CustomTextInputLayout inputLayout, View view, View view2, View view3,
                               TextPairBinding field7, TextPairBinding field8,
                               TextPairBinding field9, TextPairBinding field10,
                               WelrerenToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Rows are assigned out of their parameter order, but each field still receives the argument
    // of the same number.
    this.field4 = field4;
    this.field2 = field2;
    this.field8 = field8;
    this.field1 = field1;
    this.toolbar = toolbar;
    this.etCurrency = inputField;
    this.inputLayout = inputLayout;
    this.field5 = field5;
    this.field6 = field6;
    this.field10 = field10;
    this.field3 = field3;
    this.field7 = field7;
    this.field9 = field9;
    this.label = appCompatTextView;
    this.hint = hint;
  }

  /**
   * Both getters return the protected fields, null until a subclass setter assigns them.
   */
  public Map<String, String> getExtras() {
    return extras;
  }

  public DepositInternationalViewModel getFormData() {
    return formData;
  }

  public abstract void setExtras(Map<String, String> extras);

  public abstract void setFormData(DepositInternationalViewModel formData);
}
