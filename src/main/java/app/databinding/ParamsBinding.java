/*
 * Abstract binding base holding an icon, a primary and a secondary text view and a string map of
 * params; the constructor stores the views, and each concrete binding decides through setParams
 * how the map reaches them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import java.util.Map;

public abstract class ParamsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    protected Map<String, String> params;

    protected ParamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView iconView, AppCompatTextView primaryText,
        AppCompatTextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * Abstract, so each subclass supplies how a new map is stored and applied.
     */
    public abstract void setParams(@Nullable Map<String, String> params);
}
