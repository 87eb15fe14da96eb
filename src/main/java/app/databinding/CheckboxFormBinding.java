/*
 * Abstract binding for a form screen with a toolbar, a title text view, a text input with its
 * layout and three checkboxes. It holds the error map and the reports view model that the layout
 * reads, and exposes getters for both. The extra getter returns the title text view under the name
 * the screen uses for its submit button. Subclasses supply the setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import app.model.payment.ReportsViewModel;

import java.util.Map;

public abstract class CheckboxFormBinding extends ViewDataBinding {
  public final TextInputLayout inputLayout;

  public final AppCompatCheckBox checkBox1;

  public final TextInputEditText inputField;

  public final AppCompatCheckBox checkBox2;

  public final WelrerenToolbar toolbar;

  public final AppCompatTextView titleText;

  public final AppCompatCheckBox checkBox3;

  // variables
  protected Map<String, String> errors;

  protected ReportsViewModel presenter;

  /**
   * Four plain view arguments (view to view4) are accepted only to match the layout's view order
   * and are not kept.
   */
  protected CheckboxFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatTextView titleText,
                                AppCompatCheckBox checkBox1, TextInputEditText inputField,
                                TextInputLayout inputLayout, View view, View view2, View view3,
                                View view4, AppCompatCheckBox checkBox2, WelrerenToolbar toolbar,
                                AppCompatCheckBox checkBox3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayout = inputLayout;
    this.checkBox1 = checkBox1;
    this.inputField = inputField;
    this.checkBox2 = checkBox2;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.checkBox3 = checkBox3;
  }

  public abstract void setErrors(Map<String, String> errors);

  public abstract void setViewModel(ReportsViewModel presenter);

  /**
   * Returns the protected field directly; it stays null until a subclass setter assigns it.
   */
  public Map<String, String> getErrors() {
    return errors;
  }

  public ReportsViewModel getViewModel() {
    return presenter;
  }

  // The screen (ReportsFragment) reads the submit button under this name.
  public AppCompatTextView getBtnSubmit() {
    return titleText;
  }
}
