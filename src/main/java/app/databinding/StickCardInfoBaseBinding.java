package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Base binding of the card guide block (layout_no_stic_card): three images, the four included
 * steps and the dividers, as the card screen includes it.
 */
public abstract class StickCardInfoBaseBinding extends LabelsBaseBinding {

    protected StickCardInfoBaseBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView imageBack, AppCompatImageView imageLogo, AppCompatImageView imageInfo,
            StepItemBinding step1, StepItemBinding step2, StepItemBinding step3, StepItemBinding step4,
            View pathDot, View mainBg, View newIcon, View textV) {
        // This class adds no fields or variables of its own; every view goes up to
        // LabelsBaseBinding in the order received.
        super(bindingComponent, root, localFieldCount, imageBack, imageLogo, imageInfo, step1, step2, step3, step4,
                pathDot, mainBg, newIcon, textV);
    }
}
