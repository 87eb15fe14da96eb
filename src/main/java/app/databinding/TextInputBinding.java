/*
 * Two-way binds a text field. setText keeps the field text in hintText, setHint keeps the floating
 * hint in currentText, and setEnabledFlag keeps a flag that picks the background colour and
 * enabled state. Each setter sets its own bit (0x1, 0x4 or 0x2) and requests a rebind, while
 * invalidateAll sets 0x8. executeBindings writes only the parts whose bits are set, and the
 * watcher attached on a full pass feeds typed text back through setText.
 */
package app.databinding;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welreren.app.welreren.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Three slots: 0 is the root, 1 the text input layout and 2 the edit text, all found by binding
 * tag since sViewsWithIds is null.
 */
public class TextInputBinding extends BottomSheetEditTextBinding {

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    private InverseBindingListener inputChangedListener = new InverseBindingListener() {
        // Called on each text change in editText. It reads the current text and routes it through
        // setText, which sets bit 0x1, so the next pass writes the same string back to editText.
        @Override
        public void onChange() {
            // Inverse of data
            String valueText = TextViewBindingAdapter.getTextString(editText);
            // Set the value if the binding is not null
            TextInputBinding binding = TextInputBinding.this;
            String hint = hintText;
            if (binding != null) {
                binding.setText(valueText);
            }
        }
    };

    /**
     * Bit 0x1 is the text, 0x2 the enabled flag, 0x4 the hint and 0x8 a full invalidation.
     */
    private long dirtyFlags = -1;

    public TextInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TextInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[2]
                , (TextInputLayout) bindings[1]
        );
        this.editText.setTag(null);
        this.editLayout.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;

        // Ids 42, 10 and 17 map to text, enabled flag and hint; any other id returns false.
        if (42 == variableId) {
            setText((String) value);
        } else if (10 == variableId) {
            setEnabledFlag((Boolean) value);
        } else if (17 == variableId) {
            setHint((String) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Variable setters

    @Override
    public void setHint(@Nullable String hintValue) {
        // The hint is kept in currentText and reaches editLayout.setHint through mask 0xc.
        this.currentText = hintValue;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String hintValue) {
        // The field text is kept in hintText; the 0x9 mask in executeBindings pushes it into
        // editText.
        hintText = hintValue;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * A null flag is allowed; executeBindings unboxes it to false.
     */
    public void setEnabledFlag(@Nullable Boolean enabledFlagValue) {
        enabledFlag = enabledFlagValue;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        String hintTextLocal = hintText;
        Boolean enabledFlagLocal = enabledFlag;
        int backgroundColor = 0;
        boolean enabledFlagInverse = false;
        String currentTextLocal = this.currentText;

        // 0xa is a new enabled flag (0x2) or a full pass (0x8). backgroundColor first serves as a
        // 0 or 1 marker for the flag, then is overwritten with the resolved colour int.
        if ((dirtyFlagsLocal & 0xaL) != 0) {
            boolean enabledFlagLocalBoolean = ViewDataBinding.safeUnbox(enabledFlagLocal);
            if (enabledFlagLocalBoolean) {
                backgroundColor = 1;
            }
            boolean notEnabled = !enabledFlagLocalBoolean;
            if ((dirtyFlagsLocal & 0xaL) != 0) {
                if (backgroundColor != 0) {
                    dirtyFlagsLocal |= 0x20L;
                } else {
                    dirtyFlagsLocal |= 0x10L;
                }
            }
            // For example, flag TRUE gives marker 1, colour R.color.whiteTwo and a disabled
            // editLayout; flag null or FALSE gives R.color.realWhite and an enabled layout.
            backgroundColor = ViewDataBinding.getColorFromResource(editLayout, backgroundColor != 0 ? R.color.whiteTwo : R.color.realWhite);
            // the layout is enabled only while the flag is false
            enabledFlagInverse = ViewDataBinding.safeUnbox(notEnabled);
        }

        // 0x9 is a new text or a full pass.
        if ((dirtyFlagsLocal & 0x9L) != 0) {
            TextViewBindingAdapter.setText(editText, hintTextLocal);
        }
        if ((dirtyFlagsLocal & 0x8L) != 0) {
            // bit 0x8 is only set by invalidateAll, so the watcher is attached once
            TextViewBindingAdapter.setTextWatcher(editText, null, null, null, inputChangedListener);
        }
        if ((dirtyFlagsLocal & 0xaL) != 0) {
            // The resolved colour int is wrapped in a colour drawable and set as the layout
            // background.
            ViewBindingAdapter.setBackground(editLayout, Converters.convertColorToDrawable(backgroundColor));
            editLayout.setEnabled(enabledFlagInverse);
        }
        // 0xc is a new hint or a full pass.
        if ((dirtyFlagsLocal & 0xcL) != 0) {
            editLayout.setHint(currentTextLocal);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x8. Every mask in executeBindings includes 0x8, so
            // the next pass rewrites text, hint, colour and enabled state and attaches the
            // watcher.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Zero observed local fields, so there is no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
