/*
 * Binds a country row. A title text view shows either the country's name or a formatted string
 * with its dial code and name, and a click on the row hands the country to a
 * CountrySearchViewModel. The two variables, country and view model, arrive through setVariable or
 * their setters; each setter marks a dirty bit and asks for a rebind. executeBindings snapshots
 * the bits, derives the title from the country and attaches the click listener on a full pass,
 * while the listener reads both fields only at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.Countries;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welreren.app.welreren.generated.callback.OnClickListener;
import search.CountrySearchViewModel;

public class CountryItemBinding extends CountryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = null;
    }

    private final android.view.View.OnClickListener clickListener;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public CountryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout and the title text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    private CountryItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (AppCompatTextView) objects[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        // Listener id 1 is passed back to _internalCallbackOnClick as its index. The row has only this one
        // listener.
        this.clickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int index, @Nullable Object obj) {
        // These ids match the ones the two setters send to notifyPropertyChanged. Any other id
        // returns false, which tells the caller the variable is not part of this layout.
        if (45 == index) {
            this.setCountryViewModel((CountrySearchViewModel) obj);
        } else if (19 != index) {
            return false;
        } else {
            this.setCountry((Countries) obj);
        }
        return true;
    }

    public void setCountry(@Nullable Countries obj) {
        this.country = obj;
        synchronized (this) {
            // Bit 2 marks the country as changed; executeBindings redraws the title whenever this
            // bit or the full-pass bit 4 is set.
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void setCountryViewModel(@Nullable CountrySearchViewModel obj) {
        this.countryViewModel = obj;
        synchronized (this) {
            // Bit 1 marks the view model. executeBindings updates no view for it, because the
            // click handler reads the current view model when the row is clicked.
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int index, View view) {
        CountrySearchViewModel ageViewModel = this.countryViewModel;
        Countries ageRange = this.country;
        boolean variable = (ageViewModel != null);
        if (variable) {
            ageViewModel.selectCountry(ageRange);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsSnapshot;
        Countries ageRangeUser;
        synchronized (this) {
            // The snapshot and reset happen under the lock, so a setter that runs during the pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlagsSnapshot = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ageRangeUser = this.country;
        long idd = (dirtyFlagsSnapshot & 6);
        boolean countryPhoneCode = false;
        if (idd != 0L) {
            if (ageRangeUser != null) {
                countryPhoneCode = ageRangeUser.getNationNumber();
            }
            if (idd != 0L) {
                if (countryPhoneCode) {
                    // Bits 0x10 and 0x8 exist only within this pass and choose which title parts
                    // get computed: 0x10 needs the formatted text, and either bit needs the name.
                    dirtyFlagsSnapshot |= 0x10L;
                } else {
                    dirtyFlagsSnapshot |= 0x8L;
                }
            }
        }
        String countryName = null;
        if ((dirtyFlagsSnapshot & 0x18L) != 0L) {
            if (ageRangeUser != null) {
                countryName = ageRangeUser.getName();
            }
        }
        String ageRangeUserCondition = null;
        if ((dirtyFlagsSnapshot & 0x10L) != 0L) {
            int countryIdd = 0;
            if (ageRangeUser != null) {
                countryIdd = ageRangeUser.getIdd();
            }
            // Example: a country whose getNationNumber is true and whose idd is 44 gets
            // country_code_full_text formatted with 44 and its name. When getNationNumber is false
            // the title is the name alone, and a null country gives a null title.
            ageRangeUserCondition = this.titleText.getResources().getString(R.string.country_code_full_text, countryIdd, countryName);
        }
        String operand = null;
        if ((idd) != 0L) {
            operand = countryPhoneCode ? ageRangeUserCondition : countryName;
        }
        if ((dirtyFlagsSnapshot & 4) != 0L) {
            // Only invalidateAll sets bit 4, so the listener is attached on the first pass and on
            // full invalidations, not on each data change.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlagsSnapshot & 6) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, operand);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        super.requestRebind();
    }
}
