/*
 * Binds a toolbar list screen: a label map fills the title and confirm button, and a view model
 * supplies a LiveData wallet list that is observed and pushed into the RecyclerView. Setters and
 * the LiveData observer record changes as dirty bits and request a rebind, and executeBindings
 * refreshes only the parts whose bits are set. Swapping the view model re-registers the observer
 * on the new model's LiveData during that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.WalletData;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.ArrayList;
import java.util.Map;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dialog.ViewUtilsKtKt;
import app.wallet.order.WalletOrderViewModel;
import app.base.ObservableValue;

public class WalletRearrangeBinding extends BaseListToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Toolbar and divider are found by id in slots 4 and 5, after the tagged views in slots 0
        // to 3.
        VIEWS_WITH_IDS.put(R.id.toolbar, 4);
        VIEWS_WITH_IDS.put(R.id.line, 5);
    }


    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 wallet list changed, 0x2 view model replaced, 0x4 labels, 0x8 invalidate all.
     */
    private long mDirtyFlags = -1L;
  
    public WalletRearrangeBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6,
        INCLUDES, VIEWS_WITH_IDS));
    }
    private WalletRearrangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, slot 0, used for the wallet LiveData.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (View) bindings[5]
            , (RecyclerView) bindings[2]
            , (WelrerenToolbar) bindings[4]
            );
        this.btnConfirm.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 45 routes to setAdapter, which takes the view model, and 25 to setLabels; other ids
        // return false.
        switch(variableId) {
            case 45:
                setAdapter((WalletOrderViewModel) variable);
                return true;
            case 25:
                setLabels((Map<String, String>) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setAdapter(@Nullable WalletOrderViewModel Adapter) {
        // Replacing the view model sets 0x2, which makes the next pass look up its LiveData again
        // and move the observer to it.
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLabels(@Nullable Map<String, String> Labels) {
        this.labels = Labels;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings; its change callback lands
        // here.
        switch (localFieldId) {
            case 0 :
                return onChangeWalletList((ObservableValue<ArrayList<WalletData>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeWalletList(ObservableValue<ArrayList<WalletData>> WalletList, int fieldId) {
        // Only fieldId 0 marks the list dirty; when the observed LiveData emits, this sets 0x1 so
        // the next pass reads the new value and resubmits it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        WalletOrderViewModel adapter = this.adapter;
        Map<String, String> labels = this.labels;
        ArrayList<WalletData> walletList = null;
        String labelsConfirm = null;
        String labelsRearrangeWallets = null;

        LiveData<ArrayList<WalletData>> walletListLiveData = null;
        // labels (0x4) or invalidate all (0x8)
        boolean dirtyFlagsVar2 = (dirtyFlags & 0xcL) != 0;
        // wallet list (0x1), adapter (0x2) or invalidate all (0x8)
        boolean dirtyFlagsVar3 = (dirtyFlags & 0xbL) != 0;

        // For example, a LiveData emission gives flags 0x1: 0x1 & 0xb is non-zero, so the list is
        // reread and resubmitted, while 0x1 & 0xc = 0 leaves the title and button texts alone.
        if (dirtyFlagsVar3) {
            if (adapter != null) {
                walletListLiveData = adapter.getWalletsLiveData();
            }
            // Registration runs even when the LiveData is null, so setting a null view model drops
            // the observer on the previous list; with no LiveData or no value yet, walletList
            // stays null and null is submitted.
            updateLiveDataRegistration(0, walletListLiveData);
            if (walletListLiveData != null) {
                walletList = walletListLiveData.getValue();
            }
        }
        if (dirtyFlagsVar2) {
            if (labels != null) {
                labelsConfirm = labels.get("confirm");
                labelsRearrangeWallets = labels.get("rearrange_wallets");
            }
        }
        if (dirtyFlagsVar2) {
            TextViewBindingAdapter.setText(this.btnConfirm, labelsConfirm);
            TextViewBindingAdapter.setText(this.titleText, labelsRearrangeWallets);
        }
        if (dirtyFlagsVar3) {
            ViewUtilsKtKt.submitItems(this.recyclerView, walletList);
        }
    }
}
