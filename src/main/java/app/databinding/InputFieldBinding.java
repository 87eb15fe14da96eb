/*
 * Concrete binding for a labelled text input whose edit text, input layout and root come from
 * three mapped views. Four variables drive it, each with its own dirty bit: checked (0x1) picks
 * the text color, label (0x2) fills the text, enabled (0x4) picks the layout tint and enabled
 * state, and hint (0x8) sets the layout hint. Bit 0x10 means a full refresh. Editing is two-way: a
 * text watcher calls setLabel on every change, which marks the label bit again and requests a
 * rebind.
 */
package app.databinding;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;

public class InputFieldBinding extends DefaultEditTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;
    // writes the edited text back into label
    private InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of label
            String callbackArg_0 = TextViewBindingAdapter.getTextString(input);
            // localize variables for thread safety
            // label
            java.lang.String dataLabelValue = label;
            // this != null
            boolean dataJavaLangObjectNull = false;



            // InputFieldBinding.this can never be null, so the test always passes and setLabel
            // always runs.
            dataJavaLangObjectNull = (((InputFieldBinding.this) != (null)));
            if (dataJavaLangObjectNull) {




                ((InputFieldBinding.this)).setLabel(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starting at -1 sets all bits, including 0x10, so the first pass installs the watcher and
     * writes every view.
     */
    private long dirtyFlags = -1L;

    public InputFieldBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 27, 42, 10 and 17 map to checked, label, enabled and hint; unknown ids return false.
        boolean variableSet = true;
        if (27 == variableId) {
            setChecked((Boolean) variable);
        } else if (42 == variableId) {
            setLabel((java.lang.String) variable);
        } else if (10 == variableId) {
            setEnabled((Boolean) variable);
        } else if (17 == variableId) {
            setHint((java.lang.String) variable);
        } else return false;
        return variableSet;
    }

    @Override
    public void setEnabled(Boolean enabled) {

        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setHint(String hint) {

        this.hint = hint;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setChecked(Boolean checked) {

        this.checked = checked;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLabel(java.lang.String label) {

        this.label = label;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so setters racing with this pass set new bits for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean checked = this.checked;
        java.lang.String label = this.label;
        java.lang.Boolean enabled = this.enabled;
        java.lang.String hint = this.hint;
        boolean checkedJavaLangObjectNullBoolean0 = false;
        int checkedViewColorOrangeViewColorBlackInputInputAndroidColorOrange = 0;
        boolean enabledJavaLangObjectNullBoolean1 = false;
        boolean enabledJavaLangObjectNullBoolean = false;
        int inputLayoutAndroidColorRealWhiteInputEnabledViewColorWhiteInputLayoutInputEnabledInputLayoutViewColorTwo = 0;
        java.lang.String hintInputHint = null;

        // 0x11 is the checked bit or a full refresh; safeUnbox turns a null Boolean into false, so
        // null checked gives the black text color and true gives orange.
        if ((dirtyFlags & 0x11L) != 0) {

            // read ViewDataBinding.safeUnbox(checked)
            checkedJavaLangObjectNullBoolean0 = ViewDataBinding.safeUnbox(checked);
            if ((dirtyFlags & 0x11L) != 0) {
                if (checkedJavaLangObjectNullBoolean0) {
                    {
                        // Bits 0x100 and 0x80 are set only in the local copy, to record which
                        // color branch was taken.
                        dirtyFlags |= 0x100L;
                    }
                } else {
                    {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            // read checked ? orange : black
            checkedViewColorOrangeViewColorBlackInputInputAndroidColorOrange = ViewDataBinding.getColorFromResource(input, checkedJavaLangObjectNullBoolean0 ? R.color.orange : R.color.black);
        }
        // 0x14 is the enabled bit or a full refresh; a null enabled unboxes to false and picks
        // realWhite as the tint, true picks whiteTwo.
        if ((dirtyFlags & 0x14L) != 0) {

            // read ViewDataBinding.safeUnbox(enabled)
            enabledJavaLangObjectNullBoolean1 = ViewDataBinding.safeUnbox(enabled);

            if ((dirtyFlags & 0x14L) != 0) {
                if (enabledJavaLangObjectNullBoolean1) {
                    {
                        dirtyFlags |= 0x40L;
                    }
                } else {
                    {
                        dirtyFlags |= 0x20L;
                    }
                }
            }
            // read enabled ? whiteTwo : realWhite
            inputLayoutAndroidColorRealWhiteInputEnabledViewColorWhiteInputLayoutInputEnabledInputLayoutViewColorTwo = ViewDataBinding.getColorFromResource(inputLayout, enabledJavaLangObjectNullBoolean1 ? R.color.whiteTwo : R.color.realWhite);
            // read ViewDataBinding.safeUnbox(!enabled)
            enabledJavaLangObjectNullBoolean = ViewDataBinding.safeUnbox(!enabledJavaLangObjectNullBoolean1);
        }
        // 0x18 is the hint bit or a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {

            // read hint
            hintInputHint = hint;
        }
        // The label is written only when it changed or on a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.input, label);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.input.setTextColor(checkedViewColorOrangeViewColorBlackInputInputAndroidColorOrange);
        }
        // Only the full-refresh bit installs the watcher, so later label changes do not add more
        // watchers to the same edit text.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, this.textChangeListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The resolved color int is wrapped as a ColorStateList because setBackgroundTintList
            // takes a state list.
            this.inputLayout.setBackgroundTintList(Converters.convertColorToColorStateList(inputLayoutAndroidColorRealWhiteInputEnabledViewColorWhiteInputLayoutInputEnabledInputLayoutViewColorTwo));
            this.inputLayout.setEnabled(enabledJavaLangObjectNullBoolean);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.inputLayout.setHint(hintInputHint);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Index 2 is the edit text, index 1 its TextInputLayout and index 0 the root ConstraintLayout,
     * matching the three views mapBindings was asked for.
     */
    private InputFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        );
        this.input.setTag(null);
        this.inputLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
