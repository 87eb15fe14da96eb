/*
 * Abstract binding for a labelled currency amount field. It holds the amount input view and the
 * text input layout around it, plus label, hint, visibility and enabled state for a subclass to
 * bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.welreren.app.welreren.widget.CurrencyFormatInputView;

public abstract class CurrencyInputBinding2 extends ViewDataBinding {

    public final CurrencyFormatInputView currencyInput;

    public final TextInputLayout inputLayout;

    protected String label;
    protected String hint;
    protected Boolean visible;
    protected Boolean enabled;

    /**
     * Passes the component, root and local field count to ViewDataBinding, then stores the two
     * views so callers reach them without a view lookup.
     */
    protected CurrencyInputBinding2(
            Object ignoredComponent,
            View root,
            int localFieldCount,
            CurrencyFormatInputView currencyInput,
            TextInputLayout inputLayout) {

        super(ignoredComponent, root, localFieldCount);
        this.currencyInput = currencyInput;
        this.inputLayout = inputLayout;
    }

    /**
     * Left abstract so each generated subclass decides how the new value is recorded and when it
     * is rebound.
     */
    public abstract void setEnabled(Boolean enabled);
    public abstract void setHint(String hint);

    /** The amount input under its layout id. */
    public CurrencyFormatInputView getInput() {
        return currencyInput;
    }
}
