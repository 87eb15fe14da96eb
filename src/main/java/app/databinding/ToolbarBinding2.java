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
 * Base binding for the toolbar layout, with public back, logo and menu image views and a title.
 */
public abstract class ToolbarBinding2 extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView backButton;
    public final androidx.appcompat.widget.AppCompatImageView logoImage;
    public final androidx.appcompat.widget.AppCompatImageView menuButton;
    public final androidx.appcompat.widget.AppCompatTextView titleLabel;
    protected ToolbarBinding2(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatImageView back
            , androidx.appcompat.widget.AppCompatImageView logo
            , androidx.appcompat.widget.AppCompatImageView menu
            , androidx.appcompat.widget.AppCompatTextView title
            ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = back;
        this.logoImage = logo;
        this.menuButton = menu;
        this.titleLabel = title;
    }

    /**
     * Uses the default component set through DataBindingUtil. It may return null, so callers must
     * check.
     */
    @Nullable
    public static ToolbarBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }
    @Nullable
    @Deprecated
    public static ToolbarBinding2 inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds only while layout_welreren_toolbar generates a subclass of this type.
        return (ToolbarBinding2)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_welreren_toolbar, viewGroup, attachToParent, bindingComponent);
    }

}
