/*
 * Abstract binding for a withdrawal review-and-confirm screen. It keeps six included
 * TextPairBinding rows, an AuthTypeBinding, the previous and confirm buttons, a hint text and the
 * toolbar. It also holds the ReviewConfirmViewModel and label map that a subclass stores through
 * the abstract setters. The getters return the protected fields unchanged, so both are null until
 * something assigns them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

import app.withdrawal.confirm.ReviewConfirmViewModel;

public abstract class ScrollFormBinding extends ViewDataBinding {
  public final TextPairBinding accountSelection;

  public final TextPairBinding destination;

  public final TextPairBinding fee;

  public final AppCompatTextView previousButton;

  public final AppCompatTextView confirmButton;

  public final AuthTypeBinding authType;

  public final TextPairBinding payout;

  public final TextPairBinding processTime;

  public final TextPairBinding reference;

  public final AppCompatTextView reviewHint;

  public final WelrerenToolbar titleBar;

  /**
   * Starts as null, and getViewModel returns it as stored.
   */
  protected ReviewConfirmViewModel viewModel;

  protected Map<String, String> labels;

  /**
   * The three gap views and reviewScroller are accepted but not stored, and reviewTitle is kept
   * under the name reviewHint.
   */
  protected ScrollFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextPairBinding accountSelection, TextPairBinding destination, TextPairBinding fee,
      AppCompatTextView previousButton, AppCompatTextView confirmButton, AuthTypeBinding authType,
      TextPairBinding payout, TextPairBinding processTime, View reviewGroupInnerGap,
      View reviewGroupOuterGap, View reviewGroupOuterGap2, TextPairBinding reference,
      NestedScrollView reviewScroller, AppCompatTextView reviewTitle, WelrerenToolbar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSelection = accountSelection;
    this.destination = destination;
    this.fee = fee;
    this.previousButton = previousButton;
    this.confirmButton = confirmButton;
    this.authType = authType;
    this.payout = payout;
    this.processTime = processTime;
    this.reference = reference;
    this.reviewHint = reviewTitle;
    this.titleBar = titleBar;
  }

  public ReviewConfirmViewModel getViewModel() {
    return viewModel;
  }

  public Map<String, String> getLabels() {
    return labels;
  }

  /**
   * Concrete subclasses keep this in viewModel.
   */
  public abstract void setViewModel(ReviewConfirmViewModel viewModel);

  public abstract void setLabels(Map<String, String> labels);
}
