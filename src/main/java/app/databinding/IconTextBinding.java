/*
 * Base for a row showing an icon and a text. It keeps the two views a subclass passes in and
 * leaves storing and binding the icon and text to that subclass's setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends StepItemBinding {
    protected Drawable mIcon;
    protected String mText;
    public final AppCompatImageView iconView;
    public final AppCompatTextView textView;

    protected IconTextBinding(Object _bindingComponent, View _root, int localFieldId, AppCompatImageView iconView,
            AppCompatTextView textView) {
        // The StepItemBinding constructor gets only the binding arguments; the two views are held
        // in this class.
        super(_bindingComponent, _root, localFieldId);
        this.iconView = iconView;
        this.textView = textView;
    }

    public abstract void setIcon(Drawable icon);

    public abstract void setText(String text);
}
