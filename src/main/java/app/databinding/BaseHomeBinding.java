/*
 * Abstract data binding base for a list screen. It holds final references to three SortingBtn
 * controls, two ConstraintLayout containers, included WalletTransferBinding and
 * WalletDetailBinding layouts, a RecyclerView and a SwipeRefreshLayout. Three variables, an
 * AccountViewModel, a HomeViewModel and a labels map, are set through abstract setters the
 * subclass implements and read back by the getters here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welreren.app.welreren.widget.SortingBtn;

import app.account.AccountViewModel;
import ui.home.HomeViewModel;

import java.util.Map;

public abstract class BaseHomeBinding extends ViewDataBinding {

    public final SortingBtn amountSort;
    public final ConstraintLayout firstContainer;
    public final ConstraintLayout secondContainer;
    public final SortingBtn dataSort;
    public final WalletTransferBinding transferItem;
    public final WalletDetailBinding detailItem;
    public final RecyclerView recyclerView;
    public final SortingBtn statusSort;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * These variable fields are not assigned in this class, so each getter returns null until the
     * matching subclass setter stores a value.
     */
    protected AccountViewModel viewModel;
    protected HomeViewModel listState;
    protected Map<String, String> labels;
    protected RecyclerView.Adapter<?> adapter;

    /**
     * The super call must run first to hand the component, root and local field count to
     * ViewDataBinding. constraintLayout and constraintLayout2 are then stored as firstContainer
     * and secondContainer.
     */
    protected BaseHomeBinding(Object bindingComponent, View root, int localFieldCount, SortingBtn amountSort, ConstraintLayout constraintLayout, AppCompatImageView closeIcon, ConstraintLayout constraintLayout2, SortingBtn dataSort, WalletTransferBinding transferItem, WalletDetailBinding detailItem, AppCompatImageView detailIcon, View transferDivider, RecyclerView recyclerView, SortingBtn statusSort, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.amountSort = amountSort;
        this.firstContainer = constraintLayout;
        this.secondContainer = constraintLayout2;
        this.dataSort = dataSort;
        this.transferItem = transferItem;
        this.detailItem = detailItem;
        this.recyclerView = recyclerView;
        this.statusSort = statusSort;
        this.swipeRefresh = swipeRefresh;
    }

    public AccountViewModel getViewModel() {
        return viewModel;
    }

    public HomeViewModel getListState() {
        return listState;
    }

    public Map<String, String> getLabels() {
        return labels;
    }

    public abstract void setViewModel(AccountViewModel viewModel);

    public abstract void setListState(HomeViewModel listState);

    public abstract void setLabels(Map<String, String> labels);
}
