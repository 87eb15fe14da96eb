/*
 * Declares an included icon bar binding, used as the bottom bar of the credit card list. It keeps
 * start and end icon views and holds fields for a drawable, an enabled flag and a text, which a
 * concrete subclass fills through the abstract setters and binds.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconBaseBinding extends HeaderView {

    protected Drawable icon;
    /**
     * Boxed Boolean, so the setter can receive null as well as true or false.
     */
    protected Boolean enabled;
    protected String text;
    public final AppCompatImageView endIcon;
    public final AppCompatImageView startIcon;

    public abstract void setEnabled(Boolean enabled);

    public abstract void setIcon(Drawable drawable);

    public abstract void setText(String text);

    protected IconBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView startIcon, AppCompatImageView endIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startIcon = startIcon;
        this.endIcon = endIcon;
    }

    // The credit card screen reads the register button under this name.
    public AppCompatImageView getBtnRegister() {
        return startIcon;
    }
}
