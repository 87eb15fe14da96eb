/*
 * Base binding for a row with a title, subtitle and icon. It keeps the title and subtitle text
 * views, the icon image and the container, and declares three bindable variables: a title string,
 * a subtitle string and a Drawable. Each variable has an abstract setter that a subclass
 * implements to store the value and refresh the views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleIconBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView subtitleView;

    /**
     * Starts null and is written only by the subclass's setTitle.
     */
    @Bindable
    protected String title;

    @Bindable
    protected String subtitle;

    @Bindable
    protected Drawable icon;

    protected TitleIconBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleView, AppCompatImageView iconView, View checkmarkDivider,
            ConstraintLayout container, AppCompatTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.container = container;
        this.subtitleView = subtitleView;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setIcon(@Nullable Drawable icon);
}
