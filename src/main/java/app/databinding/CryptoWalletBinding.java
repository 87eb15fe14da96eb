/*
 * Holds the views of the crypto wallet list and the variables its layout binds. The constructor
 * stores each view once in a final field after a subclass has looked it up and cast it. The view
 * model and labels are written by setters the subclass implements, while the fragment has a plain
 * setter here and the adapter is only read back through a getter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welreren.app.welreren.widget.SortingBtn;

import java.util.Map;

import app.wallet.ui.CryptoWalletFragment;
import app.wallet.ui.WalletHomeViewModel;

/**
 * Base binding of the crypto wallet list (fragment_crypto_wallet): the three sort buttons, the
 * layout switch, the button shown while no wallet is pending and the wallet list, with the view
 * model, the adapter and the labels as variables.
 */
public abstract class CryptoWalletBinding extends ViewDataBinding {

    @NonNull
    public final SortingBtn balanceSort;
    @NonNull
    public final AppCompatImageView pendingSort;
    @NonNull
    public final AppCompatImageView btnSwitch;
    @NonNull
    public final ConstraintLayout btnSwitchLayout;
    @NonNull
    public final SortingBtn creationSort;
    @NonNull
    public final RecyclerView walletsList;
    @NonNull
    public final SortingBtn transactionSort;

    @Nullable
    protected WalletHomeViewModel walletHomeViewModel;
    @Nullable
    protected RecyclerView.Adapter<?> adapter;
    @Nullable
    protected Map<String, String> labels;

    /**
     * The views arrive already looked up and cast; the super call has to come first, and each
     * final field is assigned exactly once here, so the views stay fixed for the binding's life.
     */
    protected CryptoWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SortingBtn balanceSort, AppCompatImageView pendingSort, AppCompatImageView btnSwitch,
            ConstraintLayout btnSwitchLayout, SortingBtn creationSort, RecyclerView walletsList,
            SortingBtn transactionSort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceSort = balanceSort;
        this.pendingSort = pendingSort;
        this.btnSwitch = btnSwitch;
        this.btnSwitchLayout = btnSwitchLayout;
        this.creationSort = creationSort;
        this.walletsList = walletsList;
        this.transactionSort = transactionSort;
    }

    /**
     * The hosting fragment; the layout binds nothing from it.
     */
    @Nullable
    protected CryptoWalletFragment fragment;

    @Nullable
    public CryptoWalletFragment getFragment() {
        return fragment;
    }

    /**
     * Stores the fragment without marking anything dirty or requesting a rebind, so setting it
     * changes no view.
     */
    public void setFragment(@Nullable CryptoWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Nullable
    public WalletHomeViewModel getWalletHomeViewModel() {
        return walletHomeViewModel;
    }

    @Nullable
    public RecyclerView.Adapter<?> getAdapter() {
        return adapter;
    }

    @Nullable
    public Map<String, String> getLabels() {
        return labels;
    }

    /**
     * Abstract: the subclass decides how a new value is stored and when the views are rebound. The
     * getters above only return what the protected fields hold, which is null until it is set.
     */
    public abstract void setWalletHomeViewModel(@Nullable WalletHomeViewModel walletHomeViewModel);

    public abstract void setLabels(@Nullable Map<String, String> labels);
}
