/*
 * Abstract binding for the custom toast layout that exposes its one text view. Its inflate helpers
 * create the toast view with no parent and without attaching it, so the caller decides where the
 * view is shown.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;

public abstract class CustomToastBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView toastText;

    protected CustomToastBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.toastText = appCompatTextView;
    }

    public static CustomToastBinding inflate(LayoutInflater layoutInflater) {
        // Delegates to the two-argument overload and passes the process-wide default binding
        // component, which is null when none has been set.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomToastBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // The null parent and false attach flag give a detached view, and the result is cast to
        // this abstract type.
        return (CustomToastBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_custom_toast, null, false, obj);
    }
}
