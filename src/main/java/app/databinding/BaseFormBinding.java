/*
 * Abstract data binding base for an address form screen. It holds final references to five
 * TextInputEditText inputs, their five TextInputLayout wrappers, three label and three error text
 * views, a header group, a back icon, a title and the toolbar, all supplied by the subclass
 * constructor. Two variables, a labels map and an AddressViewModel, are set through abstract
 * setters and read back by the getters here. The alias accessors return the same view objects
 * under the names the screen uses, so either name works on one widget.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import app.menu.personal.AddressViewModel;

import java.util.Map;

public abstract class BaseFormBinding extends ViewDataBinding {

    public final AppCompatImageView backIcon;
    public final AppCompatTextView titleText;
    public final GroupBinding headerGroup;
    public final TextInputEditText nameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText addressInput;
    public final TextInputEditText postcodeInput;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;
    public final TextInputLayout firstLayout;
    public final TextInputLayout secondLayout;
    public final TextInputLayout thirdLayout;
    public final TextInputLayout fourthLayout;
    public final TextInputLayout fifthLayout;
    public final AppCompatTextView firstError;
    public final AppCompatTextView secondError;
    public final AppCompatTextView thirdError;
    public final WelrerenToolbar toolbar;
    /**
     * Not assigned in this class, so getLabels returns null until subclass code stores a map.
     */
    protected Map<String, String> labels;

    /**
     * The address view model; the subclass stores it in setViewModel.
     */
    protected AddressViewModel viewModel;

    /**
     * Java requires the super call first; it passes the component, root and local field count to
     * ViewDataBinding before the views are stored in parameter order.
     */
    protected BaseFormBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView backIcon, AppCompatTextView titleText, GroupBinding headerGroup, TextInputEditText nameInput, TextInputEditText emailInput, TextInputEditText phoneInput, TextInputEditText addressInput, TextInputEditText postcodeInput, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel, TextInputLayout firstLayout, TextInputLayout secondLayout, TextInputLayout thirdLayout, TextInputLayout fourthLayout, TextInputLayout fifthLayout, View dividerView, AppCompatTextView firstError, AppCompatTextView secondError, AppCompatTextView thirdError, WelrerenToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.headerGroup = headerGroup;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.postcodeInput = postcodeInput;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.firstError = firstError;
        this.secondError = secondError;
        this.thirdError = thirdError;
        this.toolbar = toolbar;
    }

    public abstract void setLabels(Map<String, String> labels);

    /**
     * Until the subclass implementation has run, getViewModel returns null.
     */
    public abstract void setViewModel(AddressViewModel viewModel);

    public Map<String, String> getLabels() {
        return labels;
    }

    public AddressViewModel getViewModel() {
        return viewModel;
    }

    // The screen (PoaFragment) reads the views under these names.
    public TextInputEditText getEtAddress() {
        // The five input aliases follow constructor order. getEtAddress, getEtCity, getEtCountry,
        // getEtStatePostalCode and getEtStateProvince return nameInput, emailInput, phoneInput,
        // addressInput and postcodeInput in that order, so callers must go by this mapping, not by
        // the field names.
        return nameInput;
    }

    public TextInputEditText getEtCity() {
        return emailInput;
    }

    public TextInputEditText getEtCountry() {
        return phoneInput;
    }

    public TextInputEditText getEtStatePostalCode() {
        return addressInput;
    }

    public TextInputEditText getEtStateProvince() {
        return postcodeInput;
    }

    public GroupBinding getDocumentImageLayout() {
        return headerGroup;
    }

    /**
     * getBtnPoaGuide hands out backIcon and getBtnSubmit hands out titleText.
     */
    public AppCompatImageView getBtnPoaGuide() {
        return backIcon;
    }

    public AppCompatTextView getBtnSubmit() {
        return titleText;
    }

    /**
     * getGuide1 to getGuide3 return firstLabel to thirdLabel in order.
     */
    public AppCompatTextView getGuide1() {
        return firstLabel;
    }

    public AppCompatTextView getGuide2() {
        return secondLabel;
    }

    public AppCompatTextView getGuide3() {
        return thirdLabel;
    }

    public WelrerenToolbar getHeader() {
        return toolbar;
    }
}
