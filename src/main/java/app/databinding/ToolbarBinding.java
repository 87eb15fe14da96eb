/*
 * Base for a toolbar screen bound to a FaqViewModel. It keeps the toolbar view and the presenter
 * field, which a subclass's setPresenter fills and getPresenter returns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.faq.FaqViewModel;
import com.welreren.app.welreren.widget.WelrerenToolbar;

public abstract class ToolbarBinding extends ViewDataBinding {
    protected FaqViewModel presenter;
    public final WelrerenToolbar toolbar;

    protected ToolbarBinding(Object _bindingComponent, View _root, int localFieldId, WelrerenToolbar toolbar) {
        super(_bindingComponent, _root, localFieldId);
        this.toolbar = toolbar;
    }

    public abstract void setPresenter(FaqViewModel presenter);

    public FaqViewModel getPresenter() {
        return presenter;
    }
}
