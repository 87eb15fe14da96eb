/*
 * Base of a data-bound layout with a clear icon, a hint text and an edit field, plus variables for
 * a string map, a view model and a list adapter. Both setters are abstract; the getters only read
 * the protected fields back, and the alias methods reach the same views and setter under other
 * names.
 */
package app.databinding;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import search.CountrySearchViewModel;

import java.util.Map;

public abstract class AmountInputBinding2 extends ViewDataBinding {
    public final AppCompatImageView clearIcon;
    public final AppCompatTextView hintText;
    public final AppCompatEditText amountEdit;
    protected Map<String, String> inputMap;
    protected CountrySearchViewModel amountModel;
    protected RecyclerView.Adapter<?> adapter;

    /**
     * The divider view is accepted but not stored, so only the three views kept below can be
     * reached from this class.
     */
    protected AmountInputBinding2(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView clearIcon, View divider, AppCompatTextView hintText,
            AppCompatEditText amountEdit) {
        super(bindingComponent, root, localFieldCount);
        this.clearIcon = clearIcon;
        this.hintText = hintText;
        this.amountEdit = amountEdit;
        return;
    }

    public abstract void setInputMap(@Nullable Map<String, String> amountMap);

    public abstract void setAmountModel(@Nullable CountrySearchViewModel viewModel);

    @Nullable
    public Map<String, String> getInputMap() {
        return inputMap;
    }

    /** The view model variable under the name the screen uses. */
    @Nullable
    public CountrySearchViewModel getViewModel() {
        return amountModel;
    }

    /**
     * Delegates to setAmountModel, so getViewModel afterwards returns whatever that subclass
     * method stored in amountModel.
     */
    public void setViewModel(@Nullable CountrySearchViewModel viewModel) {
        setAmountModel(viewModel);
    }

    // The views under their layout ids.
    public AppCompatImageView getBtnBack() { return clearIcon; }
    public AppCompatEditText getSearchText() { return amountEdit; }
}
