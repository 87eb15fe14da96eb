package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.bank.BankListViewModel;

/**
 * Holds one title view. The title and item model are variables set by the generated subclass.
 */
public abstract class TitledItemBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;
    protected String title;
    protected BankListViewModel itemModel;

    protected TitledItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        return;
    }
}
