/*
 * Binds the withdrawal bank-selection screen: a recycler list of banks and an included header
 * whose text, icon and enabled state follow the view model. The view model, adapter and string-map
 * setters each store a value, raise one dirty bit and request a rebind. The view model's bank-list
 * LiveData is observed at local slot 1, so a new list raises bit 2. executeBindings snapshots and
 * clears the bits under the lock, recomputes only the parts whose masks match, then runs the
 * header's own bindings.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.withdrawal.WithdrawalBankListViewModel;

import com.dino.library.dinorecyclerview.RecyclerBindingAdapters;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.Bank;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.ArrayList;
import java.util.Map;

import app.base.ObservableValue;

public class BankSelectBinding extends ListToolbarBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(6);
        // One layout_non_register binding goes to slot 3, nested inside the view at slot 1.
        sIncludes.setIncludes(1, new String[]{"layout_non_register"}, new int[]{3}, new int[]{R.layout.layout_non_register});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.line1, 5);
    }

    private final ConstraintLayout headerLayout;
    private final ConstraintLayout footerLayout;
    private final RecyclerView bankList;
    private long mDirtyFlags;

    public BankSelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BankSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                (IconBaseBinding) bindings[3],
                (View) bindings[5],
                (WelrerenToolbar) bindings[4]);

        // -1 marks everything dirty until invalidateAll below replaces it with bit 32, which every
        // rebind mask contains.
        this.mDirtyFlags = -1L;
        setContainedBinding(this.header);

        this.headerLayout = (ConstraintLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.footerLayout = (ConstraintLayout) bindings[1];
        this.footerLayout.setTag(null);

        this.bankList = (RecyclerView) bindings[2];
        this.bankList.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    private boolean onTransferInfoChanged(IconBaseBinding mBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onBanksChanged(ObservableValue<ArrayList<Bank>> summary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 2 is in masks 46 and 38, so a new list both rebinds the items and recomputes
                // the list visibility and header state.
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object mObject, int fieldId) {
        // Slot 1 is the bank-list LiveData registered in executeBindings; for either slot only
        // fieldId 0, the whole-object change, raises a bit.
        switch (localFieldId) {
            case 0:
                return onTransferInfoChanged((IconBaseBinding) mObject, fieldId);
            case 1:
                return onBanksChanged((ObservableValue<ArrayList<Bank>>) mObject, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 45 selects the view model, 9 the adapter and 25 the string map; other ids return
        // false, and a value of the wrong type fails its cast.
        if (45 == variableId) {
            setViewModel((WithdrawalBankListViewModel) variable);
            return true;
        } else if (9 == variableId) {
            setBankAdapter((RecyclerView.Adapter) variable);
            return true;
        } else if (25 == variableId) {
            setStrings((Map<String, String>) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setStrings(@Nullable Map<String, String> strings) {
        this.strings = strings;
        synchronized (this) {
            // Bit 16 is only in mask 48, so only the header text is refreshed.
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable WithdrawalBankListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in masks 36, 38 and 46, so the icon, the visibilities and the bound items
            // are all recomputed.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public void setBankAdapter(@Nullable RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        synchronized (this) {
            // Bit 8 is only in mask 46, so only the items are rebound.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlagsSnapshot;
        synchronized (this) {
            mDirtyFlagsSnapshot = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WithdrawalBankListViewModel viewModel = this.viewModel;
        RecyclerView.Adapter<?> adapter = this.adapter;
        Map<String, String> strings = this.strings;
        boolean showEmpty = false;
        Drawable icon;
        ArrayList<Bank> banks;
        int listVisibility;
        // Mask 46 covers the list (2), view model (4), adapter (8) and full invalidation (32).
        // Masks 36 and 38 are subsets of it, so the placeholder values chosen when a mask is clear
        // are never written to a view.
        if ((mDirtyFlagsSnapshot & 46L) != 0) {
            long bankTypeDirty = mDirtyFlagsSnapshot & 36L;
            if (bankTypeDirty != 0) {
                // The string is compared by value, so any String equal to "domestic" matches.
                boolean domestic = "domestic".equals(viewModel != null ? viewModel.getBankType() : null);
                if (bankTypeDirty != 0) {
                    mDirtyFlagsSnapshot |= domestic ? 2048L : 1024L;
                }
                Context context;
                int iconRes;
                // Any other bank type, including the null produced by a missing view model,
                // selects the second drawable.
                if (domestic) {
                    context = getRoot().getContext();
                    iconRes = R.drawable.d_bank_wire;
                } else {
                    context = getRoot().getContext();
                    iconRes = R.drawable.i_bank_wi;
                }
                icon = AppCompatResources.getDrawable(context, iconRes);
            } else {
                icon = null;
            }

            // Registering on every matching pass moves the observer to the current view model's
            // LiveData; with no view model, null is passed and the old registration is dropped.
            LiveData<ArrayList<Bank>> bankListData = viewModel != null ? viewModel.getBankList() : null;
            updateLiveDataRegistration(1, bankListData);
            if (bankListData != null) {
                banks = bankListData.getValue();
            } else {
                banks = null;
            }

            long bankListDirty = mDirtyFlagsSnapshot & 38L;
            if (bankListDirty != 0) {
                // A null list counts as size 0. Three banks give hasBanks true, the list VISIBLE
                // and the header disabled; an empty or null list gives the list GONE and the
                // header enabled.
                boolean hasBanks = (banks != null ? banks.size() : 0) > 0;
                if (bankListDirty != 0) {
                    mDirtyFlagsSnapshot |= hasBanks ? (128L | 512L) : (64L | 256L);
                }
                // the empty-state view is shown instead of the list when there are no banks
                showEmpty = !hasBanks;
                listVisibility = hasBanks ? View.VISIBLE : View.GONE;
            } else {
                listVisibility = 0;
            }
        } else {
            listVisibility = 0;
            icon = null;
            banks = null;
        }

        long stringsDirty = mDirtyFlagsSnapshot & 48L;
        // A null map or a missing key leaves the header text null.
        String emptyMessage = stringsDirty != 0 && strings != null ? strings.get("no_withdrawal_account") : null;
        if (stringsDirty != 0) {
            this.header.setText(emptyMessage);
        }
        if ((mDirtyFlagsSnapshot & 36L) != 0) {
            this.header.setIcon(icon);
        }
        if ((mDirtyFlagsSnapshot & 38L) != 0) {
            this.header.setEnabled(showEmpty);
            this.bankList.setVisibility(listVisibility);
        }
        if ((mDirtyFlagsSnapshot & 46L) != 0) {
            // Whenever mask 46 matches, the banks, the item_bank_info layout, the adapter and the
            // view model go to the library's bindItems adapter.
            RecyclerBindingAdapters.bindItems(this.bankList, banks, R.layout.item_bank_info, adapter, null, viewModel, null, null, null, null, null);
        }
        // Runs after the header's text, icon and enabled state are set above, so the header
        // applies them in this same pass.
        executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, since executeBindings runs it.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        // The header is invalidated too, so its own bindings are redone.
        this.header.invalidateAll();
        requestRebind();
    }

}
