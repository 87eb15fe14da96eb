/*
 * Abstract ViewDataBinding base that only passes the component, root view and local field count to
 * its superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {

    protected BaseLayoutBinding(
            Object component,
            View root,
            int localFieldCount) {

        super(component, root, localFieldCount);
    }
}
