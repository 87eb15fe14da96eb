/*
 * Base type for a generated history-screen binding. It holds the inflated views as final fields:
 * four two-text button bindings, title, subtitle, footer, toolbar and a list. It also holds a view
 * model and a translations map, which only subclasses assign through the abstract setters. The
 * getters return those protected fields as they stand, so they are null until a subclass has set
 * them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

import ui.deposit.domestic.DepositDomesticViewModel;

public abstract class AbstractHistoryBinding extends ViewDataBinding {

    public final TwoTextBinding mButtonOne;
    public final TwoTextBinding mButtonTwo;
    public final TwoTextBinding mButtonThree;
    public final TwoTextBinding mButtonFour;
    public final AppCompatTextView mTitle;
    public final AppCompatTextView mSubtitle;
    public final AppCompatTextView mFooter;
    public final WelrerenToolbar mToolbar;
    protected DepositDomesticViewModel viewModel;
    public final RecyclerView mRecyclerView;
    protected Map<String, String> strings;

    public abstract void setTranslations(Map<String, String> translations);

    public abstract void setViewModel(DepositDomesticViewModel viewModel);

    public Map<String, String> getTranslations() { return strings; }

    public DepositDomesticViewModel getViewModel() { return viewModel; }

    /**
     * Views arrive already resolved from the layout mapping. localFieldCount tells ViewDataBinding
     * how many observable slots the subclass will register.
     */
    protected AbstractHistoryBinding(Object object, View view, int localFieldCount, TwoTextBinding buttonOne, TwoTextBinding buttonTwo, TwoTextBinding buttonThree, TwoTextBinding buttonFour, AppCompatTextView title, AppCompatTextView subtitle, AppCompatTextView footer, View placeholder, WelrerenToolbar toolbar, RecyclerView recyclerView) {
        super(object, view, localFieldCount);
        this.mButtonOne = buttonOne;
        this.mButtonTwo = buttonTwo;
        this.mButtonThree = buttonThree;
        this.mButtonFour = buttonFour;
        this.mTitle = title;
        this.mSubtitle = subtitle;
        this.mFooter = footer;
        this.mToolbar = toolbar;
        this.mRecyclerView = recyclerView;
    }
}
