package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welreren.app.welreren.R;

import java.util.Map;

import ui.login.LoginViewModel;

/**
 * Binding of the start screen for signed-out users (fragment_login_home): the logo and the join
 * and login buttons, whose labels come from the extras map.
 */
public class FragmentLoginHomeBinding extends ListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The logo has an id but no expression; it takes slot 3, after the root and the two
        // buttons.
        sViewsWithIds.put(R.id.imgLogo, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    @Nullable
    private LoginViewModel viewModel;
    /**
     * Bit 0x1 marks extras, 0x2 the view model and 0x4 the full rebind; every bit is set until the
     * first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoginHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the join and login buttons at 1 and 2, and the logo at 3.
        // There are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentLoginHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatImageView) bindings[3]
        );
        // This clears the binding tags that mapBindings used to find these views, so the views no
        // longer carry them.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 falls inside the 0x5 mask in executeBindings, so a full rebind always
            // rewrites both labels.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 25 and 45 are the BR ids of extras and viewModel.
        if (25 == variableId) {
            // The casts are unchecked: a value of the wrong type for either id throws
            // ClassCastException.
            setExtras((Map<String, String>) variable);
        } else if (45 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setExtras(@Nullable Map<String, String> extras) {
        this.extras = extras;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        // Only extras asks for a rebind, because no expression reads the view model.
        super.requestRebind();
    }

    @Nullable
    public Map<String, String> getExtras() {
        return extras;
    }

    /** The layout binds no expression to the view model; it is kept for the screen to read. */
    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
    }

    @Nullable
    public LoginViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setter that runs during binding
            // sets its bit again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Map<String, String> extras = this.extras;
        String joinText = null;
        String loginText = null;
        // A null map or a missing key leaves the button without a label.
        if ((dirtyFlags & 0x5L) != 0) {
            if (extras != null) {
                joinText = extras.get("join_create_account");
                loginText = extras.get("login");
            }
            TextViewBindingAdapter.setText(this.titleText, joinText);
            TextViewBindingAdapter.setText(this.subtitleText, loginText);
        }
    }
}
