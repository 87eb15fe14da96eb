package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.Map;

import app.wallet.ui.WalletHomeViewModel;

/**
 * Base binding of the wallet home (fragment_wallet_home): the tab row and the pager of the fiat and
 * crypto wallet lists, with the view model and the strings as variables.
 */
public abstract class WalletTabsBindingBase extends ViewDataBinding {

    @NonNull
    public final View line;
    @NonNull
    public final View line2;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Both variables stay null until their setters run, so getViewModel() is null before
     * setViewModel is called.
     */
    @Nullable
    protected WalletHomeViewModel viewModel;
    @Nullable
    protected Map<String, String> strings;

    /**
     * The generated subclass resolves the four views from the layout; they are final and stay
     * fixed for the binding's life.
     */
    protected WalletTabsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            View line, View line2, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.line2 = line2;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Nullable
    public WalletHomeViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public Map<String, String> getStrings() {
        return strings;
    }

    public abstract void setViewModel(@Nullable WalletHomeViewModel viewModel);

    public abstract void setStrings(@Nullable Map<String, String> strings);
}
