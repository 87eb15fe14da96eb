/*
 * Declares the binding for a signature form: a toolbar, title and subtitle texts, four checkboxes,
 * a hint, a SignaturePad from the gcacace signature-pad library, and one bindable label map. The
 * constructor stores these views as public final fields. Subclasses must implement setLabels, and
 * getLabels returns the field as it stands. Two extra getters expose the subtitle and title views
 * under button names.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

public abstract class SignatureFormBinding extends ViewDataBinding {

    @Bindable
    protected Map<String, String> labels;

    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatCheckBox firstCheckBox;
    @NonNull
    public final AppCompatCheckBox secondCheckBox;
    @NonNull
    public final AppCompatCheckBox thirdCheckBox;
    @NonNull
    public final AppCompatCheckBox fourthCheckBox;
    @NonNull
    public final SignaturePad signaturePad;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final WelrerenToolbar toolbar;
    @NonNull
    public final AppCompatTextView titleText;

    protected SignatureFormBinding(Object component, View root, int fieldCount, AppCompatTextView subtitleText, AppCompatTextView titleText, AppCompatCheckBox firstCheckBox, AppCompatCheckBox secondCheckBox, AppCompatCheckBox thirdCheckBox, AppCompatCheckBox fourthCheckBox, View lineOne, View lineTwo, SignaturePad signaturePad, AppCompatTextView hintText, WelrerenToolbar toolbar) {
        super(component, root, fieldCount);
        this.subtitleText = subtitleText;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.fourthCheckBox = fourthCheckBox;
        this.signaturePad = signaturePad;
        this.hintText = hintText;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    public abstract void setLabels(@Nullable Map<String, String> map);

    public Map<String, String> getLabels() {
        return labels;
    }

    // The screen (SolteLorRequest3Fragment) reads the buttons under these names.
    public AppCompatTextView getBtnClear() {
        // Returns the same view object as subtitleText, so changing one changes the clear button.
        return subtitleText;
    }

    /**
     * Returns the same view object as titleText.
     */
    public AppCompatTextView getBtnSubmit() {
        return titleText;
    }
}
