/*
 * Shows two wallets and a total-balance label. Each setter stores its value, sets its dirty bit (1
 * for the from-wallet, 2 for the to-wallet, 4 for the string map) and requests a rebind, and
 * invalidateAll sets bit 8 for a full pass. executeBindings snapshots and clears the bits, then
 * reads only the inputs whose own bit or the full bit is set. It writes texts and icon visibility
 * for those groups alone, so a change to one wallet leaves the other wallet's views untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.WalletData;

import java.util.Map;

public class WalletBalanceBinding extends WalletTransferBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These six views have ids but no binding expressions, so mapBindings finds them by id at
        // indices 9 to 14. The size 15 passed below covers indices 0 to 14.
        sViewsWithIds.put(R.id.cashLayout, 9);
        sViewsWithIds.put(R.id.fiatUnitLayout, 10);
        sViewsWithIds.put(R.id.btnFiatWallet, 11);
        sViewsWithIds.put(R.id.cryptoLayout, 12);
        sViewsWithIds.put(R.id.cryptoUnitLayout, 13);
        sViewsWithIds.put(R.id.btnCryptoWallet, 14);
    }

    private final ConstraintLayout rootLayout;
    /**
     * fiatIcon's visibility follows toWallet and cryptoIcon's follows fromWallet. Both icons are
     * held here rather than passed to the superclass.
     */
    private final androidx.appcompat.widget.AppCompatImageView fiatIcon;
    private final androidx.appcompat.widget.AppCompatImageView cryptoIcon;

    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to bit 8.
     */
    private long mDirtyFlags = -1L;

    public WalletBalanceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Ids 5, 14 and 25 select the from-wallet, to-wallet and string-map variables. Any other
        // id returns false, and a value of the wrong type throws ClassCastException.
        if (5 == variableId) {
            setFromWallet((WalletData) value);
        } else if (14 == variableId) {
            setToWallet((WalletData) value);
        } else if (25 == variableId) {
            setStringMap((Map<String, String>) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFromWallet(WalletData fromWallet) {
        this.fromWallet = fromWallet;
        // Updated under the same lock that executeBindings uses to snapshot and clear the bits, so
        // a wallet set during a rebind is picked up on the next pass.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setToWallet(WalletData toWallet) {
        this.toWallet = toWallet;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setStringMap(Map<String, String> stringMap) {
        this.stringMap = stringMap;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WalletData fromWallet = this.fromWallet;
        WalletData toWallet = this.toWallet;
        Map<String, String> stringMap = this.stringMap;
        // A null wallet or map leaves its texts null and its size test false, and a false size
        // test hides that wallet's icon.
        java.lang.String currencyBindFromWalletFiatWallet = null;
        java.lang.String totalbalanceBindStringMapTotalBalanceStringMapKey = null;
        boolean walletSizeBindIntFromWalletWalletSizeInt1 = false;
        java.lang.String amountBindFromWalletCryptoWallet = null;
        java.lang.String formattedBalanceCashBindFromWalletFiatWallet = null;
        int walletSizeBindIntToWalletWalletSizeInt1ViewVISIBLEViewGONE = 0;
        boolean walletSizeBindIntToWalletWalletSizeInt1 = false;
        float amountViewAndroidRDimenSize12 = 0f;
        int walletSizeBindIntFromWalletWalletSizeInt1ViewVISIBLEViewGONE = 0;
        java.lang.String amountViewAMOUNTTRANSFER = null;

        // Mask 9 is the from-wallet bit 1 or the full bit 8.
        if ((dirtyFlags & 9L) != 0) {
            // A null fromWallet skips these reads, so its texts stay null and its icon becomes
            // GONE.
            if (fromWallet != null) {
                // read fromWallet.walletSize
                walletSizeBindIntFromWalletWalletSizeInt1 = fromWallet.getWalletSize() > 1;
                // read fromWallet.currencyCode
                formattedBalanceCashBindFromWalletFiatWallet = fromWallet.getCurrencyCode();
                // read fromWallet.formattedBalance
                amountBindFromWalletCryptoWallet = fromWallet.getFormattedBalance();
            }
            if (((dirtyFlags & 9L) != 0)) {
                if (walletSizeBindIntFromWalletWalletSizeInt1) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }


            // read fromWallet.walletSize > 1 ? View.VISIBLE : View.GONE
            walletSizeBindIntFromWalletWalletSizeInt1ViewVISIBLEViewGONE = ((walletSizeBindIntFromWalletWalletSizeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 10 is the to-wallet bit 2 or the full bit 8. These reads mirror the from-wallet
        // ones.
        if ((dirtyFlags & 10L) != 0) {
            if (toWallet != null) {
                // read toWallet.currencyCode
                currencyBindFromWalletFiatWallet = toWallet.getCurrencyCode();
                // read toWallet.walletSize
                walletSizeBindIntToWalletWalletSizeInt1 = toWallet.getWalletSize() > 1;
                // read toWallet.formattedBalance
                amountViewAMOUNTTRANSFER = toWallet.getFormattedBalance();
            }
            if (((dirtyFlags & 10L) != 0)) {
                if (walletSizeBindIntToWalletWalletSizeInt1) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }


            // read toWallet.walletSize > 1 ? View.VISIBLE : View.GONE
            walletSizeBindIntToWalletWalletSizeInt1ViewVISIBLEViewGONE = ((walletSizeBindIntToWalletWalletSizeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 12 is the string-map bit 4 or the full bit 8, and only the "total_balance" entry is
        // read.
        if ((dirtyFlags & 12L) != 0) {
            if (stringMap != null) {
                // read stringMap[total_balance]
                totalbalanceBindStringMapTotalBalanceStringMapKey = stringMap.get("total_balance");
            }
        }
        // toWallet's formatted balance goes to titleView and its currency code to amountView. Its
        // size test sets fiatIcon, so a walletSize of 2 makes the icon VISIBLE.
        if ((dirtyFlags & 10L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, amountViewAMOUNTTRANSFER);
            TextViewBindingAdapter.setText(this.amountView, currencyBindFromWalletFiatWallet);
            this.fiatIcon.setVisibility(walletSizeBindIntToWalletWalletSizeInt1ViewVISIBLEViewGONE);
        }
        // The same total-balance text goes to both dateView and statusView. A null map or a
        // missing key leaves both with null text.
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.dateView, totalbalanceBindStringMapTotalBalanceStringMapKey);
            TextViewBindingAdapter.setText(this.statusView, totalbalanceBindStringMapTotalBalanceStringMapKey);
        }
        // Bit 8 alone: the size_12 dimension depends on no variable, so it is applied only on a
        // full pass, such as the one the constructor triggers. getDimension returns pixels, and
        // the adapter applies that value as a pixel text size.
        if ((dirtyFlags & 8L) != 0) {
            amountViewAndroidRDimenSize12 = this.amountView.getResources().getDimension(R.dimen.size_12);

            TextViewBindingAdapter.setTextSize(this.amountView, amountViewAndroidRDimenSize12);
        }
        // Example: a fromWallet with walletSize 3 gives 3 > 1, so cryptoIcon is VISIBLE, while a
        // walletSize of 1 or a null fromWallet gives GONE. The wallet's formatted balance goes to
        // feeView and its currency code to rateView.
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.feeView, amountBindFromWalletCryptoWallet);
            TextViewBindingAdapter.setText(this.rateView, formattedBalanceCashBindFromWalletFiatWallet);
            this.cryptoIcon.setVisibility(walletSizeBindIntFromWalletWalletSizeInt1ViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are replaced, not combined: bit 8 alone makes every mask in executeBindings
            // match, because 9, 10 and 12 all include it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private WalletBalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by their mapBindings index. Indices 0, 2 and 6 (the root and the two
        // icons) are kept here instead.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        // Clears the tags that mapBindings used to find the bound views. The id-only views at
        // indices 9 to 14 are not touched.
        this.titleView.setTag(null);
        this.amountView.setTag(null);
        this.feeView.setTag(null);
        this.rateView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fiatIcon = (AppCompatImageView) bindings[2];
        this.fiatIcon.setTag(null);
        this.cryptoIcon = (AppCompatImageView) bindings[6];
        this.cryptoIcon.setTag(null);
        this.dateView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
