package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of one step of the card guide (layout_stic_card_info): an icon and a text, set
 * through the two variables.
 */
public abstract class StepItemBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable fields the generated subclass tracks; it is
     * handed on unchanged.
     */
    protected StepItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setIcon(Drawable icon);

    public abstract void setText(String text);
}
