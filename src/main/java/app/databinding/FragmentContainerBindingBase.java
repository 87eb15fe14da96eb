package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Base binding of the activity layout (activity_main): the container the screens are shown in.
 */
public abstract class FragmentContainerBindingBase extends ViewDataBinding {

    /**
     * The only view this binding exposes. The screens are placed inside it.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * No variables of its own. The local field count comes from the concrete binding.
     */
    protected FragmentContainerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
