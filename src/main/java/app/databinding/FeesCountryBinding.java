/*
 * Abstract binding for a fee row with a label, a divider and a value view; a subclass supplies the
 * views and implements setFeesCountry. The getter returns whatever the subclass last stored in the
 * protected field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.data.model.FeesCountry;

public abstract class FeesCountryBinding extends ViewDataBinding {

    public final AppCompatTextView feeLabel;
    public final View feeDivider;
    public final AppCompatTextView feeValue;
    /**
     * Null until a subclass's setFeesCountry assigns it.
     */
    protected FeesCountry feesCountry;

    protected FeesCountryBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView feeLabel, View feeDivider, AppCompatTextView feeValue
    ) {
        super(bindingComponent, root, localFieldCount);
        this.feeLabel = feeLabel;
        this.feeDivider = feeDivider;
        this.feeValue = feeValue;

    }

    public abstract void setFeesCountry(FeesCountry feesCountry);

    /**
     * Returns the field as stored, with no copy, so callers see the same object the binding uses.
     */
    public FeesCountry getFeesCountry() {
        return feesCountry;
    }
}
