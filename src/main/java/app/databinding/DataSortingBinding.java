/*
 * View binding for a sorting row that finds two image views and a text view inside a
 * ConstraintLayout root. Callers either inflate the layout through inflate, which hands off to
 * bind, or call bind on an existing view. Either way the result has every field non-null, or an
 * exception names the first view that was not found.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welreren.app.welreren.R;


public final class DataSortingBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView dateBottomT;

    @NonNull
    public final AppCompatImageView dateTopT;

    @NonNull
    public final AppCompatTextView label;

    private DataSortingBinding(ConstraintLayout rootView, AppCompatImageView dateBottomIcon,
        AppCompatImageView dateTopIcon, AppCompatTextView sortText) {
        this.rootView = rootView;
        this.dateBottomT = dateBottomIcon;
        this.dateTopT = dateTopIcon;
        this.label = sortText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout for this binding.
     */
    @NonNull
    public static DataSortingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards means the returned
        // root is the inflated layout itself, which bind needs in order to cast it to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.layout_data_sorting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DataSortingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its resource id in id before searching, so a break out of this
        // labeled block leaves id naming the missing view; lookups run in field order and stop at
        // the first miss.
        missingId: {
            id = R.id.dateBottomT;
            AppCompatImageView dateBottomIcon = ViewBindings.findChildViewById(rootView, id);
            if (dateBottomIcon == null) {
                break missingId;
            }

            id = R.id.dateTopT;
            AppCompatImageView dateTopIcon = ViewBindings.findChildViewById(rootView, id);
            if (dateTopIcon == null) {
                break missingId;
            }

            id = R.id.sortText;
            AppCompatTextView sortText = ViewBindings.findChildViewById(rootView, id);
            if (sortText == null) {
                break missingId;
            }

            return new DataSortingBinding((ConstraintLayout) rootView, dateBottomIcon, dateTopIcon,
                    sortText);
        }
        // Reached only after a break; the resource name, not the raw integer id, goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
