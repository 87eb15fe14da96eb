/*
 * Base binding for a toolbar screen with a list. It keeps the toolbar and an included bottom bar
 * binding, and declares three bindable variables: a RecyclerView adapter, a string params map and
 * a CreditCardViewModel. The params map and the view model have abstract setters and plain
 * getters; the adapter has neither here, so only a subclass can set it.
 */
package app.databinding;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.creditcard.CreditCardViewModel;

import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

public abstract class ToolbarListBinding3 extends ViewDataBinding {

    @NonNull
    public final IconBaseBinding bottomBar;

    @NonNull
    public final WelrerenToolbar toolbar;

    @Bindable
    protected RecyclerView.Adapter<?> adapter;

    @Bindable
    protected Map<String, String> params;

    @Bindable
    protected CreditCardViewModel viewModel;

    protected ToolbarListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            View bottomBarDivider, IconBaseBinding bottomBar, WelrerenToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.toolbar = toolbar;
    }

    public abstract void setParams(@Nullable Map<String, String> params);

    @Nullable
    public Map<String, String> getParams() {
        return params;
    }

    @Nullable
    public CreditCardViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable CreditCardViewModel viewModel);

    // The screen (CreditCardFragment) reads the register bar under this name.
    public IconBaseBinding getNonRegister() {
        // Returns the same object as the bottomBar field; the method adds a second name and
        // nothing else.
        return bottomBar;
    }
}
