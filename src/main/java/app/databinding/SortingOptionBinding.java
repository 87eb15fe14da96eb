/*
 * View binding for the sorting-option layout. inflate builds the view tree, and bind looks up each
 * required child by id, failing at once with the missing view's resource name. Six option text
 * views and the root are exposed, and every divider view must also be present for bind to succeed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.welreren.app.welreren.R;

public final class SortingOptionBinding {
  public final AppCompatTextView all;

  public final AppCompatTextView conversion;

  public final AppCompatTextView deposit;

  public final AppCompatTextView received;

  public final AppCompatTextView sent;

  public final AppCompatTextView withdrawal;

  private final ConstraintLayout root;

  private SortingOptionBinding(ConstraintLayout root, AppCompatTextView all,
      AppCompatTextView conversion, AppCompatTextView deposit,
      View line1, View line2, View line3, View line4,
      View line5, AppCompatTextView received,
      ConstraintLayout sortLayout, AppCompatTextView sent,
      AppCompatTextView withdrawal) {
    this.root = root;
    this.all = all;
    this.conversion = conversion;
    this.deposit = deposit;
    this.received = received;
    this.sent = sent;
    this.withdrawal = withdrawal;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  public static SortingOptionBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static SortingOptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and then added by hand, so the parent
    // still supplies layout params. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_sorting_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SortingOptionBinding bind(View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // Labelled block: any failed lookup breaks out to the error path below, which avoids nesting
    // the checks.
    missingId: {
      id = R.id.all;
      AppCompatTextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.conversion;
      AppCompatTextView conversion = ViewBindings.findChildViewById(rootView, id);
      if (conversion == null) {
        break missingId;
      }

      id = R.id.deposit;
      AppCompatTextView deposit = ViewBindings.findChildViewById(rootView, id);
      if (deposit == null) {
        break missingId;
      }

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

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.received;
      AppCompatTextView received = ViewBindings.findChildViewById(rootView, id);
      if (received == null) {
        break missingId;
      }

      // The root itself is the sort layout, so no lookup is needed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout sortLayout = (ConstraintLayout) rootView;

      id = R.id.sent;
      AppCompatTextView sent = ViewBindings.findChildViewById(rootView, id);
      if (sent == null) {
        break missingId;
      }

      id = R.id.withdrawal;
      AppCompatTextView withdrawal = ViewBindings.findChildViewById(rootView, id);
      if (withdrawal == null) {
        break missingId;
      }

      return new SortingOptionBinding((ConstraintLayout) rootView, all, conversion, deposit, line1,
          line2, line3, line4, line5, received, sortLayout, sent, withdrawal);
    }
    // Example: if only R.id.deposit is missing, id still holds that value and the message ends
    // with its full resource name, in the form package:id/deposit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
