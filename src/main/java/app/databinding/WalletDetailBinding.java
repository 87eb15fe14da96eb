/*
 * Base for a wallet card binding. A subclass passes in the views and implements setWallet and
 * setLabels. This class keeps the title, icon, root, balance and detail views as public final
 * fields and holds the labels and wallet fields for the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.data.model.WalletData;

import java.util.Map;

public abstract class WalletDetailBinding extends ViewDataBinding {
    protected Map<String, String> labels;
    protected WalletData wallet;
    public final AppCompatTextView titleView;
    public final AppCompatImageView iconView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView balanceView;
    public final AppCompatTextView detailView;

    /**
     * The accountNo view is accepted but not stored, so no field refers to it.
     */
    protected WalletDetailBinding(Object _bindingComponent, View _root, int localFieldId, AppCompatTextView titleView,
            AppCompatImageView iconView, ConstraintLayout rootLayout, View accountNo,
            AppCompatTextView balanceView, AppCompatTextView detailView) {
        super(_bindingComponent, _root, localFieldId);
        this.titleView = titleView;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.balanceView = balanceView;
        this.detailView = detailView;
    }

    public abstract void setWallet(WalletData wallet);

    public abstract void setLabels(Map<String, String> labels);
}
