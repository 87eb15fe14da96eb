/*
 * Concrete binding for a wallet list screen that shows a view model's fiat wallets in a
 * RecyclerView and hides the sort icon while pending wallets exist. The view model, the adapter
 * and the two LiveData lists each own a dirty bit. Setters and LiveData observers set those bits
 * and request rebinds, and executeBindings takes the bits and redraws only what they touch.
 * updateLiveDataRegistration links the two lists to local field slots 0 and 1, and their changes
 * come back through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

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

public class WalletListBinding2 extends SortingListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Five views are found by id only, in slots 3 to 7; slot 0 is the root, and slots 1 and 2 hold
    // the image view and RecyclerView found by tag.
    sViewsWithIds.put(R.id.transactionSort, 3);
    sViewsWithIds.put(R.id.creationSort, 4);
    sViewsWithIds.put(R.id.balanceSort, 5);
    sViewsWithIds.put(R.id.btnSwitchLayout, 6);
    sViewsWithIds.put(R.id.btnSwitch, 7);
  }

  // views
  private final ConstraintLayout mboundView0;

  public WalletListBinding2(final DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private WalletListBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // The 2 is the number of observable local fields, the two LiveData lists registered in
    // executeBindings.
    super(bindingComponent, root, 2
      , (SortingBtn) bindings[5]
      , (AppCompatImageView) bindings[1]
      , (AppCompatImageView) bindings[7]
      , (FrameLayout) bindings[6]
      , (SortingBtn) bindings[4]
      , (RecyclerView) bindings[2]
      , (SortingBtn) bindings[3]
      );
    this.sortIcon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.listView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 is in both masks, 0x57 and 0x46, so a full invalidate reloads the list and resets the
      // sort icon.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable)  {
    boolean variableSet = true;
    // Id 45 goes to setFilter, which stores nothing, and id 25 is stored without a rebind; unknown
    // ids return false.
    if (29 == variableId) {
      setViewModel((WalletHomeViewModel) variable);
    }
    else if (45 == variableId) {
      setFilter((WalletHomeViewModel) variable);
    }
    else if (9 == variableId) {
      setAdapter((RecyclerView.Adapter<?>) variable);
    }
    else if (25 == variableId) {
      setValues((Map<String, String>) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(final WalletHomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 makes the next pass read both LiveData from the new model and move the observers
      // in slots 0 and 1 onto them.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
  public void setFilter(final WalletHomeViewModel Filter) {
    // the filter is not bound in this layout
  }
  public void setAdapter(final RecyclerView.Adapter<?> Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Bit 0x10 is in 0x57 but not 0x46, so a new adapter rebinds the list and leaves the sort
      // icon alone.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setValues(final Map<String, String> Values) {
    // Raises no dirty bit and requests no rebind, and the map is not read in executeBindings.
    this.mValues = Values;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls, 0 for fiat wallets and 1 for
    // pending wallets. Returning true makes the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelFiatWallets((ObservableValue<List<WalletData>>) object, fieldId);
      case 1 :
        return onChangeViewModelPendingFiatWallets((ObservableValue<List<WalletData>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelFiatWallets(ObservableValue<List<WalletData>> ViewModelFiatWallets, int fieldId) {
    // fieldId 0 means the whole value changed, and it sets bit 0x1, which is in mask 0x57 only, so
    // the list is rebound without touching the sort icon.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPendingFiatWallets(ObservableValue<List<WalletData>> ViewModelPendingFiatWallets, int fieldId) {
    // Bit 0x2 is in both 0x57 and 0x46, so a change in pending wallets also refreshes the sort
    // icon.
    if (fieldId == 0) {
      synchronized(this) {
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
      // Copying and then clearing under the lock means changes during the pass set bits for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final WalletHomeViewModel viewModel = mViewModel;
    final RecyclerView.Adapter<?> adapter = mAdapter;
    boolean hasPendingWallets = false;
    List<WalletData> fiatWallets = null;
    List<WalletData> pendingWallets = null;
    int emptyLayout = 0;
    int sortIconVisibility = 0;
    // 0x57 covers every input: the fiat list, the pending list, the view model, the adapter and a
    // full invalidate.
    if ((dirtyFlags & 0x57L) != 0) {
      LiveData<List<WalletData>> viewModelFiatWallets = null;
      LiveData<List<WalletData>> viewModelPendingFiatWallets = null;
      // With no view model both LiveData stay null, the registrations below drop any previous
      // observers, and the list is bound with null wallets.
      if (viewModel != null) {
        viewModelFiatWallets = viewModel.getFiatWallets();
        viewModelPendingFiatWallets = viewModel.getPendingFiatWallets();
      }
      // Registering on every pass lets a new view model's LiveData replace the ones previously
      // observed in slots 0 and 1.
      updateLiveDataRegistration(0, viewModelFiatWallets);
      updateLiveDataRegistration(1, viewModelPendingFiatWallets);
      if (viewModelFiatWallets != null) {
        fiatWallets = viewModelFiatWallets.getValue();
      }
      if (viewModelPendingFiatWallets != null) {
        pendingWallets = viewModelPendingFiatWallets.getValue();
      }
      // A null or empty pending list counts as none; two pending wallets give size 2, so
      // hasPendingWallets is true.
      hasPendingWallets = (pendingWallets != null ? pendingWallets.size() : 0) > 0;
      if ((dirtyFlags & 0x46L) != 0) {
        dirtyFlags |= hasPendingWallets ? 0x100L : 0x80L;
      }
      if ((dirtyFlags & 0x57L) != 0) {
        // Bit 0x1000, set only when pending wallets exist, is read below to fetch the first one.
        if (hasPendingWallets) {
          dirtyFlags = dirtyFlags | 0x400L | 0x1000L;
        }
        else {
          dirtyFlags = dirtyFlags | 0x200L | 0x800L;
        }
      }
      // Example: flags 0x2 with two pending wallets give layout_pending_wallet and View.GONE.
      // Flags 0x1 with none give layout_null and View.VISIBLE, but the icon is not updated then
      // because 0x1 is outside 0x46.
      emptyLayout = hasPendingWallets ? R.layout.layout_pending_wallet : R.layout.layout_null;
      // sorting is hidden while there are pending wallets
      sortIconVisibility = (dirtyFlags & 0x46L) != 0 && hasPendingWallets ? View.GONE : View.VISIBLE;
    }
    WalletData firstPendingWallet = null;
    // get(0) is reached only when hasPendingWallets was true, so the list has at least one entry.
    if ((dirtyFlags & 0x1000L) != 0 && pendingWallets != null) {
      firstPendingWallet = pendingWallets.get(0);
    }
    final long listDirtyFlags = dirtyFlags & 0x57L;
    WalletData pendingItem = null;
    if (listDirtyFlags != 0 && hasPendingWallets) {
      pendingItem = firstPendingWallet;
    }
    // Mask 0x46 covers the view model, the pending list or a full invalidate, so a fiat-list or
    // adapter change alone leaves the icon as it is.
    if ((dirtyFlags & 0x46L) != 0) {
      this.sortIcon.setVisibility(sortIconVisibility);
    }
    // Passes the fiat list, the item layout, the adapter, the view model, the first pending wallet
    // or null, and the chosen empty layout to RecyclerBindingAdapters.bind.
    if (listDirtyFlags != 0) {
      RecyclerBindingAdapters.bind(this.listView, fiatWallets, R.layout.item_wallet_detail, adapter, null, viewModel, null, pendingItem, emptyLayout, null, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.fiatWallets
      flag 1 (0x2L): viewModel.pendingFiatWallets
      flag 2 (0x4L): viewModel
      flag 4 (0x10L): adapter
      flag 6 (0x40L): null
    flag mapping end*/
}
