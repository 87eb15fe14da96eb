/*
 * Binds a layout that holds a RecyclerView and an empty-state text, and writes the title variable
 * into that text. setTitle, or setVariable with id 37, stores the title, sets bit 1 and requests a
 * rebind; executeBindings then writes the title into emptyText. The RecyclerView is only passed to
 * ListBinding2, and nothing here sets its adapter or items.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welreren.app.welreren.R;

public class RecyclerBinding extends ListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES = null;
        VIEW_ID_MAP = new SparseIntArray();
        // Only the RecyclerView needs an id entry; it goes to slot 2. Slot 1, the empty text, is
        // filled by mapBindings without an entry here.
        VIEW_ID_MAP.put( R.id.recyclerView, 2 );
    }

    private final ConstraintLayout rootLayout;

    /**
     * Bit 1 marks a new title and bit 2 marks a full invalidation. The value stays -1 only until
     * the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    /**
     * Instantiates a new Recycler binding.
     *
     * @param bindingComponent the binding component
     * @param view             the view
     */
    public RecyclerBinding( @Nullable final DataBindingComponent bindingComponent, @NonNull final View view ) {
        // The array has 3 slots: root 0, empty text 1 and RecyclerView 2, which match the casts
        // below.
        this( bindingComponent, view, ViewDataBinding.mapBindings( bindingComponent, view, 3, INCLUDES, VIEW_ID_MAP ) );
    }

    private RecyclerBinding( @Nullable final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] objects ) {
        // Objects 2 and 1 are passed in the order ListBinding2's constructor takes them,
        // RecyclerView first.
        super( bindingComponent, view, 0, (RecyclerView) objects[2], (AppCompatTextView) objects[1] );
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag( null );
        this.emptyText.setTag( null );
        this.setRootTag( view );
        this.invalidateAll();
    }

    @Override
    public boolean setVariable( final int variableId, @Nullable final Object value ) {
        boolean variableSet = true;
        // 37 is the same id that setTitle notifies. Any other id is rejected and returns false.
        if (  37 == variableId  ) {
            this.setTitle( (String) value );
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets title.
     *
     * @param title the title
     */
    @Override
    public void setTitle( @Nullable final String title ) {
        // A null title is stored as is, and the next pass passes that null to the text adapter.
        this.title = title;
        synchronized ( this ) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged( 37 );
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String emptyViewValue;
        synchronized ( this ) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        emptyViewValue = this.title;
        // 0x3 covers bit 1 (title set) and bit 2 (invalidation). As a result, the first pass after
        // construction writes the current title even when setTitle was never called.
        if (  (  dirtyFlags & 0x3L  ) != 0L  ) {
            TextViewBindingAdapter.setText( this.emptyText, emptyViewValue );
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
            // This replaces the flags with bit 2 only, and bit 2 is enough to pass the 0x3 check
            // in executeBindings.
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange( final int mLocalFieldId, final Object mObj, final int mFieldId ) {
        return false;
    }

}
