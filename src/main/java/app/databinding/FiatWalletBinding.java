/*
 * Binds a fiat wallet summary card from two inputs: a WalletData, marked by bit 1, and a labels
 * map, marked by bit 2, with bit 4 as the full rebind. executeBindings refreshes the views drawn
 * from the wallet under mask 5 and the label text under mask 6, so changing one input leaves the
 * other's views alone. The wallet's size decides whether an extra icon, held only by this class,
 * is visible.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.WalletData;

import java.util.Map;

public class FiatWalletBinding extends WalletDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three views are found by id, into slots 5 to 7.
        sViewsWithIds.put(R.id.fiatUnitLayout, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.btnFiatWallet, 7);
    }

    private final ConstraintLayout rootLayout2;
    private final AppCompatImageView iconView2;
    private long mDirtyFlags;

    public FiatWalletBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: root 0, bound views 1 to 4, and the id-only views 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FiatWalletBinding(DataBindingComponent bindingComponent, View root, Object[] rawBindComponents) {
        // Slot 7, the btnFiatWallet view, is passed as an AppCompatImageView. The icon in slot 2
        // is kept here as iconView2.
        super(bindingComponent, root, 0,
                (AppCompatTextView) rawBindComponents[4],
                (AppCompatImageView) rawBindComponents[7],
                (androidx.constraintlayout.widget.ConstraintLayout) rawBindComponents[5],
                (View) rawBindComponents[6],
                (AppCompatTextView) rawBindComponents[1],
                (AppCompatTextView) rawBindComponents[3]);
        this.mDirtyFlags = -1L;
        this.titleView.setTag(null);
        this.rootLayout2 = (ConstraintLayout) rawBindComponents[0];
        this.rootLayout2.setTag(null);
        this.iconView2 = (AppCompatImageView) rawBindComponents[2];
        this.iconView2.setTag(null);
        this.balanceView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls in both mask 5 and mask 6, so the first pass fills every view.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 14 is the wallet and 25 the labels; other ids return false.
        if (14 == variableId) {
            setWallet((WalletData) variable);
        } else if (25 == variableId) {
            setLabels((Map) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setWallet(WalletData wallet) {
        this.wallet = wallet;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLabels(Map<String, String> labels) {
        this.labels = labels;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WalletData wallet = this.wallet;
        int walletSize = 0;
        String walletDetailText = null;
        String walletBalance = null;
        boolean walletSizeGreaterThanOne = false;
        Map<String, String> dictionary = this.labels;
        int walletSizeGreaterThanOneValue = 0;
        String dictionaryTotalBalance = null;
        int iconViewVisiblity = 0;
        if ((dirtyFlags & 5L) != 0) {
            // With no wallet, the size stays 0 and both texts stay null.
            if (wallet != null) {
                walletDetailText = wallet.getCurrencyCode();
                walletBalance = wallet.getFormattedBalance();
                walletSize = wallet.getWalletSize();
            }
            // A size of 3 gives true and VISIBLE below; a size of 1, or 0 for a null wallet, gives
            // GONE.
            walletSizeGreaterThanOne = walletSize > 1;
            if ((dirtyFlags & 5L) != 0) {
                dirtyFlags |= walletSizeGreaterThanOne ? 16L : 8L;
            }
            // the icon is shown only when there is more than one wallet
            walletSizeGreaterThanOneValue = walletSizeGreaterThanOne ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 6L) != 0 && dictionary != null) {
            // Reads only the "total_balance" key; a null map or a missing key leaves the text
            // null.
            dictionaryTotalBalance = dictionary.get("total_balance");
        }
        if ((dirtyFlags & 5L) != 0) {
            iconViewVisiblity = walletSizeGreaterThanOneValue;
            // titleView shows the formatted balance and balanceView shows the currency code.
            TextViewBindingAdapter.setText(this.titleView, walletBalance);
            this.iconView2.setVisibility(iconViewVisiblity);
            TextViewBindingAdapter.setText(this.balanceView, walletDetailText);
        }
        if ((dirtyFlags & 6L) != 0) {
            // Mask 6 is labels or full rebind, so a new wallet alone does not touch this view.
            TextViewBindingAdapter.setText(this.detailView, dictionaryTotalBalance);
        }
    }
}
