package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding exposing two edit texts.
 */
public abstract class TwoInputBinding extends ViewDataBinding {

	/**
	 * The Input first.
	 */
	@NonNull
	public final TextInputEditText inputFirst;

	/**
	 * The Input second.
	 */
	@NonNull
	public final TextInputEditText inputSecond;

	/**
	 * Instantiates a new Two input binding.
	 *
	 * @param _bindingComponent the binding component
	 * @param _root             the root
	 * @param _localFieldCount  the local field count
	 * @param inputFirst        the input first
	 * @param inputSecond       the input second
	 */
	protected TwoInputBinding( @Nullable final Object _bindingComponent, @NonNull final View _root, final int _localFieldCount, @NonNull final TextInputEditText inputFirst, @NonNull final TextInputEditText inputSecond, @NonNull final TextInputLayout fourthField, @NonNull final TextInputLayout sixthField, @NonNull final TextInputLayout fifthField, @NonNull final TextInputLayout seventhField, @NonNull final TextInputLayout thirdField ) {
		// Only the two edit texts are kept. The five layout arguments are accepted and not stored.
		super( _bindingComponent, _root, _localFieldCount );
		this.inputFirst = inputFirst;
		this.inputSecond = inputSecond;
	}

    // The screen (CreditCardRegisterFragment) reads the card number parts under these names.
    public TextInputEditText getEtFirst() {
        return inputFirst;
    }

    public TextInputEditText getEtFive() {
        return inputSecond;
    }
}
