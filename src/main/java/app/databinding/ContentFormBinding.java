/*
 * Abstract binding for a transfer-funds form: a toolbar, a title text view, a currency text input
 * inside a custom input layout, three default edit-text rows, a currency-input row and an
 * input-fields row held as nested bindings. It carries the label map and the transfer-fund view
 * model for the layout's expressions. Its extra getters hand the screen the title view, the edit
 * text and the input-fields binding under the names the screen expects.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.welreren.app.welreren.widget.CustomTextInputLayout;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import app.model.account.SolteLorTransferFundViewModel;

import java.util.Map;

public abstract class ContentFormBinding extends ViewDataBinding {
  public final DefaultEditTextBinding item1;

  public final DefaultEditTextBinding item3;

  public final WelrerenToolbar toolbar;

  public final CurrencyInputBinding2 item2;

  public final DefaultEditTextBinding item4;

  public final TextInputEditText inputField;

  public final CustomTextInputLayout inputLayout2;

  public final InputFieldsBinding spinner;

  public final AppCompatTextView titleText;

  // variables
  protected Map<String, String> labels;

  protected SolteLorTransferFundViewModel callback;

  /**
   * Arguments arrive in layout order and are stored under field names; the plain view argument is
   * not kept.
   */
  protected ContentFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatTextView titleText,
                               DefaultEditTextBinding item1,
                               CurrencyInputBinding2 item2,
                               DefaultEditTextBinding item3, DefaultEditTextBinding item4,
                               TextInputEditText inputField,
                               CustomTextInputLayout inputLayout2, InputFieldsBinding spinner,
                               View view, WelrerenToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item1 = item1;
    this.item3 = item3;
    this.toolbar = toolbar;
    this.item2 = item2;
    this.item4 = item4;
    this.inputField = inputField;
    this.inputLayout2 = inputLayout2;
    this.spinner = spinner;
    this.titleText = titleText;
  }

  public abstract void setLabels(Map<String, String> labels);

  public abstract void setViewModel(SolteLorTransferFundViewModel callback);

  /**
   * Both getters return the protected fields as last assigned, null before any subclass setter
   * runs.
   */
  public Map<String, String> getLabels() {
    return labels;
  }

  public SolteLorTransferFundViewModel getViewModel() {
    return callback;
  }

  // The screen (TransferFundFragment) reads the views under these names.
  public AppCompatTextView getBtnNext() {
    return titleText;
  }

  /**
   * Returns the same TextInputEditText as the public inputField field.
   */
  public TextInputEditText getEtCurrency() {
    return inputField;
  }

  /**
   * The nested InputFieldsBinding is the same object as the spinner field.
   */
  public InputFieldsBinding getLayoutCardNumber() {
    return spinner;
  }
}
