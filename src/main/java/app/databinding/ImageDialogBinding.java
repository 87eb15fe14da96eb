/*
 * Inflates the image dialog layout and looks up its three required child views by id, keeping them
 * as final fields. Both inflate methods end in bind, which searches for the title, the image and
 * the close button in that order and casts the root to ConstraintLayout. If any of the three is
 * absent, bind fails at once with an exception that names the missing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.welreren.app.welreren.R;

/**
 * Plain view binding for the image dialog (layout_image_dialog): a title, the image and a close
 * button.
 */
public final class ImageDialogBinding {
    /**
     * The root of the inflated layout, which getRoot hands to the caller to show.
     */
    private final ConstraintLayout rootView;

    public final AppCompatTextView titleView;

    public final AppCompatImageView image;

    public final AppCompatImageView closeButton;

    private ImageDialogBinding(ConstraintLayout rootView, AppCompatTextView titleView,
                               AppCompatImageView image, AppCompatImageView closeButton) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.image = image;
        this.closeButton = closeButton;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, nothing is attached, and the XML root's layout parameters are not resolved
     * against any container.
     */
    public static ImageDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImageDialogBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching is asked for, so the inflated root
        // comes back instead of the parent; addView below attaches it. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.layout_image_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageDialogBinding bind(View rootView) {
        // id holds the first required view that could not be found
        int id;
        // The labeled block is left early at the first missing view, with id still holding that
        // view's id. Only when all three views are found does the method return from inside the
        // block, so the code after it runs only on failure.
        missingId: {
            id = R.id.textTitle;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.imageView;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.btnClose;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            return new ImageDialogBinding((ConstraintLayout) rootView, titleView, image, closeButton);
        }
        // Turns the id into its resource name so the message says which view is missing;
        // getResourceName throws if the resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
