/*
 * Inflates the confirm dialog layout and keeps direct references to its root ConstraintLayout and
 * its two text views, btnConfirm and message. Both inflate overloads end in bind. bind looks up
 * each required child by id and throws a NullPointerException naming the first id it cannot find,
 * so a layout missing either view never yields a half-filled binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.welreren.app.welreren.R;

public final class ConfirmDialogBinding {
    private final ConstraintLayout rootView;

    public final AppCompatTextView btnConfirm;

    public final AppCompatTextView message;

    private ConfirmDialogBinding(ConstraintLayout rootView,
                                 AppCompatTextView btnConfirm, AppCompatTextView message) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.message = message;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ConfirmDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConfirmDialogBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done by addView afterwards,
        // so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_confirm_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConfirmDialogBinding bind(View rootView) {
        // id holds the first required view that could not be found
        int id;
        // The labelled block lets a failed lookup jump straight to the error path while id still
        // holds that lookup's id. For example, if btnConfirm is found but message is not, id is
        // R.id.message and the exception names that resource.
        missingId: {
            id = R.id.btnConfirm;
            AppCompatTextView btnConfirm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.message;
            AppCompatTextView message = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout with another root type throws
            // ClassCastException here.
            return new ConfirmDialogBinding((ConstraintLayout) rootView, btnConfirm, message);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
