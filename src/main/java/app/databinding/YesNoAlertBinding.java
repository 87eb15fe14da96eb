/*
 * Binds the views of a yes/no alert layout by plain view lookup, without data binding variables.
 * inflate creates the layout and passes it to bind. bind looks up every required child by id and
 * either builds the binding or throws if one is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welreren.app.welreren.R;

import androidx.viewbinding.ViewBindings;

public final class YesNoAlertBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView noButton;

  public final AppCompatTextView yesButton;

  public final AppCompatTextView messageView;

  private YesNoAlertBinding(ConstraintLayout rootView,
      AppCompatTextView noButton, AppCompatTextView yesButton,
      View line1, View line2, AppCompatTextView messageView) {
    this.rootView = rootView;
    this.noButton = noButton;
    this.yesButton = yesButton;
    this.messageView = messageView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout parameters from the root of the layout are not applied.
   */
  public static YesNoAlertBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static YesNoAlertBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then added by hand; with attachToParent true, a
    // null parent throws when addView is called.
    View root = inflater.inflate(R.layout.layout_yes_no_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return YesNoAlertBinding.bind(root);
  }

  /**
   * The root is cast to ConstraintLayout, so a root of any other type throws ClassCastException.
   */
  public static YesNoAlertBinding bind(View rootView) {
    int id;
    // Each lookup stores its id in id before checking it, so breaking out of the block leaves the
    // id of the first missing view. For example, if btnYes is absent, id holds R.id.btnYes.
    missingId: {
      id = R.id.btnNo;
      AppCompatTextView noButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.btnYes;
      AppCompatTextView yesButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // line1 and line2 must be present for bind to succeed, even though the binding does not keep
      // them.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView messageView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      return new YesNoAlertBinding((ConstraintLayout) rootView, noButton, yesButton, line1, line2,
          messageView);
    }
    // Turns the id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
