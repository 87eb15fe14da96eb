/*
 * Binds one WalletData into a wallet row. The currency code goes to nameText, the formatted
 * balance goes to balanceText, and isBase decides whether iconView is shown. setWalletData stores
 * the object, raises dirty bit 0x1, notifies observers with id 20 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings reads and clears both bits under the lock and, when
 * either is set, reads the three values once and writes all three views.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.data.model.WalletData;

public class WalletBalanceBinding2 extends WalletItemBinding4  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imgMenu, in slot 4, is looked up by id and passed to the superclass without any binding
        // expression. Slots 0 to 3 hold the container, the two views passed ahead of it, and
        // balanceText.
        sViewsWithIds.put(com.welreren.app.welreren.R.id.imgMenu, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    private final androidx.appcompat.widget.AppCompatTextView balanceText;

    private long mDirtyFlags = -1L;
    public WalletBalanceBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WalletBalanceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                );
        this.nameText.setTag(null);
        this.iconView.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        // balanceText is a private field of this class, so only this class writes the balance.
        this.balanceText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.balanceText.setTag(null);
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
                // This overwrites pending flags with 0x2, but a pending 0x1 is not lost in effect,
                // because mask 0x3 covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 20 matches the id setWalletData notifies; a value of another type throws
        // ClassCastException at the cast.
        if (20 == variableId) {
            setWalletData((WalletData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setWalletData(WalletData WalletData) {
        // Only the reference is stored, and onFieldChange ignores changes, so edits inside the
        // same WalletData reach the views only after another setWalletData or invalidateAll.
        this.mWalletData = WalletData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String walletDataFormattedBalance = null;
        com.welreren.app.welreren.data.model.WalletData walletData = mWalletData;
        boolean walletDataIsBase = false;
        java.lang.String walletDataCurrencyCode = null;
        int androidxDatabindingViewDataBindingSafeUnboxRightIconAndroidVisibilityTributeRightIconVISIBLEWalletDataIsBaseInvisible = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null walletData leaves all three values at their defaults: no currency code,
                // no balance text, and isBase false, which makes iconView INVISIBLE.
                if (walletData != null) {
                    // read walletData.getFormattedBalance()
                    walletDataFormattedBalance = walletData.getFormattedBalance();
                    // read walletData.getCurrencyCode()
                    walletDataCurrencyCode = walletData.getCurrencyCode();
                    // read walletData.isBase()
                    walletDataIsBase = walletData.isBase();
                }


                // read walletData.isBase() ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxRightIconAndroidVisibilityTributeRightIconVISIBLEWalletDataIsBaseInvisible = ((walletDataIsBase) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // INVISIBLE rather than GONE keeps the icon's space in the layout. For example, isBase
        // true gives VISIBLE, and false or no data gives INVISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, walletDataCurrencyCode);
            this.iconView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxRightIconAndroidVisibilityTributeRightIconVISIBLEWalletDataIsBaseInvisible);
            TextViewBindingAdapter.setText(this.balanceText, walletDataFormattedBalance);
        }
    }
}
