/*
 * Declares a list screen binding with three bindable inputs (a RecyclerView adapter, a label map
 * and a PromotionViewModel) and one exposed view, the title text. Subclasses must implement
 * setLabels and setViewModel, and the two getters return the stored fields unchanged.
 */
package app.databinding;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.promotion.PromotionViewModel;

import java.util.Map;

public abstract class SimpleListBinding extends ViewDataBinding {

    @Bindable
    protected RecyclerView.Adapter<?> adapter;

    @Bindable
    protected Map<String, String> labels;

    @Bindable
    protected PromotionViewModel viewModel;

    @NonNull
    public final AppCompatTextView titleText;

    protected SimpleListBinding(Object component, View root, int fieldCount, AppCompatTextView titleText, AppCompatImageView backIcon, View dividerPrimary, View dividerSecondary) {
        super(component, root, fieldCount);
        this.titleText = titleText;
    }

    public abstract void setLabels(@Nullable Map<String, String> map);

    public abstract void setViewModel(@Nullable PromotionViewModel promotionViewModel);

    public Map<String, String> getLabels() {
        return labels;
    }

    /**
     * Returns null while no view model has been assigned, since the field has no initializer here.
     */
    public PromotionViewModel getViewModel() {
        return viewModel;
    }
}
