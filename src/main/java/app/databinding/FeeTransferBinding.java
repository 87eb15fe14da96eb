/*
 * Base for a fee summary binding. It keeps four text views, the fee label and amount and the total
 * label and amount, and one bindable FeeTransfer. A subclass implements setFeeTransfer to store
 * the value and update the views. getFeeTransfer returns the stored field, which starts null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.data.model.FeeTransfer;

public abstract class FeeTransferBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView feeLabel;

    @NonNull
    public final AppCompatTextView feeAmount;

    @NonNull
    public final AppCompatTextView totalLabel;

    @NonNull
    public final AppCompatTextView totalAmount;

    @Bindable
    protected FeeTransfer feeTransfer;

    protected FeeTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView feeLabel, AppCompatTextView feeAmount, ConstraintLayout container,
            LinearLayoutCompat breakdown, AppCompatTextView totalLabel,
            AppCompatTextView totalAmount, View lineDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feeLabel = feeLabel;
        this.feeAmount = feeAmount;
        this.totalLabel = totalLabel;
        this.totalAmount = totalAmount;
    }

    /**
     * Abstract, so each concrete binding decides how a new FeeTransfer marks the binding dirty and
     * triggers a rebind.
     */
    public abstract void setFeeTransfer(@Nullable FeeTransfer feeTransfer);

    public FeeTransfer getFeeTransfer() {
        return feeTransfer;
    }
}
