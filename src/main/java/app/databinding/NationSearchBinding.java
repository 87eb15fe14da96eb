/*
 * Binds a country search screen: a RecyclerView of countries from a CountrySearchViewModel, and a
 * search field whose hint comes from a string map. The setters for the adapter, the view model and
 * the map each set one dirtyFlags bit and request a rebind. executeBindings then refreshes the
 * list, the hint or both, depending on which bits are set. The filtered country LiveData is
 * observed at local slot 0, so its changes come back through onFieldChange and rebind the list.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.Countries;
import search.CountrySearchViewModel;
import com.dino.library.dinorecyclerview.RecyclerBindingAdapters;

import java.util.List;
import java.util.Map;

public class NationSearchBinding extends AmountInputBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots 3–5 are views found by id; slots 0–2 are the root, the list and the search field,
        // whose tags the constructor clears.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btnBack, 3);
        viewsWithIds.put(R.id.rightLogo, 4);
        viewsWithIds.put(R.id.line, 5);
    }
    /**
     * Bits: 0x1 means the country LiveData changed, 0x2 the adapter was replaced, 0x4 the view
     * model was replaced, 0x8 the string map was replaced, 0x10 a full invalidation. Starting at
     * -1 sets them all.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final RecyclerView countryList;

        public NationSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private NationSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single LiveData registration at slot 0.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[3]
            , (View) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatEditText) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countryList = (RecyclerView) bindings[2];
        this.countryList.setTag(null);
        this.amountEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeCountries((MutableLiveData<List<Countries>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts. Bit 0x1 is in mask 0x17 but not 0x18, so a new filtered list rebinds
     * only the RecyclerView.
     */
    private boolean onChangeCountries(MutableLiveData<List<Countries>> countries, int fieldId) {
        // field id 0 means the whole observed object changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Ids 9, 45 and 25 are the ids the three setters report. Id 45 is cast to
     * CountrySearchViewModel, so a value of another type fails at the cast; unknown ids return
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setAdapter((RecyclerView.Adapter<?>) variable);
        }
        else if (45 == variableId) {
            setAmountModel((CountrySearchViewModel) variable);
        }
        else if (25 == variableId) {
            setInputMap((Map<String, String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputMap(@Nullable Map<String, String> inputMap) {
        this.inputMap = inputMap;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setAmountModel(@Nullable CountrySearchViewModel countryModel) {
        this.amountModel = countryModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public void setAdapter(@Nullable RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecyclerView.Adapter<?> adapter = this.adapter;
        LiveData<List<Countries>> countries = null;
        List<Countries> countryModelResultCountries = null;
        CountrySearchViewModel countryModel = this.amountModel;
        String inputMapGetS = null;
        Map<String, String> inputMap = this.inputMap;

        // 0x17 = 0x1 | 0x2 | 0x4 | 0x10. Example: a lone setAdapter call gives 0x2, which matches
        // 0x17 but not 0x18, so the list is rebound and the hint is kept.
        if ((dirtyFlags & 0x17L) != 0) {



                if (countryModel != null) {
                    // read countryModel.getFilteredCountries()
                    countries = countryModel.getFilteredCountries();
                }
            // Runs even with a null LiveData, so a former model's list stops being observed.
            updateLiveDataRegistration(0, countries);


                if (countries != null) {
                    // read countryModel.getFilteredCountries().getValue()
                    countryModelResultCountries = countries.getValue();
                }
        }
        // 0x18 = 0x8 | 0x10: a new map or a full pass re-reads the "search" hint; a null map gives
        // a null hint.
        if ((dirtyFlags & 0x18L) != 0) {



                if (inputMap != null) {
                    // read inputMap.get("search")
                    inputMapGetS = inputMap.get("search");
                }
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // The list, the item layout, the adapter and the view model go to the library's
            // bindItems. With no model or no value, the list passed is null.
            RecyclerBindingAdapters.bindItems(this.countryList, countryModelResultCountries, R.layout.item_nation_search, adapter, null, countryModel, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.amountEdit.setHint(inputMapGetS);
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
        // 0x10 alone matches both masks, so this one bit redoes the whole screen.
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
