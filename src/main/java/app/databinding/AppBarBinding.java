/*
 * Holds the five app bar buttons of the layout_appbar layout and inflates that layout through the
 * data binding library. Both inflate overloads end in inflateInternal with R.layout.layout_appbar.
 * The buttons are handed to the constructor once and are then read directly or through the
 * accessors at the bottom.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.widget.AppBarButton;

/**
 * The buttons are public final fields, so the set of buttons is fixed for the life of the binding.
 */
public abstract class AppBarBinding extends ViewDataBinding {

    @NonNull
    public final AppBarButton leftButton;

    @NonNull
    public final AppBarButton centerButton;

    @NonNull
    public final AppBarButton rightButton;

    @NonNull
    public final AppBarButton firstActionButton;

    @NonNull
    public final AppBarButton secondActionButton;

    /**
     * Stores the button views passed in by a subclass; the fields are final, so they can't be
     * swapped later.
     */
    protected AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View dividerView, AppBarButton leftButton, AppBarButton centerButton,
            AppBarButton rightButton, AppBarButton firstActionButton,
            AppBarButton secondActionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.centerButton = centerButton;
        this.rightButton = rightButton;
        this.firstActionButton = firstActionButton;
        this.secondActionButton = secondActionButton;
    }

    @NonNull
    public static AppBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes DataBindingUtil's default component, so callers without a component get the same
        // result as the four-argument form.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.layout_appbar, parent, attachToParent, component);
    }

    // The buttons under their layout ids.
    public AppBarButton getLayoutFirst() { return rightButton; }
    public AppBarButton getLayoutSecond() { return secondActionButton; }
    /**
     * getLayoutCenter returns leftButton, not centerButton; centerButton is reached through
     * getLayoutFifth, and getLayoutFirst returns rightButton.
     */
    public AppBarButton getLayoutCenter() { return leftButton; }
    public AppBarButton getLayoutFourth() { return firstActionButton; }
    public AppBarButton getLayoutFifth() { return centerButton; }
}
