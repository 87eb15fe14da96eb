/*
 * Base binding for a layout with three text views, with static methods that inflate that layout
 * without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;

public abstract class RecentEmailDeleteBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView deleteView;
    @NonNull
    public final AppCompatTextView valueView;
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Only stores the three views; the local field count goes to ViewDataBinding unchanged.
     */
    protected RecentEmailDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView deleteView
            , AppCompatTextView valueView
            , AppCompatTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteView = deleteView;
        this.valueView = valueView;
        this.titleView = titleView;
    }

    /**
     * Uses the default data binding component; like the overload below, it inflates with no parent
     * and does not attach.
     */
    @NonNull
    public static RecentEmailDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecentEmailDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast relies on the binding built for layout_recent_email_delete being this class or
        // a subclass of it.
        return (RecentEmailDeleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_recent_email_delete, null, false, component);
    }
}
