/*
 * Concrete binding for a searchable bank list: a search edit text, a RecyclerView and header
 * views. The view model's filtered-bank LiveData is observed as local field 0. A change to it sets
 * dirty bit 0x1 and rebinds, and the new list is handed to the RecyclerView together with the
 * adapter. The adapter (0x2), view model (0x4) and strings map (0x8) each have a setter that marks
 * its bit, while bit 0x10 means a full refresh. The strings map supplies the search field's hint.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.bank.BankListViewModel;

import com.welreren.app.welreren.R;

import java.util.Map;

import com.dino.library.dinorecyclerview.RecyclerBindingAdapters;

public class SearchListBinding extends ItemEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The back button, right logo and line carry no binding tags, so they are mapped by view id to
     * indices 3, 4 and 5.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.rightLogo, 4);
        sViewsWithIds.put(R.id.line, 5);
    }

    // views
    private final ConstraintLayout rootLayout;
    private final RecyclerView recyclerView;
    private long dirtyFlags = -1L;

    public SearchListBinding(DataBindingComponent bindingComponent, View root) {
        // Six views in total: the three tagged ones at 0 to 2 and the three id-mapped ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Field id 0 means the LiveData value itself changed; marking bit 0x1 and returning true makes
     * the library schedule a rebind that rereads the list.
     */
    private boolean onChangeList(MutableLiveData<java.util.List<java.lang.String>> ListObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot executeBindings registers for the filtered-banks LiveData, so
        // every change to that LiveData arrives here.
        switch (localFieldId) {
            case 0:
                return onChangeList((MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 9, 45 and 25 map to the adapter, the view model and the strings map; unknown ids
        // return false.
        boolean variableSet = true;
        if (9 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else if (45 == variableId) {
            setItem((BankListViewModel) variable);
        } else if (25 == variableId) {
            setStrings((Map<String, String>) variable);
        } else return false;
        return variableSet;
    }

    @Override
    public void setStrings(Map<String, String> strings) {

        this.strings = strings;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setItem(BankListViewModel item) {

        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * The adapter bit 0x2 is part of the 0x17 mask, so a new adapter pushes the current list
     * again.
     */
    public void setAdapter(RecyclerView.Adapter<?> adapter) {

        this.adapter = adapter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so changes during the pass are left for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecyclerView.Adapter<?> adapter = this.adapter;
        BankListViewModel item = this.item;
        java.util.Map<java.lang.String, java.lang.String> strings = this.strings;
        java.util.List<java.lang.String> itemGetFilteredBanks = null;
        java.lang.String stringsGetSearch = null;
        // 0x17 covers the list, adapter, view model and full-refresh bits, each of which can
        // change what the RecyclerView shows.
        if ((dirtyFlags & 0x17L) != 0) {

            LiveData<java.util.List<java.lang.String>> itemGetFilteredBanks1 = null;
            if (item != null) {
                // read item.getFilteredBanks()
                itemGetFilteredBanks1 = item.getFilteredBanks();
            }
            // Registration moves the observer to the current model's LiveData, or drops it when
            // the model or its LiveData is null, so only the active model's list triggers
            // onChangeList.
            updateLiveDataRegistration(0, itemGetFilteredBanks1);


            // With no model or no LiveData the list stays null and null is passed on to the
            // RecyclerView.
            if (itemGetFilteredBanks1 != null) {
                // read item.getFilteredBanks().getValue()
                itemGetFilteredBanks = itemGetFilteredBanks1.getValue();
            }
        }
        // 0x18 is the strings bit or a full refresh; a null map leaves the hint null instead of
        // throwing.
        if ((dirtyFlags & 0x18L) != 0) {

            // read strings.get("search")
            stringsGetSearch = strings != null ? strings.get("search") : null;
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // The list, the item_bank_search row layout, the adapter and the view model are passed
            // together, so rows can bind against the model.
            RecyclerBindingAdapters.setRecyclerItems(this.recyclerView, itemGetFilteredBanks, R.layout.item_bank_search, adapter, null, item, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.inputField.setHint(stringsGetSearch);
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

    private SearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0 for the observed LiveData; views 3, 5, 4 and
        // 1 go to the parent binding.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.view.View) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.inputField.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which registers the LiveData and sets the hint.
        invalidateAll();
    }
}
