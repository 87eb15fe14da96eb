/*
 * Base binding for the PIN pad. It holds twenty views as public final fields: the delete and
 * fingerprint images, a description, digit keys num0 to num9, PIN cells pin1 to pin6 and a title.
 * It also declares a bindable string map. A subclass maps the layout's views into the constructor
 * and implements setParams; getParams returns the map last stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import java.util.Map;

public abstract class PinPadLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnDelete;
    @NonNull
    public final AppCompatImageView btnFingerPrint;
    @NonNull
    public final AppCompatTextView description;
    @NonNull
    public final AppCompatTextView num0;
    @NonNull
    public final AppCompatTextView num1;
    @NonNull
    public final AppCompatTextView num2;
    @NonNull
    public final AppCompatTextView num3;
    @NonNull
    public final AppCompatTextView num4;
    @NonNull
    public final AppCompatTextView num5;
    @NonNull
    public final AppCompatTextView num6;
    @NonNull
    public final AppCompatTextView num7;
    @NonNull
    public final AppCompatTextView num8;
    @NonNull
    public final AppCompatTextView num9;
    @NonNull
    public final AppCompatTextView pin1;
    @NonNull
    public final AppCompatTextView pin2;
    @NonNull
    public final AppCompatTextView pin3;
    @NonNull
    public final AppCompatTextView pin4;
    @NonNull
    public final AppCompatTextView pin5;
    @NonNull
    public final AppCompatTextView pin6;
    @NonNull
    public final AppCompatTextView title;
    /**
     * Starts null and is written by the subclass's setParams.
     */
    @Bindable
    protected Map<String, String> params;

    /**
     * Arguments arrive in a fixed order: the two images, then description, num0 to num9, pin1 to
     * pin6 and title. Each is stored in the field of the same name, so a caller that swaps two
     * arguments of the same type swaps those views without any error.
     */
    protected PinPadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView btnDelete, AppCompatImageView btnFingerPrint,
            AppCompatTextView description, AppCompatTextView num0, AppCompatTextView num1,
            AppCompatTextView num2, AppCompatTextView num3, AppCompatTextView num4,
            AppCompatTextView num5, AppCompatTextView num6, AppCompatTextView num7,
            AppCompatTextView num8, AppCompatTextView num9, AppCompatTextView pin1,
            AppCompatTextView pin2, AppCompatTextView pin3, AppCompatTextView pin4,
            AppCompatTextView pin5, AppCompatTextView pin6, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.btnFingerPrint = btnFingerPrint;
        this.description = description;
        this.num0 = num0;
        this.num1 = num1;
        this.num2 = num2;
        this.num3 = num3;
        this.num4 = num4;
        this.num5 = num5;
        this.num6 = num6;
        this.num7 = num7;
        this.num8 = num8;
        this.num9 = num9;
        this.pin1 = pin1;
        this.pin2 = pin2;
        this.pin3 = pin3;
        this.pin4 = pin4;
        this.pin5 = pin5;
        this.pin6 = pin6;
        this.title = title;
    }

    /**
     * Abstract, so the concrete binding can set its dirty bit and request a rebind as well as
     * store the map.
     */
    public abstract void setParams(@Nullable Map<String, String> params);

    @Nullable
    public Map<String, String> getParams() {
        return params;
    }
}
