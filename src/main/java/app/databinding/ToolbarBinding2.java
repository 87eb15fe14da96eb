/*
 * Abstract toolbar binding with three image views and a title, plus static factories. inflate
 * passes the default component from DataBindingUtil to inflateWithComponent. That method inflates
 * the toolbar layout through ViewDataBinding.inflateInternal and casts the result to this type.
 * attachToParent and the optional parent go straight to the inflater.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;

/**
 * Base binding for the toolbar layout, with public start and two end image views and a title.
 */
public abstract class ToolbarBinding2 extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView imgEndFirst;
    public final androidx.appcompat.widget.AppCompatImageView imgEndSecond;
    public final androidx.appcompat.widget.AppCompatImageView imgStart;
    public final androidx.appcompat.widget.AppCompatTextView titleLabel;
    /**
     * Arguments are renamed when stored: back becomes imgEndFirst, logo becomes imgEndSecond, menu
     * becomes imgStart and title becomes titleLabel.
     */
    protected ToolbarBinding2(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatImageView back
            , androidx.appcompat.widget.AppCompatImageView logo
            , androidx.appcompat.widget.AppCompatImageView menu
            , androidx.appcompat.widget.AppCompatTextView title
            ) {
        super(bindingComponent, root, localFieldCount);
        this.imgEndFirst = back;
        this.imgEndSecond = logo;
        this.imgStart = menu;
        this.titleLabel = title;
    }

    /**
     * Uses the default component set through DataBindingUtil.
     */
    @NonNull
    public static ToolbarBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The default component may be null, which inflateWithComponent accepts since its
        // component parameter is nullable.
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }
    /**
     * Deprecated. inflate reaches it with the default component, and a direct caller can pass a
     * different component.
     */
    @NonNull
    @Deprecated
    public static ToolbarBinding2 inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds only while layout_welreren_toolbar generates a subclass of this type.
        return (ToolbarBinding2)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_welreren_toolbar, viewGroup, attachToParent, bindingComponent);
    }

}
