/*
 * Abstract binding base for a form that nests layouts. Three fields hold PaymentMethodItemBinding
 * and two hold TitledItemBinding2; these are bindings of included layouts rather than plain views,
 * and sit alongside text and edit views. The one bindable variable is a FeesViewModel in mData,
 * set through the abstract setData.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.fees.FeesViewModel;

public abstract class JoinFormBinding extends ViewDataBinding {

    protected FeesViewModel mData;


    public final androidx.appcompat.widget.AppCompatTextView backLabel;
    /**
     * Marked nullable, unlike sendCodeButton of the same type, so code reading this field must
     * allow for null. The same holds for submitButton.
     */
    @Nullable
    public final PaymentMethodItemBinding sendEmailLabel;
    @Nullable
    public final PaymentMethodItemBinding submitButton;

    public final PaymentMethodItemBinding sendCodeButton;

    public final TitledItemBinding2 emailHintLayout;

    public final androidx.appcompat.widget.AppCompatTextView timerLabel;

    public final TitledItemBinding2 codeLayout;

    public final androidx.appcompat.widget.AppCompatEditText smsCodeInput;
    public final androidx.appcompat.widget.AppCompatTextView countryCodeLabel;
    public final androidx.appcompat.widget.AppCompatTextView emailLabel;

    /**
     * Each stored argument goes to the field of the same name. The two nullable included bindings
     * may arrive as null and are stored as given.
     */
    protected JoinFormBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatTextView backLabel
            , PaymentMethodItemBinding sendEmailLabel
            , PaymentMethodItemBinding submitButton
            , View timerSeparator
            , PaymentMethodItemBinding sendCodeButton
            , TitledItemBinding2 emailHintLayout
            , androidx.appcompat.widget.AppCompatTextView timerLabel
            , TitledItemBinding2 codeLayout
            , androidx.appcompat.widget.AppCompatEditText smsCodeInput
            , androidx.appcompat.widget.AppCompatTextView countryCodeLabel
            , androidx.appcompat.widget.AppCompatTextView emailLabel
            ) {
        super(bindingComponent, root, localFieldCount);
        this.backLabel = backLabel;
        this.sendEmailLabel = sendEmailLabel;
        this.submitButton = submitButton;
        this.sendCodeButton = sendCodeButton;
        this.emailHintLayout = emailHintLayout;
        this.timerLabel = timerLabel;
        this.codeLayout = codeLayout;
        this.smsCodeInput = smsCodeInput;
        this.countryCodeLabel = countryCodeLabel;
        this.emailLabel = emailLabel;
    }

    public abstract void setData(@Nullable FeesViewModel Data);

}
