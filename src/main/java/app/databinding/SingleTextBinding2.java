package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding a single text view. It declares no variables.
 */
public abstract class SingleTextBinding2 extends ViewDataBinding {

	/**
	 * The Text view.
	 */
	@NonNull
	public final AppCompatTextView labelView;

	/**
	 * Instantiates a new Single text binding 2.
	 *
	 * @param _bindingComponent the binding component
	 * @param _root             the root
	 * @param _localFieldCount  the local field count
	 * @param labelView         the text view
	 */
	protected SingleTextBinding2( @Nullable final Object _bindingComponent, @NonNull final View _root, final int _localFieldCount, @NonNull final AppCompatTextView labelView ) {
		// The local field count is passed through unchanged to ViewDataBinding.
		super( _bindingComponent, _root, _localFieldCount );
		this.labelView = labelView;
	}

}
