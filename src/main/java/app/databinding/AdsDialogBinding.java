/*
 * Binds the four required child views of the ads dialog layout to typed fields and fails fast when
 * any of them is absent. Both inflate overloads end in bind, which looks up each child in turn and
 * builds the holder. The root comes back through getRoot, and the public fields give direct access
 * to the image, the detail button, the close button and the day text.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.welreren.app.welreren.R;

public final class AdsDialogBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView adsImage;

    @NonNull
    public final AppCompatTextView btnAdsDetail;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final AppCompatTextView textBlockDay;

    private AdsDialogBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView adsImage,
            @NonNull AppCompatTextView btnAdsDetail,
            @NonNull AppCompatImageView btnClose,
            @NonNull AppCompatTextView textBlockDay) {
        this.rootView = rootView;
        this.adsImage = adsImage;
        this.btnAdsDetail = btnAdsDetail;
        this.btnClose = btnClose;
        this.textBlockDay = textBlockDay;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is left detached, and the caller must add it to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation uses attachToRoot false even when attaching, so inflate returns the layout's
        // own root and not the parent; adding it afterwards with addView keeps bind working on
        // that root. parent must be non-null whenever attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.layout_ads_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsDialogBinding bind(@NonNull View rootView) {
        // id moves forward before each lookup, so on failure it names the first missing view. For
        // example, if the image is found but the detail button is not, the exception reports the
        // detail button.
        int id = R.id.adsImage;
        AppCompatImageView adsImage
                = ViewBindings.findChildViewById(rootView, R.id.adsImage);
        if (
                adsImage != null) {
            id = R.id.btnAdsDetail;
            AppCompatTextView btnAdsDetail
                    = ViewBindings.findChildViewById(rootView, R.id.btnAdsDetail);
            if (
                    btnAdsDetail != null) {
                id = R.id.btnClose;
                AppCompatImageView btnClose
                        = ViewBindings.findChildViewById(rootView, R.id.btnClose);
                if (
                        btnClose != null) {
                    id = R.id.textBlockDay;
                    AppCompatTextView textBlockDay
                            = ViewBindings.findChildViewById(rootView, R.id.textBlockDay);
                    if (
                            textBlockDay != null) {
                        // The cast requires the layout root to be a ConstraintLayout; any other
                        // root type throws ClassCastException here.
                        return new AdsDialogBinding((ConstraintLayout) rootView, adsImage, btnAdsDetail, btnClose, textBlockDay);
                    }
                }
            }
        }
        // getResourceName turns the tracked numeric id into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                .concat(missingId));
    }
}
