/*
 * Abstract binding for the wallet list item layout item_wallet_order. It exposes a name text and
 * an icon and holds the WalletData that a subclass binds. The static helpers inflate the layout
 * into an optional parent; the short form uses the default DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.WalletData;

public abstract class WalletItemBinding4 extends ViewDataBinding {

    public final AppCompatTextView nameText;
    public final AppCompatImageView iconView;

    /**
     * Set by the subclass's setWalletData and returned by getWalletData; it is null until set.
     */
    protected WalletData mWalletData;

    protected WalletItemBinding4(Object bindingComponent, View root, int localFieldCount, AppCompatTextView nameText, AppCompatImageView iconView, AppCompatImageView by_the_way) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.iconView = iconView;
    }

    public WalletData getWalletData() {
        return mWalletData;
    }

    public abstract void setWalletData(WalletData walletData);

    /**
     * When attachToRoot is true, the inflated view is added to root; the binding is returned in
     * both cases.
     */
    public static WalletItemBinding4 inflateWalletOrder(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWalletOrder(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WalletItemBinding4 inflateWalletOrder(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (WalletItemBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.item_wallet_order, root, attachToRoot, bindingComponent);
    }
}
