/*
 * Declares the binding for a layout holding a single RecyclerView, with two bindable inputs, a
 * BankListSheet and a WithdrawalActionViewModel, which subclasses set and the getters return
 * unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BankListSheet;
import app.withdrawal.action.WithdrawalActionViewModel;

public abstract class RecyclerListBinding extends ViewDataBinding {

    @Bindable
    protected BankListSheet listViewModel;

    @Bindable
    protected WithdrawalActionViewModel viewModel;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The RecyclerView field is final, so the list view cannot be replaced after construction.
     */
    protected RecyclerListBinding(Object component, View root, int fieldCount, RecyclerView recyclerView) {
        super(component, root, fieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setListViewModel(@Nullable BankListSheet bankListSheet);

    public abstract void setViewModel(@Nullable WithdrawalActionViewModel withdrawalActionViewModel);

    public BankListSheet getListViewModel() {
        return listViewModel;
    }

    public WithdrawalActionViewModel getViewModel() {
        return viewModel;
    }
}
