/*
 * Declares the binding for a screen with a toolbar over a list, with three bindable inputs: a
 * RecyclerView adapter, a label map and a LanguageViewModel. Subclasses must implement the label
 * and view model setters, and the three getters return the protected fields, any of which may be
 * null.
 */
package app.databinding;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.language.LanguageViewModel;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

public abstract class ToolbarListBinding extends ViewDataBinding {

    @Bindable
    protected RecyclerView.Adapter<?> adapter;

    @Bindable
    protected Map<String, String> labels;

    @Bindable
    protected LanguageViewModel viewModel;

    @NonNull
    public final WelrerenToolbar toolbar;

    /**
     * The toolbar is the only view this class holds as a field.
     */
    protected ToolbarListBinding(Object component, View root, int fieldCount, View dividerView, WelrerenToolbar toolbar) {
        super(component, root, fieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setLabels(@Nullable Map<String, String> map);

    public abstract void setViewModel(@Nullable LanguageViewModel languageViewModel);

    @Nullable
    public RecyclerView.Adapter<?> getAdapter() {
        return adapter;
    }

    @Nullable
    public Map<String, String> getLabels() {
        return labels;
    }

    @Nullable
    public LanguageViewModel getViewModel() {
        return viewModel;
    }
}
