/*
 * Declares the binding for a date picker layout with day, month and year NumberPickers, a title
 * and a container, all kept as public fields. The static inflate methods build it from
 * R.layout.layout_datepicker with no parent and without attaching it, so the caller adds the root
 * view itself. The one-argument form uses the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;

public abstract class DatePickerBinding extends ViewDataBinding {

    @NonNull
    public final NumberPicker dayPicker;
    @NonNull
    public final ConstraintLayout pickerContainer;
    @NonNull
    public final NumberPicker yearPicker;
    @NonNull
    public final NumberPicker monthPicker;
    @NonNull
    public final AppCompatTextView titleText;

    protected DatePickerBinding(Object component, View root, int fieldCount, AppCompatTextView titleText, NumberPicker dayPicker, NumberPicker monthPicker, ConstraintLayout pickerContainer, NumberPicker yearPicker) {
        super(component, root, fieldCount);
        this.dayPicker = dayPicker;

        this.pickerContainer = pickerContainer;
        this.yearPicker = yearPicker;
        this.monthPicker = monthPicker;
        this.titleText = titleText;
    }

    @NonNull
    public static DatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal is generic, so its result is returned as DatePickerBinding without an
        // explicit cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_datepicker, null, false, component);
    }
}
