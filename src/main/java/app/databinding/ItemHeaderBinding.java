/*
 * Abstract binding base for a header row. It holds an icon, title, subtitle and label map, plus
 * four views passed in by a subclass constructor. Concrete subclasses supply setIcon, setSubtitle
 * and setTitle; labels has no abstract setter here. getEmailText returns the same instance as the
 * public actionView field, giving callers a second name for that view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import java.util.Map;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    protected Drawable icon;
    protected String subtitle;
    protected Map<String, String> labels;
    protected String title;

    public final AppCompatTextView titleView;
    public final AppCompatImageView iconView;
    public final ConstraintLayout container;
    public final AppCompatTextView actionView;

    protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView titleView, AppCompatImageView iconView, ConstraintLayout container, AppCompatTextView actionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleView = titleView;
        this.iconView = iconView;
        this.container = container;
        this.actionView = actionView;

    }

    public abstract void setIcon(Drawable icon);
    public abstract void setSubtitle(String subtitle);
    public abstract void setTitle(String title);

    /** The e-mail address text under its layout id (the inquiry screen reads it). */
    public AppCompatTextView getEmailText() {
        return actionView;
    }
}
