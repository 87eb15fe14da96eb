/*
 * Holds the views of a titled item layout (a container, an icon image and a title text, passed in
 * by a subclass constructor) plus a title value. How setTitle stores that value and applies it to
 * the views is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitledItemBinding2 extends ViewDataBinding {

    public final ConstraintLayout container;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView titleText;

    protected String title;

    public abstract void setTitle(String title);

    protected TitledItemBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, AppCompatImageView iconImage, ConstraintLayout container, ImageView iconImage2) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.container = container;
    }
}
