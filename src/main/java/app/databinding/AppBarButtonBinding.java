/*
 * Declares a binding for the app bar button layout that holds its icon and label views and
 * inflates that layout through the data binding runtime; a generated subclass supplies the
 * concrete bindings.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;

public abstract class AppBarButtonBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final AppCompatTextView label;

    protected AppBarButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon, AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    /**
     * Delegates to the four-argument overload, passing DataBindingUtil's default binding
     * component.
     */
    public static AppBarButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppBarButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates layout_appbar_btn; with attachToRoot true the view is added to root, otherwise
        // root only supplies layout params. The cast holds only if that layout's binding extends
        // this class.
        return (AppBarButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_appbar_btn, root, attachToRoot, component);
    }
}
