/*
 * Abstract base for a steps screen binding. It keeps the back image and four included step
 * bindings passed in by a generated subclass, and holds the label map written by the subclass's
 * setLabels. getBtnQuestionMark returns the same view as imageBack.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import java.util.Map;

public abstract class LabelsBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageBack;
    @NonNull
    public final StepItemBinding stepOne;
    @NonNull
    public final StepItemBinding stepTwo;
    @NonNull
    public final StepItemBinding stepThree;
    @NonNull
    public final StepItemBinding stepFour;

    /**
     * Starts null and stays null until a subclass stores a map.
     */
    protected Map<String, String> labels;

    protected LabelsBaseBinding(
            Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView imageBack, AppCompatImageView imageLogo, AppCompatImageView imageInfo,
            StepItemBinding step1, StepItemBinding step2, StepItemBinding step3, StepItemBinding step4,
            View pathDot, View mainBg, View newIcon, View textV) {
        super(bindingComponent, root, localFieldCount);
        this.imageBack = imageBack;
        this.stepOne = step1;
        this.stepTwo = step2;
        this.stepThree = step3;
        this.stepFour = step4;
    }

    public abstract void setLabels(
            @Nullable Map<String, String> labels);

    // The screen (SolteLorFragment) reads the help button under this name.
    public AppCompatImageView getBtnQuestionMark() {
        return imageBack;
    }
}
