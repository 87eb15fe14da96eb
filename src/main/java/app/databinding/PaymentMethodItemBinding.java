/*
 * Abstract binding for one payment method row, with a primary and a secondary text view.
 * Subclasses implement the setter and render the stored paymentMethod into those two views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.data.model.PaymentMethod;

public abstract class PaymentMethodItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView primaryText;
    @NonNull
    public final AppCompatTextView secondaryText;
    /**
     * Holds the last value given to setPaymentMethod, and may be null.
     */
    protected PaymentMethod paymentMethod;

    /**
     * The first text view argument becomes primaryText and the second becomes secondaryText.
     */
    protected PaymentMethodItemBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.primaryText = appCompatTextView;
        this.secondaryText = appCompatTextView2;
    }

    /**
     * Subclasses store the method into paymentMethod and rebind the two texts.
     */
    public abstract void setPaymentMethod(@Nullable PaymentMethod paymentMethod);
}
