/*
 * Base binding for a password change form under a toolbar. A subclass supplies the views and
 * implements setModel and setLabels. This class adds a setViewModel alias, a holder for the
 * confirm screen, and getters that return two fields under other names.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.passwordchange.PasswordChangeViewModel;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

public abstract class ToolbarFormBinding2 extends ViewDataBinding {
    protected Map<String, String> labels;
    protected PasswordChangeViewModel model;
    public final AppCompatTextView titleView;
    public final AuthTypeBinding buttonView;
    public final AppCompatTextView subtitleView;
    public final WelrerenToolbar toolbar;

    /**
     * The line view is accepted but not kept.
     */
    protected ToolbarFormBinding2(Object _bindingComponent, View _root, int localFieldId, AppCompatTextView titleView,
            AuthTypeBinding buttonView, AppCompatTextView subtitleView, View line, WelrerenToolbar toolbar) {
        super(_bindingComponent, _root, localFieldId);
        this.titleView = titleView;
        this.buttonView = buttonView;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
    }

    public abstract void setModel(PasswordChangeViewModel model);

    public abstract void setLabels(Map<String, String> labels);

    /** The view model variable under the name the screen uses. */
    public void setViewModel(PasswordChangeViewModel viewModel) {
        // This only forwards, so the model ends up set exactly as the subclass's setModel sets it.
        setModel(viewModel);
    }

    /** The screen, held for the layout. */
    protected app.passwordchange.PasswordChangeConfirmFragment fragment;

    public void setFragment(app.passwordchange.PasswordChangeConfirmFragment fragment) {
        // The fragment is only stored; no rebind is requested here.
        this.fragment = fragment;
    }

    // The views under their layout ids.
    public AppCompatTextView getBtnSubmit() { return titleView; }
    public AuthTypeBinding getCodeInputLayout() { return buttonView; }
}
