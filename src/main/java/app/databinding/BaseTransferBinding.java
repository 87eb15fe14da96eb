/*
 * Abstract data binding base that keeps an included SummaryTextBinding header and five
 * ImageTextBinding rows. It exposes a labels map and a DepositViewModel through abstract setters
 * and getters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.deposit.DepositViewModel;

import java.util.Map;

public abstract class BaseTransferBinding extends ViewDataBinding {

    public final SummaryTextBinding header;
    public final ImageTextBinding feeRow;
    public final ImageTextBinding limitRow;
    public final ImageTextBinding periodRow;
    public final ImageTextBinding currencyRow;
    public final ImageTextBinding countryRow;
    protected Map<String, String> labels;
    /**
     * The DepositViewModel is kept in a field named settings; getViewModel returns it, and
     * setViewModel, implemented by the subclass, is the declared way to set it.
     */
    protected DepositViewModel settings;

    protected BaseTransferBinding(Object bindingComponent, View root, int localFieldCount, SummaryTextBinding header, ImageTextBinding feeRow, ImageTextBinding limitRow, ImageTextBinding periodRow, ImageTextBinding currencyRow, ImageTextBinding countryRow, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.feeRow = feeRow;
        this.limitRow = limitRow;
        this.periodRow = periodRow;
        this.currencyRow = currencyRow;
        this.countryRow = countryRow;
    }

    public Map<String, String> getLabels() {
        return labels;
    }

    /**
     * Returns null until the subclass setter has run.
     */
    public DepositViewModel getViewModel() {
        return settings;
    }

    public abstract void setLabels(Map<String, String> labels);

    public abstract void setViewModel(DepositViewModel settings);
}
