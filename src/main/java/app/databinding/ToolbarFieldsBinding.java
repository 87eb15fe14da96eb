/*
 * Binding for a toolbar screen with a title text and a list of fields. Its one variable is a texts
 * map. setTexts marks bit 0x1 and invalidateAll sets bit 0x2, and executeBindings puts the map's
 * "save" entry into the title view whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welreren.app.welreren.R;

import java.util.Map;

public class ToolbarFieldsBinding extends ToolbarListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar and the fields list are found by id at indices 2 and 3. The root (0) and the
        // title (1) are tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.fields, 3);
    }

    /**
     * The constructor's invalidateAll replaces the initial -1 with 0x2, so the title is bound on
     * the first pass even before setTexts is called.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mRoot;

    public ToolbarFieldsBinding
            (@NonNull DataBindingComponent bindingComponent,
             @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarFieldsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: title, list, then toolbar.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.welreren.app.welreren.widget.WelrerenToolbar) bindings[2]
        );
        this.titleView.setTag(null);
        this.mRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root is held only here and is not passed to the superclass.
        this.mRoot.setTag(null);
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
        java.lang.String textsSaveValue = null;
        java.util.Map<java.lang.String, java.lang.String> textsValue = this.texts;
        // Example: after setTexts(map) dirtyFlags is 0x1, so textsFlags is nonzero and the title
        // is rewritten. After invalidateAll it is 0x2, with the same result.
        long textsFlags = dirtyFlags & 0x3L;

                // With a null map textsSaveValue stays null, so a dirty pass with a null map
                // clears the title.
                if (textsFlags != 0 && textsValue != null) {
                    textsSaveValue = textsValue.get("save");
                }
        if (textsFlags != 0) {

            TextViewBindingAdapter.setText(this.titleView, textsSaveValue);
        }
    }
}
