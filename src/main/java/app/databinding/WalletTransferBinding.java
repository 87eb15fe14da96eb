/*
 * Base of a data-bound transfer layout with source and destination cards and icons, plus amount,
 * fee, rate, date and status texts, bound to two wallets and a string map. All three setters are
 * abstract, so this class neither stores those values nor schedules any rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.data.model.WalletData;

import java.util.Map;

public abstract class WalletTransferBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public final AppCompatImageView fromIcon;
    public final AppCompatImageView toIcon;
    public final AppCompatTextView amountView;
    public final AppCompatTextView feeView;
    public final AppCompatTextView rateView;
    public final ConstraintLayout fromCard;
    public final ConstraintLayout toCard;
    public final AppCompatTextView dateView;
    public final AppCompatTextView statusView;
    /**
     * These fields are protected and never written here, so they stay null until a subclass
     * assigns them.
     */
    protected WalletData fromWallet;
    protected WalletData toWallet;
    protected Map<String, String> stringMap;

    /**
     * The two spare layouts are accepted but not stored; the other ten views go into final fields.
     */
    protected WalletTransferBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView titleView, AppCompatImageView fromIcon, AppCompatImageView toIcon,
            ConstraintLayout spareLayout, AppCompatTextView amountView, AppCompatTextView feeView,
            ConstraintLayout spareLayoutTwo, AppCompatTextView rateView, ConstraintLayout fromCard,
            ConstraintLayout toCard, AppCompatTextView dateView, AppCompatTextView statusView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.fromIcon = fromIcon;
        this.toIcon = toIcon;
        this.amountView = amountView;
        this.feeView = feeView;
        this.rateView = rateView;
        this.fromCard = fromCard;
        this.toCard = toCard;
        this.dateView = dateView;
        this.statusView = statusView;
        return;
    }

    /**
     * setFromWallet and setToWallet take the same type, so calling the wrong one still compiles.
     */
    public abstract void setFromWallet(@Nullable WalletData wallet);

    public abstract void setToWallet(@Nullable WalletData toWallet);

    public abstract void setStringMap(@Nullable Map<String, String> stringMap);
}
