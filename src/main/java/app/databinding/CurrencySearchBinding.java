/*
 * Binds a currency search screen to a CurrencyViewModel, a list adapter and a map of labels. Each
 * of the three setters sets one bit in mDirtyFlags and requests a rebind. A change of the view
 * model's search-results LiveData, observed in slot 0, sets bit 0x1. executeBindings takes the
 * pending bits, refreshes the RecyclerView when the results, adapter or view model changed, and
 * sets the title text and search hint when the labels changed.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.Currency;

import java.util.List;
import java.util.Map;

import com.dino.library.dinorecyclerview.RecyclerBindingAdapters;
import search.CurrencyViewModel;

public class CurrencySearchBinding extends SearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.line, 5);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 search results changed, 0x2 adapter set, 0x4 view model set, 0x8 labels set, 0x10
     * full rebind.
     */
    private long mDirtyFlags = -1L;

    public CurrencySearchBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 3 hold the tagged views, and 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CurrencySearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single LiveData observer slot, used for the search results.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.view.View) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The RecyclerView goes into this class's own field rather than to the superclass
        // constructor; its tag is cleared like the others.
        this.currencyList = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.currencyList.setTag(null);
        this.titleText.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is in both masks, 0x17 and 0x18, so a full invalidate rebinds both the list
            // and the labels.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 9, 45 and 25 route to the three setters; any other id returns false.
        if (9 == variableId) {
            setListAdapter((RecyclerView.Adapter<?>) variable);
        } else if (45 == variableId) {
            setItem((CurrencyViewModel) variable);
        } else if (25 == variableId) {
            setLabels((Map<String, String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListAdapter(@Nullable RecyclerView.Adapter<?> listAdapter) {
        this.listAdapter = listAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable CurrencyViewModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLabels(@Nullable Map<String, String> labels) {
        this.labels = labels;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCurrencies((MutableLiveData<List<Currency>>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, a change of the whole list value, marks the list dirty.
     */
    private boolean onChangeCurrencies(MutableLiveData<List<Currency>> CurrencyViewModelSearchResults, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, so bits set while binding is running are
            // handled in a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String labelsSearch = null;
        java.lang.String labelsCurrency = null;
        List<Currency> currencies = null;

        RecyclerView.Adapter<?> adapter = this.listAdapter;
        CurrencyViewModel item = this.item;
        MutableLiveData<List<Currency>> itemSearchResults = null;
        Map<String, String> labels = this.labels;

        // Mask 0x17 means new results, a new adapter, a new view model or a full rebind. A null
        // view model unregisters slot 0 and leaves currencies null.
        if ((dirtyFlags & 0x17L) != 0) {
            if (item != null) {
                itemSearchResults = item.getSearchResults();
            } else {
                itemSearchResults = null;
            }
            updateLiveDataRegistration(0, itemSearchResults);

            if (itemSearchResults != null) {
                currencies = itemSearchResults.getValue();
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            if (labels != null) {
                labelsCurrency = labels.get("currency");
                labelsSearch = labels.get("search");
            }
        }

        if ((dirtyFlags & 0x17L) != 0) {
            // Any change in that mask passes the current list, the row layout, the adapter and the
            // view model together to RecyclerBindingAdapters.setItems; the remaining arguments are
            // null.
            RecyclerBindingAdapters.setItems(
                    this.currencyList, currencies,
                    R.layout.item_currency_search,
                    adapter,
                    null, item, null, null, null, null, null);
        }
        // Example: labels that hold only "search" give searchInput that hint and leave titleText
        // empty, because the missing "currency" key yields null.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(titleText, labelsCurrency);
            this.searchInput.setHint(labelsSearch);
        }
    }

    /**
     * Assigned from bindings slot 3 in the constructor.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView currencyList;
}
