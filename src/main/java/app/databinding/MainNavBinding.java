/*
 * Binds a navigation header layout to three inputs: an approval status, a personal record and a
 * map of display strings. It also hosts nine included menu bindings. Each setter stores its value,
 * sets its own dirty bit, notifies its id and requests a rebind. executeBindings snapshots and
 * clears the bits, then recomputes and writes only the groups whose bits are set: the divider
 * visibility, the personal texts and the menu texts. After that it always runs the nine children's
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner are all passed on to the nine
 * children as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.ApprovalStatueData;
import com.welreren.app.welreren.data.model.Personal;

import java.util.Map;

public class MainNavBinding extends NavHeaderBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsIndex;
    static
    {
        // The layout holds 31 slots in all: 0 for the root, 1 to 9 for views bound by expressions,
        // 10 to 18 for the included menus and 19 to 30 for views found by id.
        includes = new ViewDataBinding.IncludedLayouts(31);
        // Every one of the nine includes sits under slot 0, the root. They use the same menu
        // layout and fill binding slots 10 to 18.
        includes.setIncludes(0
            , new String[] {"layout_nav_menu", "layout_nav_menu", "layout_nav_menu", "layout_nav_menu", "layout_nav_menu", "layout_nav_menu", "layout_nav_menu", "layout_nav_menu", "layout_nav_menu"}
            , new int[] {10, 11, 12, 13, 14, 15, 16, 17, 18}
            , new int[] {R.layout.layout_nav_menu, R.layout.layout_nav_menu, R.layout.layout_nav_menu, R.layout.layout_nav_menu, R.layout.layout_nav_menu, R.layout.layout_nav_menu, R.layout.layout_nav_menu, R.layout.layout_nav_menu, R.layout.layout_nav_menu});
        // These are views with no binding expressions that are still needed by reference.
        // mapBindings finds them by resource id and puts them in slots 19 to 30.
        viewsIndex = new SparseIntArray();
        viewsIndex.put(R.id.topLayout, 19);
        viewsIndex.put(R.id.logoText, 20);
        viewsIndex.put(R.id.btnSetting, 21);
        viewsIndex.put(R.id.btnClose, 22);
        viewsIndex.put(R.id.personalLayout, 23);
        viewsIndex.put(R.id.poaLayout, 24);
        viewsIndex.put(R.id.poaIcon, 25);
        viewsIndex.put(R.id.pleLayout, 26);
        viewsIndex.put(R.id.pleIcon, 27);
        viewsIndex.put(R.id.cardLayout, 28);
        viewsIndex.put(R.id.cardIcon, 29);
        viewsIndex.put(R.id.line, 30);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatTextView poaText;
    @NonNull
    private final AppCompatTextView cardText;

    /**
     * All bits are set until invalidateAll in the constructor replaces them with bit 12.
     */
    private long dirtyFlags = -1L;

    public MainNavBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 31 must match the slot numbers used in the static block and in the casts
        // below, or the array indexes will not line up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, includes, viewsIndex));
    }

    private MainNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the local field count, one slot per included menu; onFieldChange's cases 0 to 8
        // line up with it. The other arguments are taken from the mapped array by slot number.
        super(bindingComponent, root, 9
            , (AppCompatImageView) bindings[22]
            , (AppCompatImageView) bindings[21]
            , (AppCompatImageView) bindings[29]
            , (ConstraintLayout) bindings[28]
            , (AppCompatTextView) bindings[3]
            , (LayoutNavMenuBinding) bindings[10]
            , (LayoutNavMenuBinding) bindings[12]
            , (LayoutNavMenuBinding) bindings[18]
            , (LayoutNavMenuBinding) bindings[16]
            , (LayoutNavMenuBinding) bindings[15]
            , (LayoutNavMenuBinding) bindings[17]
            , (LayoutNavMenuBinding) bindings[11]
            , (LayoutNavMenuBinding) bindings[14]
            , (LayoutNavMenuBinding) bindings[13]
            , (View) bindings[30]
            , (AppCompatImageView) bindings[20]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (ConstraintLayout) bindings[23]
            , (AppCompatImageView) bindings[27]
            , (ConstraintLayout) bindings[26]
            , (AppCompatTextView) bindings[7]
            , (View) bindings[6]
            , (AppCompatImageView) bindings[25]
            , (ConstraintLayout) bindings[24]
            , (View) bindings[4]
            , (View) bindings[19]
            , (AppCompatTextView) bindings[9]
            );
        // Clears the tag that mapBindings used to find this view.
        this.titleText.setTag(null);
        // Attaches each included menu binding to this one as its container, so each child is
        // rebound through this binding.
        setContainedBinding(this.item1);
        setContainedBinding(this.item2);
        setContainedBinding(this.item3);
        setContainedBinding(this.item4);
        setContainedBinding(this.item5);
        setContainedBinding(this.item6);
        setContainedBinding(this.item7);
        setContainedBinding(this.item8);
        setContainedBinding(this.item9);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.poaText = (AppCompatTextView) bindings[5];
        this.poaText.setTag(null);
        this.cardText = (AppCompatTextView) bindings[8];
        this.cardText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.statusText.setTag(null);
        this.divider1.setTag(null);
        this.divider2.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 12 is in all three masks tested in executeBindings (0x1200, 0x1400 and 0x1800),
            // so after this every view group is recomputed.
            dirtyFlags = 0b1000000000000; 
        }
        // Each child is invalidated too, so its own views are rewritten when this binding runs
        // executeBindingsOn for it.
        item1.invalidateAll();
        item7.invalidateAll();
        item2.invalidateAll();
        item9.invalidateAll();
        item8.invalidateAll();
        item5.invalidateAll();
        item4.invalidateAll();
        item6.invalidateAll();
        item3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first, then each child in a fixed order. The method returns
            // true at the first pending one.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (item1.hasPendingBindings()) {
            return true;
        }
        if (item7.hasPendingBindings()) {
            return true;
        }
        if (item2.hasPendingBindings()) {
            return true;
        }
        if (item9.hasPendingBindings()) {
            return true;
        }
        if (item8.hasPendingBindings()) {
            return true;
        }
        if (item5.hasPendingBindings()) {
            return true;
        }
        if (item4.hasPendingBindings()) {
            return true;
        }
        if (item6.hasPendingBindings()) {
            return true;
        }
        if (item3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 sets the approval status, id 40 the personal record and id 25 the string map; any
        // other id returns false. A value of the wrong type fails its cast with
        // ClassCastException.
        if (30 == variableId) {
            setApprovalStatus((ApprovalStatueData) variable);
        }
        else if (40 == variableId) {
            setPersonal((Personal) variable);
        }
        else if (25 == variableId) {
            setExtras((Map<String, String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExtras(@Nullable Map<String, String> extras) {
        // The map is kept in the links field, and executeBindings reads its four keys from there.
        this.links = extras;
        synchronized(this) {
            // Bit 11 (0x800) is tested by the 0x1800 mask, so only the four menu texts are redone.
            dirtyFlags |= 0b100000000000;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setApprovalStatus(@Nullable ApprovalStatueData approvalStatus) {
        this.approvalStatus = approvalStatus;
        synchronized(this) {
            // Bit 9 (0x200) is tested by the 0x1200 mask, which recomputes only the two divider
            // visibilities.
            dirtyFlags |= 0b1000000000;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setPersonal(@Nullable Personal personal) {
        this.personal = personal;
        synchronized(this) {
            // Bit 10 (0x400) is tested by the 0x1400 mask, which rewrites the email, full name and
            // initial.
            dirtyFlags |= 0b10000000000;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so any lifecycle-aware data bound inside the menus
        // follows this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        item1.setLifecycleOwner(lifecycleOwner);
        item7.setLifecycleOwner(lifecycleOwner);
        item2.setLifecycleOwner(lifecycleOwner);
        item9.setLifecycleOwner(lifecycleOwner);
        item8.setLifecycleOwner(lifecycleOwner);
        item5.setLifecycleOwner(lifecycleOwner);
        item4.setLifecycleOwner(lifecycleOwner);
        item6.setLifecycleOwner(lifecycleOwner);
        item3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 8 stand for the nine included menus; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMenuField0((LayoutNavMenuBinding) object, fieldId);
            case 1 :
                return onChangeMenuField1((LayoutNavMenuBinding) object, fieldId);
            case 2 :
                return onChangeMenuField2((LayoutNavMenuBinding) object, fieldId);
            case 3 :
                return onChangeMenuField3((LayoutNavMenuBinding) object, fieldId);
            case 4 :
                return onChangeMenuField4((LayoutNavMenuBinding) object, fieldId);
            case 5 :
                return onChangeMenuField5((LayoutNavMenuBinding) object, fieldId);
            case 6 :
                return onChangeMenuField6((LayoutNavMenuBinding) object, fieldId);
            case 7 :
                return onChangeMenuField7((LayoutNavMenuBinding) object, fieldId);
            case 8 :
                return onChangeMenuField8((LayoutNavMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuField0(LayoutNavMenuBinding menuBinding, int fieldId) {
        // Only field id 0 counts as a change. Bits 0 to 8 are not in any mask tested in
        // executeBindings. They keep hasPendingBindings true until the next bind clears them.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuField1(LayoutNavMenuBinding menuBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuField2(LayoutNavMenuBinding menuBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuField3(LayoutNavMenuBinding menuBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuField4(LayoutNavMenuBinding menuBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuField5(LayoutNavMenuBinding menuBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuField6(LayoutNavMenuBinding menuBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuField7(LayoutNavMenuBinding menuBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuField8(LayoutNavMenuBinding menuBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are snapshotted and cleared in one locked step, so a setter that runs during
        // this bind sets its bit again for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each input is read once into a local, so one pass works from a single set of values even
        // if a setter replaces a field meanwhile.
        ApprovalStatueData approvalStatus = this.approvalStatus;
        Personal personal = this.personal;
        Map<java.lang.String, java.lang.String> stringMap = this.links;
        String personalFullName = null;
        int poaStatusApprovedViewGONEViewVISIBLE = 0;
        String personalFullNameCharatar00 = null;
        java.lang.String stringMapGetVerifyAccount = null;
        String personalLastName = null;
        java.lang.String pleStatus = null;
        boolean pleStatusApproved = false;
        java.lang.String stringMapGetPleBannerPle = null;
        java.lang.String stringMapGetPoaBannerPoa = null;
        String personalEmail = null;
        java.lang.String poaStatus = null;
        java.lang.String stringMapGetCardScanBannerCreditCardScan = null;
        String personalFirstName = null;
        boolean poaStatusApproved = false;
        int pleStatusApprovedViewGONEViewVISIBLE = 0;
        // The mask is bit 9 (approval status) or bit 12 (full invalidate).
        long dirtyFlagsAnd = dirtyFlags & 0b1001000000000L;
        if (dirtyFlagsAnd != 0) {
            // With a null approval status both statuses stay null, neither counts as approved, and
            // both dividers end up VISIBLE.
            if(approvalStatus != null) {
                poaStatus = approvalStatus.getPoaStatus();
                pleStatus = approvalStatus.getPleStatus();
            }
            if(poaStatus!=null) {
                // The match ignores case, so "Approved" and "APPROVED" both count; any other text,
                // or null, counts as not approved.
                poaStatusApproved = poaStatus.equalsIgnoreCase("approved");
            }
            if(dirtyFlagsAnd != 0)
            {
                if(poaStatusApproved)
                {
                    // These bits 13 to 16 are set only on the local copy, never on the field.
                    dirtyFlags |= 0b10000000000000000L;
                }
                else
                {
                    dirtyFlags |= 0b1000000000000000L;
                }
            }
            if(pleStatus != null) {
                pleStatusApproved = pleStatus.equalsIgnoreCase("approved");
            }
            if((dirtyFlags & 0b1001000000000L)!=0)
            {
                if(pleStatusApproved)
                {
                    dirtyFlags |= 0b100000000000000L;
                }
                else
                {
                    dirtyFlags |= 0b10000000000000L;
                }
            }
            // Example: a poaStatus of "approved" gives GONE for divider2, while a pleStatus of
            // "pending" gives VISIBLE for divider1.
            poaStatusApprovedViewGONEViewVISIBLE = poaStatusApproved?View.GONE:View.VISIBLE;
            pleStatusApprovedViewGONEViewVISIBLE = pleStatusApproved?View.GONE:View.VISIBLE;
        }
        // The mask is bit 10 (personal) or bit 12 (full invalidate).
        long dirtyFlagsAnd2 = dirtyFlags & 0b1010000000000L;
        if (dirtyFlagsAnd2 != 0) {
            // With a null personal record the three name and email values stay null.
            if(personal != null) {
                personalEmail = personal.getEmail();
                personalFirstName = personal.getFirstName();
                personalLastName = personal.getLastName();
            }
            // A null or empty first name gives the '\0' character.
            char firstChar = personalFirstName != null && !personalFirstName.isEmpty() ? personalFirstName.charAt(0) : '\0';
            // String concatenation turns a null part into the text "null". Example: "Ana" and
            // "Lee" give "Ana Lee", but a null record gives "null null".
            personalFullName = personalFirstName + " " + personalLastName;
            // Wraps the single character as a string, so "Ana" gives "A".
            personalFullNameCharatar00 = String.valueOf(firstChar);
        }
        // The mask is bit 11 (string map) or bit 12 (full invalidate).
        long dirtyFlagsAnd3 = dirtyFlags & 0b1100000000000L;
        if (dirtyFlagsAnd3 != 0) {
            // With a null map, or a map missing a key, the matching text stays null and its view
            // is set to null text.
            if(stringMap != null) {
                java.lang.String stringMapGetPoaBannerPoaLocal = stringMap.get("poa");
                java.lang.String stringMapGetCardScanBannerCreditCardScanLocal = stringMap.get("credit_card_scan");
                java.lang.String stringMapGetVerifyAccountLocal = stringMap.get("verify_welreren_account");
                java.lang.String stringMapGetPleBannerPleLocal = stringMap.get("ple");
                stringMapGetPleBannerPle = stringMapGetPleBannerPleLocal;
                stringMapGetCardScanBannerCreditCardScan = stringMapGetCardScanBannerCreditCardScanLocal;
                stringMapGetVerifyAccount = stringMapGetVerifyAccountLocal;
                stringMapGetPoaBannerPoa = stringMapGetPoaBannerPoaLocal;
            }
        }
        // The email goes to titleText, the full name to subtitleText and the initial to
        // detailText.
        if ((dirtyFlags & 0b1010000000000)!=0) {
            TextViewBindingAdapter.setText(this.titleText, personalEmail);
            TextViewBindingAdapter.setText(this.subtitleText, personalFullName);
            TextViewBindingAdapter.setText(this.detailText, personalFullNameCharatar00);
        }
        // The "poa", "credit_card_scan", "ple" and "verify_welreren_account" values go to poaText,
        // cardText, statusText and footerText respectively.
        if ((dirtyFlags & 0b1100000000000)!=0) {
            TextViewBindingAdapter.setText(this.poaText, stringMapGetPoaBannerPoa);
            TextViewBindingAdapter.setText(this.cardText, stringMapGetCardScanBannerCreditCardScan);
            TextViewBindingAdapter.setText(this.statusText, stringMapGetPleBannerPle);
            TextViewBindingAdapter.setText(this.footerText, stringMapGetVerifyAccount);
        }
        if ((dirtyFlags & 0b1001000000000)!=0) {
            // divider1 follows the ple status and divider2 follows the poa status.
            this.divider1.setVisibility(pleStatusApprovedViewGONEViewVISIBLE);
            this.divider2.setVisibility(poaStatusApprovedViewGONEViewVISIBLE);
        }
        // The children's bindings run on every pass, whatever bits were set, and each child
        // applies only its own pending changes.
        ViewDataBinding.executeBindingsOn(this.item1);
        ViewDataBinding.executeBindingsOn(this.item7);
        ViewDataBinding.executeBindingsOn(this.item2);
        ViewDataBinding.executeBindingsOn(this.item9);
        ViewDataBinding.executeBindingsOn(this.item8);
        ViewDataBinding.executeBindingsOn(this.item5);
        ViewDataBinding.executeBindingsOn(this.item4);
        ViewDataBinding.executeBindingsOn(this.item6);
        ViewDataBinding.executeBindingsOn(this.item3);
    }
    /* flag mapping
        flags 0-8 (0x1L-0x100L): included menu bindings, by local field id 0-8
        flag 9 (0x200L): approvalStatus
        flag 10 (0x400L): personal
        flag 11 (0x800L): extras
        flag 12 (0x1000L): null
        flags 13-14 (0x2000L, 0x4000L): pleStatusApproved?View.GONE:View.VISIBLE
        flags 15-16 (0x8000L, 0x10000L): poaStatusApproved?View.GONE:View.VISIBLE
    flag mapping end*/
}
