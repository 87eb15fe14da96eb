/*
 * Concrete binding for the personal-details form. It has a root container, an inner container
 * holding fourteen included edit-text layouts, a next button, a toolbar and two line views. Two
 * variables drive it: a CardRequestViewModel whose personal LiveData fills four field labels, and
 * a string map that supplies every field hint and the button text. Setters and change callbacks
 * only raise bits in mDirtyFlags and request a rebind. executeBindings then reads and clears those
 * bits and pushes only the affected values. Bits 0 to 14 track observed fields, bit 15 the view
 * model, bit 16 the strings and bit 17 a full invalidation.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import soltelor.request.CardRequestViewModel;
import app.base.ObservableValue;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.Personal;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

public class PersonalDetailsBinding extends PersonalDetailsBindingBase {

    /**
     * Lists the fourteen layouts included inside the view at slot 1, so that mapping creates a
     * child binding for each of them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;
    private final ConstraintLayout mContainer;
    private final ConstraintLayout mContainerSecond;
    private long mDirtyFlags;

    static {
        // The size 20 matches the slot count passed to mapBindings.
        IncludedLayouts includedLayouts = new IncludedLayouts(20);
        sIncludes = includedLayouts;
        // The name, slot and layout arrays line up by position. Slots 3, 10 and 15 therefore
        // receive bottom-sheet edit-text bindings and the other eleven slots receive default ones.
        // The constructor casts rely on this, so changing one array without the others would
        // mis-cast a child.
        includedLayouts.setIncludes(1, new String[]{"layout_bottom_sheet_edit_text", "layout_default_edit_text", "layout_default_edit_text", "layout_default_edit_text", "layout_default_edit_text", "layout_default_edit_text", "layout_default_edit_text", "layout_bottom_sheet_edit_text", "layout_default_edit_text", "layout_default_edit_text", "layout_default_edit_text", "layout_default_edit_text", "layout_bottom_sheet_edit_text", "layout_default_edit_text"}, new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16}, new int[]{R.layout.layout_bottom_sheet_edit_text, R.layout.layout_default_edit_text, R.layout.layout_default_edit_text, R.layout.layout_default_edit_text, R.layout.layout_default_edit_text, R.layout.layout_default_edit_text, R.layout.layout_default_edit_text, R.layout.layout_bottom_sheet_edit_text, R.layout.layout_default_edit_text, R.layout.layout_default_edit_text, R.layout.layout_default_edit_text, R.layout.layout_default_edit_text, R.layout.layout_bottom_sheet_edit_text, R.layout.layout_default_edit_text});
        // These views are found by id rather than by binding tag. Together with root 0, container
        // 1, text view 2 and the includes at 3 to 16, they fill all 20 slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 17);
        sparseIntArray.put(R.id.line1, 18);
        sparseIntArray.put(R.id.line2, 19);
    }

    public PersonalDetailsBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and returns an array indexed by slot, which the
        // private constructor casts into typed fields.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 20, sIncludes, sViewIds));
    }

    /**
     * Field 2 is an included child binding. A change reported with property id 0 sets its bit (1
     * << 2 = 4) and is accepted, and any other property id is ignored. Every sibling method
     * follows the same pattern, setting bit 1 << n for field n.
     */
    private boolean onFieldChanged2(DefaultEditTextBinding defaultEditTextBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * No mask in executeBindings reads bit 16384 or any other child bit. Such a bit only makes
     * hasPendingBindings true and forces a pass whose effect is to run the children.
     */
    private boolean onFieldChanged14(DefaultEditTextBinding defaultEditTextBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChanged9(BottomSheetEditTextBinding bottomSheetEditTextBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChanged5(DefaultEditTextBinding defaultEditTextBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChanged1(DefaultEditTextBinding defaultEditTextBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChanged11(DefaultEditTextBinding defaultEditTextBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChanged10(DefaultEditTextBinding defaultEditTextBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChanged6(DefaultEditTextBinding defaultEditTextBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChanged8(DefaultEditTextBinding defaultEditTextBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChanged3(BottomSheetEditTextBinding bottomSheetEditTextBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChanged12(DefaultEditTextBinding defaultEditTextBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChanged4(DefaultEditTextBinding defaultEditTextBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChanged0(DefaultEditTextBinding defaultEditTextBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChanged13(BottomSheetEditTextBinding bottomSheetEditTextBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 7 is the personal LiveData registered in executeBindings. Its bit 128 is part of mask
     * 163968, so a new Personal value reruns the label bindings.
     */
    private boolean onFieldChanged7(ObservableValue<Personal> observableSummary, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes a change by local field id. Ids 3, 9 and 13 are bottom-sheet children, 7 is the
     * personal LiveData and the rest are default edit-text children. Ids above 14 report no
     * change. Each cast must match what was registered under that id, or a ClassCastException is
     * thrown.
     */
    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onFieldChanged0((DefaultEditTextBinding) obj, i2);
            case 1:
                return onFieldChanged1((DefaultEditTextBinding) obj, i2);
            case 2:
                return onFieldChanged2((DefaultEditTextBinding) obj, i2);
            case 3:
                return onFieldChanged3((BottomSheetEditTextBinding) obj, i2);
            case 4:
                return onFieldChanged4((DefaultEditTextBinding) obj, i2);
            case 5:
                return onFieldChanged5((DefaultEditTextBinding) obj, i2);
            case 6:
                return onFieldChanged6((DefaultEditTextBinding) obj, i2);
            case 7:
                return onFieldChanged7((ObservableValue) obj, i2);
            case 8:
                return onFieldChanged8((DefaultEditTextBinding) obj, i2);
            case 9:
                return onFieldChanged9((BottomSheetEditTextBinding) obj, i2);
            case 10:
                return onFieldChanged10((DefaultEditTextBinding) obj, i2);
            case 11:
                return onFieldChanged11((DefaultEditTextBinding) obj, i2);
            case 12:
                return onFieldChanged12((DefaultEditTextBinding) obj, i2);
            case 13:
                return onFieldChanged13((BottomSheetEditTextBinding) obj, i2);
            case 14:
                return onFieldChanged14((DefaultEditTextBinding) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Passes the same owner on to all fourteen included bindings. Without an owner the binding
     * library does not observe LiveData, and the labels would then miss later personal values.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.selectWalletField.setLifecycleOwner(lifecycleOwner);
        this.firstNameField.setLifecycleOwner(lifecycleOwner);
        this.lastNameField.setLifecycleOwner(lifecycleOwner);
        this.birthdayField.setLifecycleOwner(lifecycleOwner);
        this.emailField.setLifecycleOwner(lifecycleOwner);
        this.passportField.setLifecycleOwner(lifecycleOwner);
        this.nameOnCardField.setLifecycleOwner(lifecycleOwner);
        this.countryField.setLifecycleOwner(lifecycleOwner);
        this.stateField.setLifecycleOwner(lifecycleOwner);
        this.cityField.setLifecycleOwner(lifecycleOwner);
        this.postalCodeField.setLifecycleOwner(lifecycleOwner);
        this.addressField.setLifecycleOwner(lifecycleOwner);
        this.phoneCountryCodeField.setLifecycleOwner(lifecycleOwner);
        this.phoneField.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids 45 and 25 are the only variables of this layout. Any other id returns false, telling the
     * caller the variable was not taken.
     */
    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (45 == i) {
            setViewModel((CardRequestViewModel) obj);
        } else if (25 == i) {
            setFormStrings((Map) obj);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Only mask 196608 contains bit 65536, so the rebind that follows refreshes the hints and
     * button text but not the labels.
     */
    @Override
    public void setFormStrings(@Nullable Map<String, String> map) {
        this.strings = map;
        synchronized (this) {
            this.mDirtyFlags |= 65536;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Only mask 163968 contains bit 32768, so the next pass re-reads getPersonal() and moves the
     * LiveData registration to the new model.
     */
    @Override
    public void setViewModel(@Nullable CardRequestViewModel guideViewModel) {
        this.viewModel = guideViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        LiveData liveData;
        Personal personal;
        String str;
        String str2;
        String str4;
        String str6;
        String str7;
        String str10;
        String str11;
        String str12;
        String str13;
        String str14;
        String str15;
        String str16;
        String str17;
        String str18;
        String str19;
        String str20;
        String str22;
        String str23;
        String str24;
        // Flags are read and zeroed under the lock before any view is touched. A setter that runs
        // during this pass therefore marks work for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CardRequestViewModel guideViewModel = this.viewModel;
        Map<String, String> map2 = this.strings;
        // Mask 163968 is 131072 + 32768 + 128: a full invalidation, a new view model or a new
        // personal value. For example, a lone setFormStrings call leaves j = 65536, so j2 is 0,
        // the registration stays and the labels are left alone.
        long j2 = j & 163968;
        if (j2 != 0) {
            liveData = guideViewModel != null ? guideViewModel.getPersonal() : null;
            // Registering under id 7 replaces whatever LiveData that id observed before. A null
            // view model passes null, which only drops the old observation, and the labels then
            // become null.
            updateLiveDataRegistration(7, liveData);
            personal = liveData != null ? (Personal) liveData.getValue() : null;
            // A LiveData that has no value yet also yields null here and clears the four labels.
            if (personal != null) {
                str7 = personal.getEmail();
                str = personal.getBirthday();
                str6 = personal.getLastName();
                str24 = personal.getFirstName();
            } else {
                str24 = null;
                str7 = null;
                str = null;
                str6 = null;
            }
        } else {
            str = null;
            str24 = null;
            str6 = null;
            str7 = null;
        }
        // Mask 196608 is 131072 + 65536, so hints are recomputed on invalidation or on a new
        // string map. A view model change alone skips them.
        long j3 = j & 196608;
        if (j3 != 0) {
            // A null map, or a key missing from it, gives a null hint. Most keys match field
            // names. The exceptions are "date_of_birth" for the birthday field, "state_province"
            // for the state field, "select_your_wallet" for the wallet field, "passport_number"
            // for the passport field and "next" for the button text.
            if (map2 != null) {
                String str28 = map2.get("state_province");
                String str29 = map2.get("address");
                str11 = map2.get("first_name");
                String str30 = map2.get("select_your_wallet");
                str13 = map2.get("postal_code");
                str15 = map2.get("phone");
                str2 = map2.get("country");
                String str31 = map2.get("passport_number");
                String str32 = map2.get("name_on_card");
                String str33 = map2.get("next");
                String str34 = map2.get("date_of_birth");
                String str35 = map2.get("city");
                String str36 = map2.get("email");
                String str37 = map2.get("last_name");
                String str38 = map2.get("phone_country_code");
                str22 = str28;
                str16 = str29;
                str23 = str30;
                str18 = str31;
                str19 = str32;
                str20 = str33;
                str14 = str34;
                str17 = str35;
                str10 = str36;
                str12 = str37;
                str4 = str38;
            } else {
                str22 = null;
                str16 = null;
                str11 = null;
                str23 = null;
                str13 = null;
                str15 = null;
                str2 = null;
                str18 = null;
                str19 = null;
                str20 = null;
                str14 = null;
                str17 = null;
                str10 = null;
                str12 = null;
                str4 = null;
            }
            TextViewBindingAdapter.setText(this.nextButton, str20);
            this.addressField.setHint(str16);
            this.cityField.setHint(str17);
            this.countryField.setHint(str2);
            this.birthdayField.setHint(str14);
            this.emailField.setHint(str10);
            this.firstNameField.setHint(str11);
            this.lastNameField.setHint(str12);
            this.nameOnCardField.setHint(str19);
            this.passportField.setHint(str18);
            this.phoneCountryCodeField.setHint(str4);
            this.phoneField.setHint(str15);
            this.postalCodeField.setHint(str13);
            this.stateField.setHint(str22);
            this.selectWalletField.setHint(str23);
        }
        // Only invalidateAll sets bit 131072, so these four fields are enabled once per full
        // invalidation and no variable changes that.
        if ((j & 131072) != 0) {
            this.birthdayField.setEnabled(Boolean.TRUE);
            this.emailField.setEnabled(Boolean.TRUE);
            this.firstNameField.setEnabled(Boolean.TRUE);
            this.lastNameField.setEnabled(Boolean.TRUE);
        }
        if (j2 != 0) {
            this.birthdayField.setLabel(str);
            this.emailField.setLabel(str7);
            this.firstNameField.setLabel(str24);
            this.lastNameField.setLabel(str6);
        }
        // executeBindingsOn runs each child's pending bindings right away. The hints, labels and
        // enabled state just pushed onto a child therefore apply in this pass instead of waiting
        // for a separate pass of that child.
        ViewDataBinding.executeBindingsOn(this.selectWalletField);
        ViewDataBinding.executeBindingsOn(this.firstNameField);
        ViewDataBinding.executeBindingsOn(this.lastNameField);
        ViewDataBinding.executeBindingsOn(this.birthdayField);
        ViewDataBinding.executeBindingsOn(this.emailField);
        ViewDataBinding.executeBindingsOn(this.passportField);
        ViewDataBinding.executeBindingsOn(this.nameOnCardField);
        ViewDataBinding.executeBindingsOn(this.countryField);
        ViewDataBinding.executeBindingsOn(this.stateField);
        ViewDataBinding.executeBindingsOn(this.cityField);
        ViewDataBinding.executeBindingsOn(this.postalCodeField);
        ViewDataBinding.executeBindingsOn(this.addressField);
        ViewDataBinding.executeBindingsOn(this.phoneCountryCodeField);
        ViewDataBinding.executeBindingsOn(this.phoneField);
    }

    /**
     * Pending means this binding has dirty bits or any of its fourteen children still has work.
     * The checks stop at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.selectWalletField.hasPendingBindings()) {
            return true;
        }
        if (this.firstNameField.hasPendingBindings()) {
            return true;
        }
        if (this.lastNameField.hasPendingBindings()) {
            return true;
        }
        if (this.birthdayField.hasPendingBindings()) {
            return true;
        }
        if (this.emailField.hasPendingBindings()) {
            return true;
        }
        if (this.passportField.hasPendingBindings()) {
            return true;
        }
        if (this.nameOnCardField.hasPendingBindings()) {
            return true;
        }
        if (this.countryField.hasPendingBindings()) {
            return true;
        }
        if (this.stateField.hasPendingBindings()) {
            return true;
        }
        if (this.cityField.hasPendingBindings()) {
            return true;
        }
        if (this.postalCodeField.hasPendingBindings()) {
            return true;
        }
        if (this.addressField.hasPendingBindings()) {
            return true;
        }
        if (this.phoneCountryCodeField.hasPendingBindings()) {
            return true;
        }
        return this.phoneField.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, because every mask in executeBindings
            // contains bit 131072, so this one bit reaches all three blocks.
            this.mDirtyFlags = 131072L;
        }
        // The children are invalidated as well, so a full rebind refreshes them too, and a single
        // requestRebind at the end covers the whole tree.
        this.selectWalletField.invalidateAll();
        this.firstNameField.invalidateAll();
        this.lastNameField.invalidateAll();
        this.birthdayField.invalidateAll();
        this.emailField.invalidateAll();
        this.passportField.invalidateAll();
        this.nameOnCardField.invalidateAll();
        this.countryField.invalidateAll();
        this.stateField.invalidateAll();
        this.cityField.invalidateAll();
        this.postalCodeField.invalidateAll();
        this.addressField.invalidateAll();
        this.phoneCountryCodeField.invalidateAll();
        this.phoneField.invalidateAll();
        requestRebind();
    }

    /**
     * Casts the mapped slots into the base-class fields. Slot 2 is the only text view, slots 3 to
     * 16 the included bindings, 17 the toolbar, and 18 and 19 plain views. The casts must agree
     * with the include arrays in the static block.
     */
    private PersonalDetailsBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view, @Nullable Object[] objArr) {
        super(dataBindingComponent, view, 15, (AppCompatTextView) objArr[2], (DefaultEditTextBinding) objArr[14], (DefaultEditTextBinding) objArr[12], (BottomSheetEditTextBinding) objArr[10], (DefaultEditTextBinding) objArr[6], (DefaultEditTextBinding) objArr[7], (DefaultEditTextBinding) objArr[4], (DefaultEditTextBinding) objArr[5], (DefaultEditTextBinding) objArr[9], (DefaultEditTextBinding) objArr[8], (BottomSheetEditTextBinding) objArr[15], (DefaultEditTextBinding) objArr[16], (DefaultEditTextBinding) objArr[13], (DefaultEditTextBinding) objArr[11], (BottomSheetEditTextBinding) objArr[3], (View) objArr[18], (View) objArr[19], (WelrerenToolbar) objArr[17]);
        this.mDirtyFlags = -1L;
        this.nextButton.setTag(null);
        // Marking each child as contained routes its rebind requests through this binding. The
        // whole form is then rebound in one pass, in the order executeBindings uses.
        setContainedBinding(this.addressField);
        setContainedBinding(this.cityField);
        setContainedBinding(this.countryField);
        setContainedBinding(this.birthdayField);
        setContainedBinding(this.emailField);
        setContainedBinding(this.firstNameField);
        setContainedBinding(this.lastNameField);
        setContainedBinding(this.nameOnCardField);
        setContainedBinding(this.passportField);
        setContainedBinding(this.phoneCountryCodeField);
        setContainedBinding(this.phoneField);
        setContainedBinding(this.postalCodeField);
        setContainedBinding(this.stateField);
        setContainedBinding(this.selectWalletField);
        // Slot 0 is the root and slot 1 the container holding the includes. Their binding tags are
        // cleared once mapping has used them.
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mContainer = constraintLayout;
        constraintLayout.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objArr[1];
        this.mContainerSecond = constraintLayout2;
        constraintLayout2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
