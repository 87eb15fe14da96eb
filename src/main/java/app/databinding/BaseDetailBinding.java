/*
 * Abstract data binding base for a detail screen. It keeps final references to the text views, the
 * icons, two CheckoutFormBinding forms, a bottom-sheet input, three GroupBinding groups and the
 * toolbar, all passed in by a subclass constructor. The labels map goes in through the abstract
 * setLabels and comes back out through getLabels. A set of accessor methods hands out the same
 * view objects under the names the screen uses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

public abstract class BaseDetailBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final AppCompatImageView thirdIcon;
    public final CheckoutFormBinding firstForm;
    public final CheckoutFormBinding secondForm;
    public final BottomSheetEditTextBinding sheetInput;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final GroupBinding firstGroup;
    public final AppCompatTextView thirdText;
    public final AppCompatTextView fourthText;
    public final AppCompatTextView fifthText;
    public final GroupBinding secondGroup;
    public final AppCompatTextView sixthText;
    public final AppCompatTextView seventhText;
    public final AppCompatTextView eighthText;
    public final AppCompatTextView ninthText;
    public final AppCompatTextView tenthText;
    public final AppCompatTextView eleventhText;
    public final GroupBinding thirdGroup;
    public final AppCompatTextView twelfthText;
    public final WelrerenToolbar toolbar;
    public final AppCompatTextView approveWarning;
    public final AppCompatTextView cardInfoText;
    /**
     * Nothing in this class assigns mLabels, so getLabels returns null until subclass code stores
     * a map here.
     */
    protected Map<String, String> mLabels;

    /**
     * Java requires the super call first; it hands the component, root and local field count to
     * ViewDataBinding. The views are then stored one to one: icon1 to icon3 become firstIcon to
     * thirdIcon, checkoutForm and checkoutForm2 become firstForm and secondForm, and group1,
     * group2 and group5 become firstGroup, secondGroup and thirdGroup.
     */
    protected BaseDetailBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, AppCompatImageView icon1, AppCompatImageView icon2, AppCompatImageView icon3, CheckoutFormBinding checkoutForm, CheckoutFormBinding checkoutForm2, BottomSheetEditTextBinding sheetInput, View dividerView1, View dividerView2, View dividerView3, AppCompatTextView firstText, AppCompatTextView secondText, GroupBinding group1, AppCompatTextView thirdText, AppCompatTextView fourthText, AppCompatTextView fifthText, GroupBinding group2, AppCompatTextView sixthText, AppCompatTextView seventhText, AppCompatTextView eighthText, AppCompatTextView ninthText, AppCompatTextView tenthText, AppCompatTextView eleventhText, GroupBinding group5, AppCompatTextView twelfthText, WelrerenToolbar toolbar, AppCompatTextView approveWarning, AppCompatTextView cardInfoText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.firstIcon = icon1;
        this.secondIcon = icon2;
        this.thirdIcon = icon3;
        this.firstForm = checkoutForm;
        this.secondForm = checkoutForm2;
        this.sheetInput = sheetInput;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstGroup = group1;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.secondGroup = group2;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.thirdGroup = group5;
        this.twelfthText = twelfthText;
        this.toolbar = toolbar;
        this.approveWarning = approveWarning;
        this.cardInfoText = cardInfoText;
    }

    /**
     * Implemented by the concrete binding; this class only declares the entry point for the labels
     * map.
     */
    public abstract void setLabels(Map<String, String> labels);

    public Map<String, String> getLabels() {
        return mLabels;
    }

    // The screen (CardRequestFragment) reads the views under these names.
    public AppCompatTextView getBtnNext() {
        // The accessor returns the titleText field itself, so both names reach the same widget.
        return titleText;
    }

    public AppCompatImageView getBtnPassportGuide() {
        return firstIcon;
    }

    public AppCompatImageView getBtnPleGuide() {
        return secondIcon;
    }

    public AppCompatImageView getBtnPoaGuide() {
        return thirdIcon;
    }

    /**
     * The two form accessors follow constructor order: the passport one returns checkoutForm and
     * the other returns checkoutForm2.
     */
    public CheckoutFormBinding getEditPassportDocumentNumDate() {
        return firstForm;
    }

    public CheckoutFormBinding getEditPleDocumentNumDate() {
        return secondForm;
    }

    public BottomSheetEditTextBinding getEditPleType() {
        return sheetInput;
    }

    /**
     * The three image accessors follow constructor order: group1, group2 and group5.
     */
    public GroupBinding getPassportImage() {
        return firstGroup;
    }

    public GroupBinding getPleImage() {
        return secondGroup;
    }

    public GroupBinding getPoaImage() {
        return thirdGroup;
    }

    /**
     * Returns the toolbar field under the name getStartImage.
     */
    public WelrerenToolbar getStartImage() {
        return toolbar;
    }
}
