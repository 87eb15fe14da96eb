/*
 * Binds the language screen's RecyclerView to the locale list in a LanguageViewModel's LiveData,
 * using the item_language row layout and an adapter set from outside. Bit 1 marks a LiveData
 * change, 2 the view model, 4 the adapter and 16 a full refresh from invalidateAll. When any of
 * these bits is set (mask 23), executeBindings registers the current LiveData and pushes its value
 * to the list. The labels map is stored, but it never reaches the flags or any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.Locales;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import app.language.LanguageViewModel;
import com.dino.library.dinorecyclerview.RecyclerBindingAdapters;

import java.util.ArrayList;
import java.util.Map;

public class LanguageListBinding extends ToolbarListBinding {

    // Fields
    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private final ConstraintLayout rootLayout;
    private final RecyclerView recyclerView;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 16.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.line, 3);
    }

    public LanguageListBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4,
                        sIncludes, sViewsWithIds));
    }

    private LanguageListBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // One local field: the locale LiveData that executeBindings registers under id 0.
        super(bindingComponent, root, 1,
                (View) bindings[3],
                (WelrerenToolbar) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 16 on its own satisfies mask 23, so the next pass re-registers the LiveData and
            // rebinds the list.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private boolean onChangeData(LiveData data, int fieldId) {

        // fieldId 0 means the whole LiveData value changed; only then is bit 1 set and a rebind
        // requested.
        if (fieldId == 0) {

            synchronized (this) {
                mDirtyFlags |= 1L;
            }

            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        if (localFieldId != 0) {
            return false;
        }
        return onChangeData((LiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {

        boolean variableSet;

        if (45 == variableId) {

            setViewModel((LanguageViewModel) variableValue);
            variableSet = true;
        } else if (9 == variableId) {

            setAdapter((RecyclerView.Adapter) variableValue);
            variableSet = true;
        } else if (25 == variableId) {

            setLabels((Map<String, String>) variableValue);
            variableSet = true;
        } else {

            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setLabels(Map<String, String> labels) {
        // Stores the map only. It sets no dirty bit, calls no notifyPropertyChanged and requests
        // no rebind, and executeBindings never reads it.
        this.labels = labels;
    }

    @Override
    public void setViewModel(LanguageViewModel viewModel) {

        this.viewModel = viewModel;

        synchronized (this) {
            mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {

        this.adapter = adapter;

        synchronized (this) {
            mDirtyFlags |= 4L;
        }

        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;

        synchronized (this) {

            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final LanguageViewModel viewModel = this.viewModel;
        final RecyclerView.Adapter<?> adapter2 = this.adapter;
        ArrayList<Locales> arrayListSafeUnbox = null;

        // Example: setAdapter alone gives flags 4, and 4 & 23 is 4, so the LiveData is read again
        // and the list is rebound with the new adapter.
        if ((dirtyFlags & 23L) != 0L) {

            // With no view model the LiveData is null: the registration is cleared and the list
            // receives null items.
            final LiveData<ArrayList<Locales>> localeList = viewModel != null ? viewModel.getLocaleList() : null;
            // Registering under local id 0 routes LiveData updates to onFieldChange; a new
            // LiveData or null replaces the earlier registration.
            updateLiveDataRegistration(0, localeList);
            arrayListSafeUnbox = localeList != null ? localeList.getValue() : null;
        }

        if ((dirtyFlags & 23L) != 0L) {

            // The view model and the row layout are passed together with the adapter; the
            // remaining arguments are null.
            RecyclerBindingAdapters.setItems(this.recyclerView, arrayListSafeUnbox,
                    R.layout.item_language, adapter2, null, viewModel, null, null, null, null,
                    null);
        }
    }
}
