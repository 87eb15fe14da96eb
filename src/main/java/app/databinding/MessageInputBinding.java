/*
 * Binding for a message input form: a title, a text input layout with an edit field, a helper text
 * and a remove button, all inside a scroll view. Its only variable is a map of texts. setTexts
 * marks bit 0x1 and invalidateAll sets bit 0x2, and executeBindings uses these bits to decide
 * which views to refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welreren.app.welreren.R;

import java.util.Map;

public class MessageInputBinding extends FormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The edit field and remove button are found by id at indices 4 and 5. The scroll root,
        // input layout, helper and title are tagged views at 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etMessage, 4);
        sViewsWithIds.put(R.id.btnRemove, 5);
    }

    /**
     * The initial -1 is replaced by 0x2 when the constructor calls invalidateAll, so the first
     * pass writes the helper text as well as the texts.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final NestedScrollView mScrollView;

    public MessageInputBinding
            (@NonNull DataBindingComponent bindingComponent,
             @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MessageInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.titleView.setTag(null);
        this.inputLayout.setTag(null);
        this.mScrollView = (NestedScrollView) bindings[0];
        this.mScrollView.setTag(null);
        this.helperView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setTexts((Map<String, String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTexts(@Nullable Map<String, String> Texts) {
        this.texts = Texts;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String, java.lang.String> textsValue = this.texts;
        java.lang.String textsConfirmValue = null;
        java.lang.String textsTransfer_add_messageValue;
        // Either bit refreshes the title and hint. For example, setTexts alone leaves dirtyFlags
        // 0x1 and textsFlags 0x1, so both are rebound while the helper text is left as it is.
        long textsFlags = 0x3L & dirtyFlags;

                // A null map still reaches the setters below, so it clears both the title and the
                // hint to null.
                if (textsFlags != 0 && textsValue != null) {
                    textsTransfer_add_messageValue = textsValue.get("transfer_add_message");
                    textsConfirmValue = textsValue.get("confirm");
                } else {
                    textsTransfer_add_messageValue = null;
                }
        if (textsFlags != 0) {

            TextViewBindingAdapter.setText(this.titleView, textsConfirmValue);
            this.inputLayout.setHint(textsTransfer_add_messageValue);
        }
        // Only a full invalidate sets 0x2, so the helper text is written on the first pass and
        // after invalidateAll, but never on a texts change alone.
        if ((dirtyFlags & 0x2L) != 0) {

            TextView helperView = this.helperView;
            // The max_text_length string resource is formatted with the fixed argument 0 each time
            // this runs.
            TextViewBindingAdapter.setText(helperView, helperView.getResources().getString(R.string.max_text_length, Integer.valueOf(0)));
        }
    }
}
