/*
 * Declares the data-binding base for three TextInputEditText inputs. Each reference is set once by
 * the constructor and exposed both as a public final field and through a getter named by layout
 * id.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InputFieldsBinding extends ViewDataBinding {

    // views
    public final com.google.android.material.textfield.TextInputEditText firstInput;
    public final com.google.android.material.textfield.TextInputEditText secondInput;
    public final com.google.android.material.textfield.TextInputEditText thirdInput;


    protected InputFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText firstInput
        , com.google.android.material.textfield.TextInputEditText secondInput
        , com.google.android.material.textfield.TextInputEditText thirdInput
        , com.google.android.material.textfield.TextInputLayout secondLayout1
        , com.google.android.material.textfield.TextInputLayout secondLayout2
        , com.google.android.material.textfield.TextInputLayout secondLayout
        , com.google.android.material.textfield.TextInputLayout firstLayout
    ) {
        // The superclass call comes first; each input reference is then assigned once and never
        // changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
    }

    // The card number parts under their layout ids (etFirst, etFour, etThree).
    public com.google.android.material.textfield.TextInputEditText getEtFirst() {
        // etFirst is the first input field.
        return firstInput;
    }

    /**
     * The mapping is positional: etFour returns the second input and etThree the third, so a
     * caller must not assume the getter names follow field order.
     */
    public com.google.android.material.textfield.TextInputEditText getEtFour() {
        return secondInput;
    }

    public com.google.android.material.textfield.TextInputEditText getEtThree() {
        return thirdInput;
    }
}
