/*
 * Binds one option row: the option's image and name, plus a click on the whole row that is passed
 * to a CreateAccountViewModel. setItem and setStateModel each store their variable, set a dirty
 * bit and request a rebind. executeBindings then writes the image and name into the icon and label
 * and hides the icon when there is no image. The click listener is attached only on a pass that
 * follows invalidateAll. A click reads the item and state model as they are at that moment, so
 * later calls to setItem change what is sent without attaching the listener again.
 */
package app.databinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;

import com.welreren.app.welreren.generated.callback.OnClickListener;
import ui.join.CreateAccountViewModel;
import ui.join.OptionListData;

public class ImageActionBinding extends ItemBinding implements OnClickListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES;
	@Nullable
	private static final SparseIntArray VIEW_ID_MAP;

	static {
		INCLUDES = null;
		(  VIEW_ID_MAP = new SparseIntArray()  ).put( R.id.line1, 3 );
	}

	private final ConstraintLayout rootLayout;
	private final View.OnClickListener clickListener;

	/**
	 * The dirty bits are 1 for item changed, 2 for state model changed and 4 for full
	 * invalidation. The value stays -1 only until the constructor calls invalidateAll.
	 */
	private long dirtyFlags = -1L;

	/**
	 * Instantiates a new Image action binding.
	 *
	 * @param bindingComponent the binding component
	 * @param view             the view
	 */
	public ImageActionBinding( @Nullable final DataBindingComponent bindingComponent, @NonNull final View view ) {
		this( bindingComponent, view, ViewDataBinding.mapBindings( bindingComponent, view, 4, INCLUDES, VIEW_ID_MAP ) );
	}

	private ImageActionBinding( @Nullable final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] objects ) {
		// Slot 2 is the icon, slot 3 the line1 view and slot 1 the label, in the order
		// ItemBinding's constructor takes them.
		super( bindingComponent, view, 0, (AppCompatImageView) objects[2], (View) objects[3], (AppCompatTextView) objects[1] );
		this.icon.setTag( null );
		this.rootLayout = (ConstraintLayout) objects[0];
		this.rootLayout.setTag( null );
		this.label.setTag( null );
		this.setRootTag( view );
		// The 1 is the source id passed back to _internalCallbackOnClick. It has a single callback, so the id is
		// not checked.
		this.clickListener = new OnClickListener( this, 1 );
		// This sets bit 4, so the first pass attaches clickListener and also fills the icon and
		// label, because 0x5 includes bit 4. If setItem was never called, that pass sees a null
		// image and hides the icon.
		this.invalidateAll();
	}

	/**
	 * Sets item.
	 *
	 * @param item the item
	 */
	public void setItem( @Nullable final OptionListData item ) {
		// The field is written before the dirty bit is set, so the pass that the bit triggers
		// reads the new item.
		actionModel = item;
		synchronized ( this ) {
			this.dirtyFlags |= 1L;
		}
		// 19 is the id that setVariable routes to setItem, so property listeners and setVariable
		// agree.
		this.notifyPropertyChanged( 19 );
		super.requestRebind();
	}

	/**
	 * Sets state model.
	 *
	 * @param stateModel the state model
	 */
	public void setStateModel( @Nullable final CreateAccountViewModel stateModel ) {
		this.stateModel = stateModel;
		synchronized ( this ) {
			this.dirtyFlags |= 2L;
		}
		this.notifyPropertyChanged( 45 );
		super.requestRebind();
	}

	@Override
	public boolean setVariable( final int variableId, @Nullable final Object value ) {
		// Any id other than 19 or 45 leaves the binding unchanged and returns false.
		boolean variableSet = true;
		if (  19 == variableId  ) {
			this.setItem( (OptionListData) value );
		}
		else if (  45 == variableId  ) {
			this.setStateModel( (CreateAccountViewModel) value );
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * On click.
	 *
	 * @param sourceId     the id of the callback that fired
	 * @param clickedView  the clicked view
	 */
	@Override
	public final void _internalCallbackOnClick( final int sourceId, final View clickedView ) {
		// The fields are copied into locals when the click happens. If no state model is set, the
		// click does nothing; a null item is passed on unchanged.
		final CreateAccountViewModel stateModel1 = this.stateModel;
		final OptionListData actionModel1 = actionModel;
		final boolean stateModel = stateModel1 != null;
		if (  stateModel  ) {
			stateModel1.onOptionSelected( actionModel1 );
		}
	}

	/**
	 * Execute bindings.
	 */
	@Override
	protected void executeBindings() {
		long dirtyFlags;
		boolean isMissing;
		int missing;
		Drawable image;
		String optionName;
		OptionListData actionModel;
		synchronized ( this ) {
			// The flags are read and cleared under the lock, so a setter that runs during this
			// pass sets fresh bits and causes another pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		isMissing = false;
		image = null;
		optionName = null;
		actionModel = this.actionModel;
		// 0x5 covers bit 1 (item) and bit 4 (invalidation). For example, calling setStateModel
		// alone sets 2, and 2 & 5 is 0, so the icon and label are left as they are.
		if (  (  dirtyFlags & 0x5L  ) != 0L  ) {
			if (  actionModel != null  ) {
				image = actionModel.getImage();
				optionName = actionModel.getOptionName();
			}
			// A null item also leaves image null, so both "no item" and "item without image" count
			// as missing.
			isMissing = ( image == null );
			if (  (  dirtyFlags & 0x5L  ) != 0L  ) {
				Long value;
				if (  isMissing  ) {
					value = 16L;
				}
				else {
					value = 8L;
				}
				dirtyFlags |= value;
			}
			// 8 is View.GONE and 0 is View.VISIBLE. An item with an image gives 0; a null image
			// gives 8 and hides the icon.
			missing = (  isMissing ? 8 : 0  );
		}
		else {
			missing = 0;
		}
		if (  (  0x5L & dirtyFlags) != 0L  ) {
			ImageViewBindingAdapter.setImageDrawable( this.icon, image );
			this.icon.setVisibility( missing );
			TextViewBindingAdapter.setText( this.label, optionName );
		}
		// Only bit 4 attaches the listener, so it is set once per invalidateAll and not on every
		// item change.
		if (  (  dirtyFlags & 0x4L) != 0L  ) {
			this.rootLayout.setOnClickListener( this.clickListener );
		}
	}

	/**
	 * Whether this binding has pending changes.
	 *
	 * @return true if bindings are pending
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized ( this ) {
			if (  this.dirtyFlags != 0L  ) return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized ( this ) {
			this.dirtyFlags = 4L;
		}
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange( final int mLocalFieldId, final Object mObj, final int mFieldId ) {
		return false;
	}

}
