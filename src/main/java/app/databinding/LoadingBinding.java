/*
 * Abstract binding for the loading layout that exposes its single image view. The static helpers
 * inflate R.layout.layout_loading with no parent and return the binding; the one-argument form
 * uses the default DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;

public abstract class LoadingBinding extends ViewDataBinding {

    public final AppCompatImageView loadingView;

    /**
     * localFieldCount is passed through for any fields a subclass observes.
     */
    protected LoadingBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView loadingView) {
        super(bindingComponent, root, localFieldCount);
        this.loadingView = loadingView;
    }

    public static LoadingBinding inflateLoading(LayoutInflater inflater) {
        return inflateLoading(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadingBinding inflateLoading(LayoutInflater inflater, Object bindingComponent) {
        // The view is inflated with no parent and not attached, so the caller must add the root to
        // a container.
        return (LoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_loading, null, false, bindingComponent);
    }
}
