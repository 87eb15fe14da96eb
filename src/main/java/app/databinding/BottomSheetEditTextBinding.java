/*
 * Abstract binding for the bottom-sheet text-input layout, exposing the material edit text and its
 * input layout. Callers normally get an instance through the three-argument inflate, which passes
 * the default binding component to the four-argument form. Subclasses implement setHint and
 * setText to store the hint, text and enabled state that the layout binds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welreren.app.welreren.R;

public abstract class BottomSheetEditTextBinding extends ViewDataBinding {
  public final TextInputEditText editText;

  public final TextInputLayout editLayout;

  // variables
  protected String hintText;

  protected Boolean enabledFlag;

  protected String currentText;

  protected BottomSheetEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextInputEditText editText, TextInputLayout editLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.editLayout = editLayout;
  }

  public abstract void setHint(String hint);

  public String getText() {
    return hintText;
  }

  public abstract void setText(String text);

  /**
   * Passing the default component keeps callers from having to hold one; attachToRoot follows the
   * usual LayoutInflater meaning of adding the inflated tree to root.
   */
  public static BottomSheetEditTextBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetEditTextBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot,
                                                   Object component) {
    // Inflates layout_bottom_sheet_edit_text through the data-binding library and casts the
    // result, so the binding class registered for that layout must be this type or a subclass.
    return (BottomSheetEditTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_bottom_sheet_edit_text, root, attachToRoot, component);
  }

  /** The text field under its layout id. */
  public TextInputEditText getEtEdit() {
    return editText;
  }

  /** The input layout under its layout id. */
  public TextInputLayout getInputEdit() {
    return editLayout;
  }
}
