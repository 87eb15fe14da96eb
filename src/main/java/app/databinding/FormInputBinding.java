/*
 * Binds a layout of four text-input rows that has no bound variables. The constructor finds the
 * views through VIEW_ID_MAP, hands them to InputFieldsBinding and then calls invalidateAll.
 * setVariable accepts every id without storing anything, so executeBindings only resets the dirty
 * flag and never writes to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welreren.app.welreren.R;

public class FormInputBinding extends InputFieldsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES = null;
        // Each entry maps a view id to a slot in the array that mapBindings returns, and slot 0 is
        // the root. The slot numbers must match the casts in the private constructor, so
        // renumbering one entry means changing the matching cast.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put( R.id.inputFirst, 1 );
        VIEW_ID_MAP.put( R.id.etFirst, 2 );
        VIEW_ID_MAP.put( R.id.inputTwo, 3 );
        VIEW_ID_MAP.put( R.id.inputThree, 4 );
        VIEW_ID_MAP.put( R.id.etThree, 5 );
        VIEW_ID_MAP.put( R.id.inputFour, 6 );
        VIEW_ID_MAP.put( R.id.etFour, 7 );
    }

    private final ConstraintLayout rootLayout;

    /**
     * Starts as -1 so that every bit is set and hasPendingBindings reports true from the start.
     * The constructor's call to invalidateAll then replaces this value with 1.
     */
    private long dirtyFlags = -1L;

    /**
     * Instantiates a new Form input binding.
     *
     * @param bindingComponent the binding component
     * @param view             the view
     */
    public FormInputBinding( @Nullable final DataBindingComponent bindingComponent, @NonNull final View view ) {
        // The array has 8 slots, 0 through 7, which is the root plus the seven ids in VIEW_ID_MAP.
        this( bindingComponent, view, ViewDataBinding.mapBindings( bindingComponent, view, 8, INCLUDES, VIEW_ID_MAP ) );
    }

    private FormInputBinding( @Nullable final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] objects ) {
        // Slots 2, 7 and 5 are the edit texts and slots 1, 6, 4 and 3 are the layouts, in the
        // order the superclass constructor expects. A local field count of 0 means this binding
        // observes nothing.
        super( bindingComponent, view, 0, (TextInputEditText) objects[2], (TextInputEditText) objects[7], (TextInputEditText) objects[5], (TextInputLayout) objects[1], (TextInputLayout) objects[6], (TextInputLayout) objects[4], (TextInputLayout) objects[3] );
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag( null );
        this.setRootTag( view );
        this.invalidateAll();
    }

    @Override
    public boolean setVariable( final int variableId, @Nullable final Object value ) {
        // Returns true for any id, and the value is discarded.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized ( this ) {
            // No view depends on a variable, so a pass only has to clear the flag, which makes
            // hasPendingBindings false.
            this.dirtyFlags = 0L;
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
            // Replaces any earlier flags with bit 1, and requestRebind then schedules the next
            // executeBindings.
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange( final int mLocalFieldId, final Object mObj, final int mFieldId ) {
        return false;
    }

}
