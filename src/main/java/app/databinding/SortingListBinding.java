/*
 * Base binding for a sortable list screen. It holds three sort buttons, a sort icon, an
 * empty-state container and the list, plus an adapter, a view model and a string map for a
 * subclass to bind. Getters read the protected fields, and setValues and setViewModel are left to
 * the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welreren.app.welreren.widget.SortingBtn;

import app.wallet.ui.FiatWalletFragment;
import app.wallet.ui.WalletHomeViewModel;

import java.util.Map;

public abstract class SortingListBinding extends ViewDataBinding {
    @Nullable
    protected RecyclerView.Adapter<?> mAdapter;
    @Nullable
    protected WalletHomeViewModel mViewModel;

    @Nullable
    protected Map<String, String> mValues;

    @NonNull
    public final SortingBtn balanceSort;
    @NonNull
    public final AppCompatImageView sortIcon;
    @NonNull
    public final FrameLayout emptyContainer;
    @NonNull
    public final SortingBtn creationSort;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final SortingBtn transactionSort;

    /**
     * Stores arguments under other names: sortByName becomes balanceSort, sortByDate becomes
     * creationSort, sortByAmount becomes transactionSort, empty becomes emptyContainer and list
     * becomes listView.
     */
    protected SortingListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SortingBtn sortByName
            , AppCompatImageView sortIcon
            , AppCompatImageView sortImage
            , FrameLayout empty
            , SortingBtn sortByDate
            , RecyclerView list
            , SortingBtn sortByAmount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceSort = sortByName;
        this.sortIcon = sortIcon;
        this.emptyContainer = empty;
        this.creationSort = sortByDate;
        this.listView = list;
        this.transactionSort = sortByAmount;
    }

    /**
     * The hosting fragment; the layout binds nothing from it.
     */
    @Nullable
    protected FiatWalletFragment mFragment;

    @Nullable
    public FiatWalletFragment getFragment() {
        return mFragment;
    }

    /**
     * Only stores the fragment; it sets no dirty bit and requests no rebind.
     */
    public void setFragment(@Nullable FiatWalletFragment fragment) {
        this.mFragment = fragment;
    }

    @Nullable
    public Map<String, String> getValues() {
        return mValues;
    }

    @Nullable
    public WalletHomeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * getValues reads mValues, so it only reflects what an implementation of this method writes
     * there.
     */
    public abstract void setValues(@Nullable Map<String, String> values);

    public abstract void setViewModel(@Nullable WalletHomeViewModel viewModel);
}
