/*
 * Base binding for a logo screen that keeps one image view, frameIcon, as a public field; the
 * constructor stores it and passes the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class LogoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView frameIcon;

    protected LogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView frameIcon, AppCompatImageView logoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameIcon = frameIcon;
    }
}
