/*
 * Abstract binding for a row with an icon, a title and a subtitle, fed from a string map.
 * Subclasses implement setStringMap and fill the two text views from the stored values.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import java.util.Map;

public abstract class StringMapBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final AppCompatTextView title;
    /**
     * Holds the map last passed to setStringMap, and may be null.
     */
    protected Map<String, String> values;

    /**
     * The first text view argument becomes title and the second becomes subtitle, which is the
     * reverse of the order in which the fields are declared.
     */
    protected StringMapBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.icon = appCompatImageView;
        this.title = appCompatTextView;
        this.subtitle = appCompatTextView2;
    }

    public abstract void setStringMap(@Nullable Map<String, String> map);
}
