/*
 * Declares the views and variables for a Material text field bound through data binding. The
 * static inflate methods create it from layout_default_edit_text, and a concrete subclass
 * implements the four setters. getEtEdit and getInputEdit return the same two views as input and
 * inputLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welreren.app.welreren.R;

public abstract class DefaultEditTextBinding extends ViewDataBinding {
  public final TextInputEditText input;

  public final TextInputLayout inputLayout;

  /**
   * Boxed Booleans, so enabled and checked can be null until a setter runs.
   */
  protected Boolean enabled;

  protected Boolean checked;

  protected String hint;

  protected String label;

  protected DefaultEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText input, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.inputLayout = inputLayout;
  }

  public abstract void setEnabled(Boolean enabled);

  public abstract void setHint(String hint);

  public abstract void setChecked(Boolean checked);

  public abstract void setLabel(String label);

  /**
   * Returns whatever the last setHint call stored, or null if it was never called.
   */
  public String getHint() {
    return hint;
  }

  public String getLabel() {
    return label;
  }

  /** The text field under its layout id. */
  public TextInputEditText getEtEdit() {
    return input;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the returned root is not added to
   * root, and the caller must add it.
   */
  public static DefaultEditTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefaultEditTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding bound to it. The cast works
        // only because that layout's binding class extends DefaultEditTextBinding.
        return (DefaultEditTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_default_edit_text, root, attachToRoot, component);
  }

  /** The input layout under its layout id. */
  public TextInputLayout getInputEdit() {
    return inputLayout;
  }
}
