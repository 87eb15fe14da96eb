package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.skydoves.expandablelayout.ExpandableLayout;
import com.welreren.app.welreren.R;

/**
 * View binding for item_faq_entry, one question of a FAQ group: an expandable layout whose parent
 * part holds the title and divider and whose second part holds the answer.
 */
public final class FaqEntryBinding {

    @NonNull
    private final ExpandableLayout rootView;

    @NonNull
    public final ExpandableLayout expanable;

    private FaqEntryBinding(@NonNull ExpandableLayout rootView, @NonNull ExpandableLayout expanable) {
        this.rootView = rootView;
        this.expanable = expanable;
    }

    @NonNull
    public ExpandableLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FaqEntryBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here still uses the parent to build the layout params, but the view is not
        // added yet.
        View root = inflater.inflate(R.layout.item_faq_entry, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaqEntryBinding bind(@NonNull View rootView) {
        // The root is the expandable layout itself.
        ExpandableLayout expanable = (ExpandableLayout) rootView;
        // The root and expanable are the same view object.
        return new FaqEntryBinding(expanable, expanable);
    }
}
