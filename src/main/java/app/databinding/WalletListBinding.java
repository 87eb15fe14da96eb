/*
 * Binds a wallet list screen to a WalletHomeViewModel and a RecyclerView adapter.
 * setWalletHomeViewModel and setAdapter set dirty bits and request a rebind; labels are only
 * stored, and wallet actions are ignored. executeBindings observes the crypto wallets and pending
 * wallets LiveData in slots 0 and 1. It checks whether the pending list has entries and sets the
 * visibility of pendingSort from that. It then hands the wallets list, adapter, view model, first
 * pending wallet and a chosen layout to RecyclerBindingAdapters.bindItems.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.WalletData;
import com.welreren.app.welreren.widget.SortingBtn;

import java.util.List;
import java.util.Map;

import app.base.ObservableValue;
import com.dino.library.dinorecyclerview.RecyclerBindingAdapters;
import app.wallet.ui.WalletHomeViewModel;

public class WalletListBinding extends CryptoWalletBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Bits used: 0x1 wallets LiveData, 0x2 pending LiveData, 0x4 view model, 0x10 adapter, 0x40
     * full invalidation. It starts at -1 until the constructor's invalidateAll sets it to 0x40.
     */
    private long mDirtyFlags = -1;

    public WalletListBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at 0, slots 1 and 2 from tags, and slots 3 to 7 from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private WalletListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, matching cases 0 and 1 of onFieldChange.
        super(bindingComponent, root, 2, (SortingBtn) bindings[5], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[7], (ConstraintLayout) bindings[6], (SortingBtn) bindings[4], (RecyclerView) bindings[2], (SortingBtn) bindings[3]);
        pendingSort.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        walletsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transactionSort, 3);
        sViewsWithIds.put(R.id.creationSort, 4);
        sViewsWithIds.put(R.id.balanceSort, 5);
        sViewsWithIds.put(R.id.btnSwitchLayout, 6);
        sViewsWithIds.put(R.id.btnSwitch, 7);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Four ids are accepted, each passed to its setter with a cast; any other id returns
        // false.
        if (29 == variableId) {
            setWalletHomeViewModel((WalletHomeViewModel) variable);
        }
        else if (45 == variableId) {
            setWalletActions((WalletHomeViewModel) variable);
        }
        else if (9 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (25 == variableId) {
            setLabels((Map<String, String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // This layout does not use the wallet actions variable.
    public void setWalletActions(WalletHomeViewModel WalletActions) {
    }
    @Override
    public void setLabels(Map<String, String> Labels) {
        // No dirty bit is set and no rebind is requested; executeBindings in this class does not
        // read labels.
        this.labels = Labels;
    }
    @Override
    public void setWalletHomeViewModel(WalletHomeViewModel WalletHomeViewModel) {
        this.walletHomeViewModel = WalletHomeViewModel;
        synchronized (this) {
            // 0x4 is in both masks, 0x57 and 0x46, so a new view model rebinds the list and
            // recomputes pendingSort visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setAdapter(RecyclerView.Adapter<?> Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            // 0x10 is in 0x57 but not in 0x46, so a new adapter rebinds the list without touching
            // pendingSort.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x40, which lies in both masks, so the next pass redoes every step.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWalletsList((ObservableValue<List<WalletData>>) object, fieldId);
            case 1 :
                return onChangePendingWallets((ObservableValue<List<WalletData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalletsList(ObservableValue<List<WalletData>> ObservableList, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, sets the bit; anything else returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePendingWallets(ObservableValue<List<WalletData>> ObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WalletHomeViewModel walletHomeViewModel = this.walletHomeViewModel;
        RecyclerView.Adapter<?> adapter = this.adapter;
        // 0x57 is 0x40, 0x10, 0x4, 0x2 and 0x1 together: any change that affects the list binding.
        long viewModelDirtyFlags = dirtyFlags & 0x57L;
        boolean pendingWalletsListSize;
        List<WalletData> walletsList1;
        List<WalletData> pendingWallets1;
        int walletListGoneLayout;
        int pendingListVisibility;

        if (viewModelDirtyFlags != 0) {
            LiveData walletsList1GetCryptoWallets;
            LiveData pendingWallets1GetPendingCryptoWallets;
            if (walletHomeViewModel != null) {
                walletsList1GetCryptoWallets = walletHomeViewModel.getCryptoWallets();
                pendingWallets1GetPendingCryptoWallets = walletHomeViewModel.getPendingCryptoWallets();
            }
            else {
                walletsList1GetCryptoWallets = null;
                pendingWallets1GetPendingCryptoWallets = null;
            }
            // The slot numbers here are the localFieldIds that onFieldChange routes. A null
            // LiveData unregisters the slot.
            updateLiveDataRegistration(0, walletsList1GetCryptoWallets);
            updateLiveDataRegistration(1, pendingWallets1GetPendingCryptoWallets);

            walletsList1 = walletsList1GetCryptoWallets != null ? (List<WalletData>) walletsList1GetCryptoWallets.getValue() : null;
            if (pendingWallets1GetPendingCryptoWallets != null) {
                pendingWallets1 = (List<WalletData>) pendingWallets1GetPendingCryptoWallets.getValue();
            }
            else {
                pendingWallets1 = null;
            }

            // Example: a pending list of 2 wallets gives true; a null or empty list gives false.
            pendingWalletsListSize = (pendingWallets1 != null ? pendingWallets1.size() : 0) > 0;

            if (viewModelDirtyFlags != 0) {
                if(pendingWalletsListSize) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            // 0x46 is 0x40, 0x4 and 0x2 together. pendingSort visibility is recomputed only on a
            // full invalidation, a new view model or a changed pending list, not when only the
            // wallets list or the adapter changed.
            if((dirtyFlags & 0x46L) != 0) {
                if(pendingWalletsListSize) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }

            // The layout passed to bindItems switches between layout_pending_wallet while pending
            // wallets exist and layout_null otherwise.
            walletListGoneLayout = ((pendingWalletsListSize) ? (R.layout.layout_pending_wallet) : (R.layout.layout_null));
            if ((dirtyFlags & 0x46L) != 0) {
                // pendingSort is hidden while pending wallets exist and shown otherwise; for
                // example, 3 pending wallets give GONE.
                pendingListVisibility = ((pendingWalletsListSize) ? (View.GONE) : (View.VISIBLE));
            }
            else {
                pendingListVisibility = 0;
            }
        }
        else {
            pendingWalletsListSize = false;
            walletListGoneLayout = 0;
            walletsList1 = null;
            pendingWallets1 = null;
            pendingListVisibility = 0;
        }

        // 0x400 is set above only when the pending list is non-empty, so get(0) always finds an
        // element.
        WalletData pendingWallets2 = (dirtyFlags & 0x400L) != 0 && pendingWallets1 != null ? pendingWallets1.get(0) : null;
        long bindItemsDirtyFlags = dirtyFlags & 0x57L;
        // the first pending wallet is only passed on while there are pending wallets
        WalletData pendingItemValue = bindItemsDirtyFlags != 0 && pendingWalletsListSize ? pendingWallets2 : null;
        if ((dirtyFlags & 0x46L) != 0) {
            this.pendingSort.setVisibility(pendingListVisibility);
        }
        if (bindItemsDirtyFlags != 0) {
            // Runs when any 0x57 bit is set. It passes the wallets list with item_wallet_detail as
            // the row layout, along with the adapter, view model, first pending wallet and the
            // chosen layout; the remaining parameters are null.
            RecyclerBindingAdapters.bindItems(this.walletsList, walletsList1, R.layout.item_wallet_detail, adapter, null, walletHomeViewModel, null, pendingItemValue, walletListGoneLayout, null, null);
        }
    }
}
