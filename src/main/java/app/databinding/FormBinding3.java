/*
 * Declares a form binding with ten final view references (nine text views and one edit text) plus
 * a protected label map that the abstract setLabels fills. Four getters expose existing views
 * under other names. Callers asking for start date, end date, email filter and transaction type
 * therefore reach balanceView, captionView, addressInput and footerView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import java.util.Map;

public abstract class FormBinding3 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView captionView;

  @NonNull
  public final AppCompatEditText addressInput;

  @NonNull
  public final AppCompatTextView balanceView;

  @NonNull
  public final AppCompatTextView feeView;

  @NonNull
  public final AppCompatTextView totalView;

  @NonNull
  public final AppCompatTextView noteView;

  @NonNull
  public final AppCompatTextView hintView;

  @NonNull
  public final AppCompatTextView footerView;

  protected Map<String, String> labels;

  protected FormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView captionView,
      AppCompatEditText addressInput, AppCompatTextView balanceView, AppCompatTextView feeView,
      AppCompatTextView totalView, AppCompatTextView noteView, AppCompatTextView hintView,
      AppCompatTextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.captionView = captionView;
    this.addressInput = addressInput;
    this.balanceView = balanceView;
    this.feeView = feeView;
    this.totalView = totalView;
    this.noteView = noteView;
    this.hintView = hintView;
    this.footerView = footerView;
  }

  /**
   * Only the label map can be set through this type; a subclass decides how labels reach the ten
   * views.
   */
  public abstract void setLabels(@Nullable Map<String, String> labels);

  // The sheet (SearchBottomSheet) reads the views under these names.
  public AppCompatTextView getStartDate() {
    // Each getter returns the field itself, so text set on the result changes the view that is on
    // screen.
    return balanceView;
  }

  public AppCompatTextView getEndDate() {
    return captionView;
  }

  public AppCompatEditText getFilterByEmail() {
    return addressInput;
  }

  public AppCompatTextView getTransactionType() {
    return footerView;
  }
}
