/*
 * Concrete data binding that fills a contact-inquiry layout from a ContactViewModel's user-info
 * LiveData and a map of localized labels. The private constructor receives the views found by
 * mapBindings, hands them to the superclass, registers the seven included layouts as contained
 * bindings and ends with invalidateAll so the first pass binds everything. setViewModel and
 * setLabels, reached directly or through setVariable, mark dirty bits and request a rebind.
 * executeBindings then snapshots and clears those bits under the lock and updates only the views
 * whose bits are set. After that it runs the child bindings. Lifecycle owner, pending-binding
 * checks and invalidation are forwarded to the same seven children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.contact.ContactViewModel;
import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.Personal;
import com.welreren.app.welreren.data.model.User;
import com.welreren.app.welreren.data.model.UserInfo;
import com.welreren.app.welreren.widget.WelrerenToolbar;
import app.base.ObservableValue;

import java.util.Map;

public class ContactInquiryBinding extends CreditCardFormBinding {

    /**
     * Describes which view slots come from included layouts, so mapBindings can create a nested
     * binding for each of them instead of a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit layout of the dirty mask: bits 1 to 128 are local fields 0 to 7, 256 is the view model,
     * 512 the labels and 1024 a full invalidation. The -1 start value is replaced by 1024 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView1;

    static {
        // 16 is the total number of view slots in the layout, and it must equal the count passed
        // to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Slot 1 is the parent that includes three info-table layouts, placed at slots 10, 11 and
        // 12; the constructor casts those slots to TextPairBinding.
        sIncludes.setIncludes(1
                , new String[]{"layout_info_table", "layout_info_table", "layout_info_table"}
                , new int[]{10, 11, 12}, new int[]{R.layout.layout_info_table, R.layout.layout_info_table, R.layout.layout_info_table});
        // Slot 2 is the parent that includes four inquiry-email layouts at slots 6 to 9, which the
        // constructor casts to ItemHeaderBinding.
        sIncludes.setIncludes(2
                , new String[]{"layout_inquiry_email", "layout_inquiry_email", "layout_inquiry_email", "layout_inquiry_email"}
                , new int[]{6, 7, 8, 9}, new int[]{R.layout.layout_inquiry_email, R.layout.layout_inquiry_email, R.layout.layout_inquiry_email, R.layout.layout_inquiry_email});
        // Views that have an id but no binding expression get fixed slots 13, 14 and 15 so they
        // can still be reached through the binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.editTableValue, 15);
    }

    public ContactInquiryBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and returns an array indexed by slot, which the
        // private constructor then unpacks by fixed index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ContactInquiryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local fields, matching cases 0 to 7 in onFieldChange. The
        // casts depend on the slot numbers declared in the static block.
        super(bindingComponent, root, 8
                , (ItemHeaderBinding) bindings[9]
                , (AppCompatTextView) bindings[5]
                , (TextPairBinding) bindings[10]
                , (AppCompatEditText) bindings[15]
                , (TextPairBinding) bindings[12]
                , (TextPairBinding) bindings[11]
                , (ItemHeaderBinding) bindings[7]
                , (ItemHeaderBinding) bindings[6]
                , (View) bindings[14]
                , (ItemHeaderBinding) bindings[8]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (WelrerenToolbar) bindings[13]
                , (ConstraintLayout) bindings[2]
        );
        // Registering each nested binding ties it to this parent so its own rebinds and lifecycle
        // follow the parent's.
        this.setContainedBinding(this.firstField);
        this.headerText.setTag(null);
        this.setContainedBinding(this.firstInput);
        this.setContainedBinding(this.secondInput);
        this.setContainedBinding(this.thirdInput);
        this.setContainedBinding(this.fourthField);
        this.setContainedBinding(this.fifthField);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags the layout used for slot lookup leaves the views without binding tags
        // once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.setContainedBinding(this.sixthField);
        this.footerText.setTag(null);
        this.helperText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Sets the dirty mask to 1024 and requests a rebind, so the first executeBindings pass
        // fills labels, icons and user info together.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 45 is the view model and 25 the labels map; any other id returns false so
        // the caller knows it was not handled. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((ContactViewModel) variable);
        } else if (25 == variableId) {
            setLabels((Map<String, String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ContactViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 256 is part of mask 1288, so a new view model causes the user-info LiveData to
            // be looked up and registered again.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLabels(Map<String, String> labels) {
        this.labels = labels;
        synchronized (this) {
            // Bit 512 is part of mask 1536, so a new map makes every label be read and applied
            // again.
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Executes the data binding.
     * CAUTION: This method will execute on the calling thread.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the mask under the lock means a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ContactViewModel viewModel = this.viewModel;
        Map<String, String> labels = this.labels;
        String viewModelUserInfoUserInfoPersonalEmail = null;
        String viewModelUserInfoUserInfoPersonalFullName = null;
        String labelsEmailFunds = null;
        String labelsInquiry = null;
        String labelsGeneral = null;
        String labelsEmailAffiliate = null;
        String labelsMerchant = null;
        String labelsAffiliates = null;
        String labelsEmailAccount = null;
        String labelsPleaseSelect = null;
        String labelsGetInTouch = null;
        String labelsEmail = null;
        String labelsFunds = null;
        String labelsEmailMerchant = null;
        String labelsFullName = null;
        String labelsSubmit = null;
        String labelsDepartment = null;
        // 1288 is 1024 plus 256 plus 8: a full invalidation, a new view model or a change of the
        // observed user-info LiveData (local field 3).
        if ((dirtyFlags & 1288) != 0) {
            LiveData<UserInfo> viewModelUserInfo = null;
            UserInfo viewModelUserInfoGetValue = null;
            User viewModelUserInfoUserInfo = null;
            Personal viewModelUserInfoUserInfoPersonal = null;
            String viewModelUserInfoUserInfoPersonalFirstName = null;
            String viewModelUserInfoUserInfoPersonalLastName = null;
            if (viewModel != null) {
                viewModelUserInfo = viewModel.getUserInfo();
            }
            // Registration 3 switches observation to whatever LiveData the current view model
            // returns, or drops it when the view model is null, so later changes set bit 8 through
            // onFieldChange.
            updateLiveDataRegistration(3, viewModelUserInfo);
            if (viewModelUserInfo != null) {
                viewModelUserInfoGetValue = viewModelUserInfo.getValue();
            }
            if (viewModelUserInfoGetValue != null) {
                viewModelUserInfoUserInfo = viewModelUserInfoGetValue.getUserInfo();
            }
            if (viewModelUserInfoUserInfo != null) {
                viewModelUserInfoUserInfoPersonal = viewModelUserInfoUserInfo.getPersonal();
            }
            if (viewModelUserInfoUserInfoPersonal != null) {
                viewModelUserInfoUserInfoPersonalEmail = viewModelUserInfoUserInfoPersonal.getEmail();
                viewModelUserInfoUserInfoPersonalFirstName = viewModelUserInfoUserInfoPersonal.getFirstName();
                viewModelUserInfoUserInfoPersonalLastName = viewModelUserInfoUserInfoPersonal.getLastName();
            }
            // First and last name are joined with no separator, so "Ann" and "Lee" give "AnnLee".
            viewModelUserInfoUserInfoPersonalFullName = (viewModelUserInfoUserInfoPersonalFirstName + viewModelUserInfoUserInfoPersonalLastName);
        }
        // 1536 is 1024 plus 512: a full invalidation or a new labels map. With a null map every
        // label stays null and the views are set to null text.
        if ((dirtyFlags & 1536) != 0) {
            if (labels != null) {
                labelsEmailFunds = labels.get("email_funds");
                labelsInquiry = labels.get("inquiry");
                labelsGeneral = labels.get("general");
                labelsEmailAffiliate = labels.get("email_affiliate");
                labelsMerchant = labels.get("merchant");
                labelsAffiliates = labels.get("affiliates");
                labelsEmailAccount = labels.get("email_account_welreren");
                labelsPleaseSelect = labels.get("please_select");
                labelsGetInTouch = labels.get("get_in_touch");
                labelsEmail = labels.get("email");
                labelsFunds = labels.get("funds");
                labelsEmailMerchant = labels.get("email_merchant");
                labelsFullName = labels.get("full_name");
                labelsSubmit = labels.get("submit");
                labelsDepartment = labels.get("department");
            }
        }
        // This is the same mask as the read above, so every label view is updated in the same pass
        // whenever the map changes.
        if ((dirtyFlags & 1536) != 0) {
            this.firstField.setSubtitle(labelsEmailAffiliate);
            this.firstField.setTitle(labelsAffiliates);
            TextViewBindingAdapter.setText(this.headerText, labelsSubmit);
            this.firstInput.setPrimaryText(labelsDepartment);
            this.firstInput.setSecondaryText(labelsPleaseSelect);
            this.secondInput.setPrimaryText(labelsEmail);
            this.thirdInput.setPrimaryText(labelsFullName);
            this.fourthField.setSubtitle(labelsEmailFunds);
            this.fourthField.setTitle(labelsFunds);
            this.fifthField.setSubtitle(labelsEmailAccount);
            this.fifthField.setTitle(labelsGeneral);
            this.sixthField.setSubtitle(labelsEmailMerchant);
            this.sixthField.setTitle(labelsMerchant);
            TextViewBindingAdapter.setText(this.footerText, labelsGetInTouch);
            TextViewBindingAdapter.setText(this.helperText, labelsInquiry);
        }
        // Icons are fixed drawable resources that do not depend on any variable, so they are
        // loaded only on a full invalidation (bit 1024).
        if ((dirtyFlags & 1024) != 0) {
            this.firstField.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.affiliates));
            this.fourthField.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.funds));
            this.fifthField.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.general));
            this.sixthField.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.merchant));
        }
        // Only the email and full-name rows show user data; they update on the same 1288 mask that
        // triggered the lookup.
        if ((dirtyFlags & 1288) != 0) {
            this.secondInput.setSecondaryText(viewModelUserInfoUserInfoPersonalEmail);
            this.thirdInput.setSecondaryText(viewModelUserInfoUserInfoPersonalFullName);
        }
        // The children run after this binding has pushed their new values, so each child applies
        // them in this same pass. Bits 1, 2, 4, 16, 32, 64 and 128 are not tested above, so those
        // changes only lead to this step.
        ViewDataBinding.executeBindingsOn(this.fifthField);
        ViewDataBinding.executeBindingsOn(this.fourthField);
        ViewDataBinding.executeBindingsOn(this.sixthField);
        ViewDataBinding.executeBindingsOn(this.firstField);
        ViewDataBinding.executeBindingsOn(this.firstInput);
        ViewDataBinding.executeBindingsOn(this.thirdInput);
        ViewDataBinding.executeBindingsOn(this.secondInput);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has dirty bits or any of the seven children does, so
        // a parent check covers the whole tree.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.fifthField.hasPendingBindings()) {
            return true;
        }
        if (this.fourthField.hasPendingBindings()) {
            return true;
        }
        if (this.sixthField.hasPendingBindings()) {
            return true;
        }
        if (this.firstField.hasPendingBindings()) {
            return true;
        }
        if (this.firstInput.hasPendingBindings()) {
            return true;
        }
        if (this.thirdInput.hasPendingBindings()) {
            return true;
        }
        if (this.secondInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces the mask with the single invalidation bit,
            // which every mask tested in executeBindings includes.
            mDirtyFlags = 1024;
        }
        // Each child is invalidated as well, so its own views are refreshed in the same rebind.
        this.fifthField.invalidateAll();
        this.fourthField.invalidateAll();
        this.sixthField.invalidateAll();
        this.firstField.invalidateAll();
        this.firstInput.invalidateAll();
        this.thirdInput.invalidateAll();
        this.secondInput.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks the handler and the bit to mark. ViewDataBinding requests a
        // rebind only when the handler returns true, and unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeEmail((TextPairBinding) object, fieldId);
            case 1:
                return onChangeEmailAffiliate((ItemHeaderBinding) object, fieldId);
            case 2:
                return onChangeEmailField((ItemHeaderBinding) object, fieldId);
            case 3:
                return onChangeEmailMerchant((ObservableValue<UserInfo>) object, fieldId);
            case 4:
                return onChangeFullName((ItemHeaderBinding) object, fieldId);
            case 5:
                return onChangeHeader((TextPairBinding) object, fieldId);
            case 6:
                return onChangeLostReissue((TextPairBinding) object, fieldId);
            case 7:
                return onChangeSubject((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmail(TextPairBinding TextPairBinding, int fieldId) {
        // Only field id 0 is treated as a change of the whole object; any other field id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailAffiliate(ItemHeaderBinding ItemHeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailField(ItemHeaderBinding ItemHeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailMerchant(ObservableValue<UserInfo> UserInfo, int fieldId) {
        // This handler covers local field 3, the user-info LiveData registered in executeBindings;
        // its bit 8 is the one that re-reads user info.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFullName(ItemHeaderBinding ItemHeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(TextPairBinding TextPairBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLostReissue(TextPairBinding TextPairBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubject(ItemHeaderBinding ItemHeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Children get the same owner so LiveData observed inside the included layouts follows the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.fifthField.setLifecycleOwner(lifecycleOwner);
        this.fourthField.setLifecycleOwner(lifecycleOwner);
        this.sixthField.setLifecycleOwner(lifecycleOwner);
        this.firstField.setLifecycleOwner(lifecycleOwner);
        this.firstInput.setLifecycleOwner(lifecycleOwner);
        this.thirdInput.setLifecycleOwner(lifecycleOwner);
        this.secondInput.setLifecycleOwner(lifecycleOwner);
    }
}
