/*
 * Concrete binding for a wallet screen with two included account layouts, an empty-state panel, a
 * transaction RecyclerView and sorting controls. Setters store five variables and set dirty bits.
 * executeBindings then reads the HomeViewModel's two base wallets and the AccountViewModel's
 * balance-loaded flag and transaction list through LiveData it registers. With those values it
 * sets visibilities, pushes wallets and labels into the included bindings and fills the list.
 * LiveData updates come back through onFieldChange, which maps each local field id to a dirty bit
 * and so schedules the next pass. Observation needs a lifecycle owner, which setLifecycleOwner
 * also hands to both included bindings.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.AccountViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.ObservableValue;
import com.dino.library.dinorecyclerview.RecyclerBindingAdapters;
import ui.home.HomeViewModel;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.Transactions;
import com.welreren.app.welreren.data.model.WalletData;
import com.welreren.app.welreren.widget.SortingBtn;

import java.util.ArrayList;
import java.util.Map;

public class WalletTransactionsBinding extends BaseHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // 15 slots: the root at 0, bound views at 1 to 4, the two included layouts at 5 and 6
        // inside the container at slot 1, and the eight views found by id at 7 to 14.
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        INCLUDES.setIncludes(1,
                new String[]{"layout_cash_crypto_account", "layout_cash_only_account"},
                new int[]{5, 6},
                new int[]{com.welreren.app.welreren.R.layout.layout_cash_crypto_account, R.layout.layout_cash_only_account});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.welreren.app.welreren.R.id.dataSort, 7);
        VIEW_IDS.put(R.id.statusSort, 8);
        VIEW_IDS.put(R.id.amountSort, 9);
        VIEW_IDS.put(R.id.btnSearchLayout, 10);
        VIEW_IDS.put(R.id.btnSearch, 11);
        VIEW_IDS.put(R.id.line, 12);
        VIEW_IDS.put(R.id.flagIcon, 13);
        VIEW_IDS.put(R.id.swipeLayout, 14);
    }

    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final ConstraintLayout emptyLayout;
    @NonNull
    private final AppCompatTextView emptyText;
    private long dirtyFlags;

    public WalletTransactionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
    }

    private WalletTransactionsBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // 6 is the number of local observable fields, ids 0 to 5, that onFieldChange handles.
        super(bindingComponent, root, 6, (SortingBtn) objects[9], (ConstraintLayout) objects[1], (AppCompatImageView) objects[11], (ConstraintLayout) objects[10], (SortingBtn) objects[7], (WalletTransferBinding) objects[5], (WalletDetailBinding) objects[6], (AppCompatImageView) objects[13], (View) objects[12], (RecyclerView) objects[4], (SortingBtn) objects[8], (SwipeRefreshLayout) objects[14]);
        this.dirtyFlags = -1L;
        this.firstContainer.setTag(null);
        // Registers both included bindings as contained in this one, so a rebind they request runs
        // through this binding.
        this.setContainedBinding(this.transferItem);
        this.setContainedBinding(this.detailItem);
        this.contentLayout = (ConstraintLayout) objects[0];
        this.contentLayout.setTag(null);
        this.emptyLayout = (ConstraintLayout) objects[2];
        this.emptyLayout.setTag(null);
        this.emptyText = (AppCompatTextView) objects[3];
        this.emptyText.setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Each onChange handler below reacts only to fieldId 0, which data binding uses for a change
     * to the whole observed object, and sets one dirty bit: wallet 0x1, loading 0x2, transactions
     * 0x4, secondary wallet 0x8, cash-only layout 0x10, cash-crypto layout 0x20.
     */
    private boolean onChangeCashCryptoAccount(WalletTransferBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCashOnlyAccount(WalletDetailBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondaryWallet(MutableLiveData<WalletData> wallet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWallet(MutableLiveData<WalletData> wallet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTransactions(MutableLiveData<ArrayList<Transactions>> transactions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(ObservableValue<Boolean> loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the first argument that executeBindings passes to
        // updateLiveDataRegistration. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return this.onChangeWallet((MutableLiveData<WalletData>) object, fieldId);
            case 1:
                return this.onChangeLoading((ObservableValue<Boolean>) object, fieldId);
            case 2:
                return this.onChangeTransactions((MutableLiveData<ArrayList<Transactions>>) object, fieldId);
            case 3:
                return this.onChangeSecondaryWallet((MutableLiveData<WalletData>) object, fieldId);
            case 4:
                return this.onChangeCashOnlyAccount((WalletDetailBinding) object, fieldId);
            case 5:
                return this.onChangeCashCryptoAccount((WalletTransferBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings keep their own owner, and LiveData in a binding is observed only
        // while an owner is set, so the owner is passed down to both.
        super.setLifecycleOwner(lifecycleOwner);
        this.transferItem.setLifecycleOwner(lifecycleOwner);
        this.detailItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int index, @Nullable Object obj) {
        // Variable ids match the notifyPropertyChanged ids used by the setters below. Any other id
        // returns false.
        if (29 == index) {
            this.setListState((HomeViewModel) obj);
        } else if (45 == index) {
            this.setViewModel((AccountViewModel) obj);
        } else if (7 == index) {
            this.setWalletData((WalletData) obj);
        } else if (9 == index) {
            this.setAdapter((RecyclerView.Adapter<?>) obj);
        } else if (25 != index) {
            return false;
        } else {
            this.setLabels((Map<String, String>) obj);
        }
        return true;
    }

    public void setWalletData(@Nullable WalletData obj) {}

    @Override
    public void setLabels(@Nullable Map<String, String> strings) {
        this.labels = strings;
        synchronized (this) {
            // Variable bits are listState 0x40, viewModel 0x80, adapter 0x200 and labels 0x400,
            // and invalidateAll uses 0x800. Labels feed the empty-state text and both included
            // layouts.
            this.dirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setListState(@Nullable HomeViewModel obj) {
        this.listState = obj;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AccountViewModel obj) {
        this.viewModel = obj;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(45);
        super.requestRebind();
    }

    public void setAdapter(@Nullable RecyclerView.Adapter<?> obj) {
        this.adapter = obj;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean hasTransactionItems;
        int cashCryptoVisibility;
        int cashOnlyVisibility;
        long dirtyFlagsSnapshot;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so a change arriving during the pass
            // sets bits for a new pass instead of being lost.
            dirtyFlagsSnapshot = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeViewModel homeViewModel = this.listState;
        AccountViewModel accountViewModel = this.viewModel;
        RecyclerView.Adapter<?> recyclerAdapter = this.adapter;
        Map<String, String> labelMap = this.labels;
        WalletData currentWallet = null;
        WalletData secondaryWallet = null;
        // 0x849 covers invalidation, listState and the two wallet LiveData bits. Each wallet is
        // re-read only when its own bit, listState or full invalidation is set.
        if ((0x849L & dirtyFlagsSnapshot) != 0L) {
            if ((dirtyFlagsSnapshot & 0x841L) != 0L) {
                LiveData<WalletData> walletLiveData = homeViewModel != null ? homeViewModel.getFiatBaseWallet() : null;
                // Re-registering moves the observer to the current HomeViewModel's LiveData, so a
                // new listState is observed from now on; passing null drops the old observation.
                this.updateLiveDataRegistration(0, walletLiveData);
                if (walletLiveData != null) {
                    currentWallet = walletLiveData.getValue();
                }
            }
            if ((dirtyFlagsSnapshot & 0x848L) != 0L) {
                LiveData<WalletData> secondaryWalletLiveData = homeViewModel != null ? homeViewModel.getCryptoBaseWallet()
                        : null;
                this.updateLiveDataRegistration(3, secondaryWalletLiveData);
                if (secondaryWalletLiveData != null) {
                    secondaryWallet = secondaryWalletLiveData.getValue();
                }
            }
        }
        ArrayList<Transactions> transactions = null;
        // 0xA86 covers invalidation, adapter, viewModel, transactions and loading. Values computed
        // here default to 0, false or null when their sub-mask is clear. Those defaults are never
        // applied, because the view updates below test the same sub-masks.
        if ((dirtyFlagsSnapshot & 0xA86L) != 0L) {
            long balanceVisibility = dirtyFlagsSnapshot & 0x882L;
            if (balanceVisibility != 0L) {
                LiveData<Boolean> walletLoadedLiveData = accountViewModel != null ? accountViewModel.getBalanceLoaded() : null;
                this.updateLiveDataRegistration(1, walletLoadedLiveData);
                // safeUnbox turns a missing view model or a null value into false. Example: a
                // loaded balance gives transferItem VISIBLE (0) and detailItem GONE (8), while
                // false or null gives the reverse.
                boolean walletPreloaded = ViewDataBinding.safeUnbox(walletLoadedLiveData != null ? walletLoadedLiveData.getValue() : null);
                if (balanceVisibility != 0L) {
                    if (walletPreloaded) {
                        dirtyFlagsSnapshot |= 0x2000L;
                        dirtyFlagsSnapshot |= 0x20000L;
                    } else {
                        dirtyFlagsSnapshot |= 0x1000L;
                        dirtyFlagsSnapshot |= 0x10000L;
                    }
                }
                cashCryptoVisibility = walletPreloaded ? 0 : 8;
                cashOnlyVisibility = walletPreloaded ? 8 : 0;
            } else {
                cashCryptoVisibility = 0;
                cashOnlyVisibility = 0;
            }
            if ((dirtyFlagsSnapshot & 0xA84L) != 0L) {
                LiveData<ArrayList<Transactions>> txLiveData = accountViewModel != null ? accountViewModel.getTransactions()
                        : null;
                this.updateLiveDataRegistration(2, txLiveData);
                if (txLiveData != null) {
                    transactions = txLiveData.getValue();
                }
            }
            long emptyVisibility = dirtyFlagsSnapshot & 0x884L;
            if (emptyVisibility != 0L) {
                // A null list counts as empty. Example: 0 items leaves the empty panel VISIBLE
                // (0), and 3 items hides it with GONE (8).
                int numTransactions = transactions != null ? transactions.size() : 0;
                hasTransactionItems = numTransactions > 0;
                if (emptyVisibility != 0L) {
                    if (hasTransactionItems) {
                        dirtyFlagsSnapshot |= 0x8000L;
                    } else {
                        dirtyFlagsSnapshot |= 0x4000L;
                    }
                }
            } else {
                hasTransactionItems = false;
            }
        } else {
            hasTransactionItems = false;
            cashCryptoVisibility = 0;
            cashOnlyVisibility = 0;
        }
        // Mask 0xA84 also contains the adapter bit, so setting only the adapter re-reads the
        // transaction list and rebinds the RecyclerView without touching any visibility.
        long hasAdapter = (dirtyFlagsSnapshot & 0xA84L);
        String labelText = null;
        long emptyLabelMask = (dirtyFlagsSnapshot & 0xC00L);
        if (emptyLabelMask != 0L) {
            // A null map gives null text, which clears the empty-state message.
            labelText = labelMap != null ? labelMap.get("transaction_details_empty") : null;
        }
        if ((dirtyFlagsSnapshot & 0x882L) != 0L) {
            this.transferItem.getRoot().setVisibility(cashCryptoVisibility);
            this.detailItem.getRoot().setVisibility(cashOnlyVisibility);
        }
        if ((0x848L & dirtyFlagsSnapshot) != 0L) {
            // The crypto base wallet goes to transferItem as its source wallet. The fiat base
            // wallet goes to transferItem as its target and to detailItem as its wallet.
            this.transferItem.setFromWallet(secondaryWallet);
        }
        if ((dirtyFlagsSnapshot & 0x841L) != 0L) {
            this.transferItem.setToWallet(currentWallet);
            this.detailItem.setWallet(currentWallet);
        }
        if ((dirtyFlagsSnapshot & 0xC00L) != 0L) {
            this.transferItem.setStringMap(labelMap);
            this.detailItem.setLabels(labelMap);
            TextViewBindingAdapter.setText(this.emptyText, labelText);
        }
        if ((dirtyFlagsSnapshot & 0x884L) != 0L) {
            this.emptyLayout.setVisibility(hasTransactionItems ? 8 : 0);
        }
        if (hasAdapter != 0L) {
            // Rows are inflated from R.layout.item_trade_hist and receive accountViewModel, and
            // the remaining bindItems arguments are null.
            RecyclerBindingAdapters.bindItems(this.recyclerView, transactions, R.layout.item_trade_hist, recyclerAdapter, null, accountViewModel, null, null, null, null, null);
        }
        // Runs the included bindings now, so the values pushed into them above take effect in this
        // pass instead of waiting for their own scheduled pass.
        ViewDataBinding.executeBindingsOn(this.transferItem);
        ViewDataBinding.executeBindingsOn(this.detailItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending here.
        if (this.transferItem.hasPendingBindings()) {
            return true;
        }
        if (this.detailItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is in every mask that executeBindings tests, so the next pass recomputes
            // everything. The included bindings are invalidated as well.
            this.dirtyFlags = 2048;
        }
        this.transferItem.invalidateAll();
        this.detailItem.invalidateAll();
        super.requestRebind();
    }
}
