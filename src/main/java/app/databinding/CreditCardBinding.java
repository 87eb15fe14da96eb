/*
 * Abstract binding base for a card layout. It has two protected bindable variables, a
 * CreditCardViewModel and a CreditCard, and four text views set once by the subclass constructor.
 * This class declares no accessors for the two variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.creditcard.CreditCardViewModel;

import com.welreren.app.welreren.data.model.CreditCard;

public abstract class CreditCardBinding extends ViewDataBinding {

    protected CreditCardViewModel viewModel;

    protected CreditCard creditCard;


    public final androidx.appcompat.widget.AppCompatTextView numberLabel;

    public final androidx.appcompat.widget.AppCompatTextView nameLabel;
    public final androidx.appcompat.widget.AppCompatTextView expiryLabel;
    public final androidx.appcompat.widget.AppCompatTextView cvvLabel;
    /**
     * Arguments are renamed when stored: cardNumber becomes numberLabel, label becomes nameLabel,
     * cardExpiration becomes expiryLabel and cardSecurityCode becomes cvvLabel.
     */
    protected CreditCardBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatTextView cardNumber
            , View view2
            , androidx.appcompat.widget.AppCompatTextView label
            , androidx.appcompat.widget.AppCompatTextView cardExpiration
            , androidx.appcompat.widget.AppCompatTextView cardSecurityCode
            ) {
        super(bindingComponent, root, localFieldCount);
        this.numberLabel = cardNumber;
        this.nameLabel = label;
        this.expiryLabel = cardExpiration;
        this.cvvLabel = cardSecurityCode;
    }

}
