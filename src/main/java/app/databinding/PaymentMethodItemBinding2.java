/*
 * Concrete data binding for a payment method row. It maps five views, hands two text views to the
 * superclass and keeps the root, amount and fee views itself. setPaymentMethod, or setVariable
 * with id 19, stores the method, marks bit 1 and asks for a rebind. executeBindings copies name,
 * type, fee and receive amount into the four text views whenever bit 1 or the full-rebind bit 2 is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.data.model.PaymentMethod;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PaymentMethodItemBinding2 extends PaymentMethodItemBinding {

    private static final ViewDataBinding.IncludedLayouts sDefaultBinding;
    private static final SparseIntArray sSparseIntArray;

    static {
        sDefaultBinding = null;
        sSparseIntArray = null;
    }

    private final ConstraintLayout rootLayout;
    private final AppCompatTextView amountText;
    private final AppCompatTextView feeText;
    /**
     * Starts at -1, then the constructor's invalidateAll sets it to 2, so the first
     * executeBindings fills all four texts.
     */
    private long dirtyFlags = -1L;

    public PaymentMethodItemBinding2(DataBindingComponent component, View root) {
        this(component, root,
                mapBindings(component, root, 5, sDefaultBinding, sSparseIntArray));
    }

    private PaymentMethodItemBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // Slots 1 and 2 go to primaryText and secondaryText in the superclass; slots 3 and 4 are the
        // amount and fee views.
        super(component, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);

        // Every mapped view has its tag cleared once stored, and setRootTag links the root to this
        // binding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.amountText = (AppCompatTextView) bindings[3];
        this.amountText.setTag((Object) null);
        this.feeText = (AppCompatTextView) bindings[4];
        this.feeText.setTag((Object) null);
        this.primaryText.setTag((Object) null);
        this.secondaryText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Any other id returns false. A value that is not a PaymentMethod throws
        // ClassCastException, while null is accepted and clears the row on the next bind.
        if (19 == variableId) {
            setPaymentMethod((PaymentMethod) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String paymentName = null;
        java.lang.String paymentType = null;
        java.lang.String paymentFee = null;
        // The flags are copied and reset under the lock, so a setPaymentMethod that arrives during
        // the update sets bit 1 again and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String amount = null;
        PaymentMethod method = this.paymentMethod;
        if ((dirtyFlags & 3) != 0) {
            // With a null method all four strings stay null and every text view is cleared.
            if (method != null) {
                paymentName = method.getName();
                paymentType = method.getType();
                paymentFee = method.getFee();
                amount = method.getReceiveAmount();
            }

        }

        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.amountText, amount);
            TextViewBindingAdapter.setText(this.feeText, paymentFee);
            // primaryText shows the method name and secondaryText its type.
            TextViewBindingAdapter.setText(this.primaryText, paymentName);
            TextViewBindingAdapter.setText(this.secondaryText, paymentType);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2; mask 3 still covers it, so all four texts are
            // refreshed.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
