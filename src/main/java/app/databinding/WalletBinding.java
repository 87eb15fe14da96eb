/*
 * Abstract binding base holding an icon and two text views, together with the wallet data and home
 * view model that concrete bindings read when they bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.data.model.WalletData;

import app.wallet.ui.WalletHomeViewModel;

public abstract class WalletBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    /**
     * Protected with no setter here, so these are assigned by subclasses or code in the same
     * package.
     */
    protected WalletData wallet;

    protected WalletHomeViewModel walletViewModel;

    protected WalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView iconView, AppCompatTextView primaryText,
        AppCompatTextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
