/*
 * Binds a change-password screen: three included edit-text rows plus labels and password-rule
 * texts, all filled from one string map. Only setDetailMap drives the text updates. The three
 * included bindings are registered as contained bindings and share this binding's lifecycle owner,
 * and they are flushed, checked and invalidated together with it. executeBindings hands each row a
 * hint, then runs the rows' pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

public class PasswordBinding extends ConvertDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The 18-slot table says the view in slot 1 (contentLayout) holds three includes of
        // layout_default_edit_text, in slots 7, 8 and 9. mapBindings puts their binding objects
        // there, which is why the constructor casts those slots to DefaultEditTextBinding.
        includes = new ViewDataBinding.IncludedLayouts(18);
        String[] amountLayout1 = {"layout_default_edit_text", "layout_default_edit_text", "layout_default_edit_text"};
        int[] amountIndexes = {7, 8, 9};
        int[] amountLayout2 = {R.layout.layout_default_edit_text, R.layout.layout_default_edit_text, R.layout.layout_default_edit_text};
        includes.setIncludes(1, amountLayout1, amountIndexes, amountLayout2);
        // Slots 10–17 are views found by id, numbered after the include slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 10);
        viewsWithIds.put(R.id.line1, 11);
        viewsWithIds.put(R.id.line2, 12);
        viewsWithIds.put(R.id.lowCaseImg, 13);
        viewsWithIds.put(R.id.upperCaseImg, 14);
        viewsWithIds.put(R.id.numberCaseImg, 15);
        viewsWithIds.put(R.id.lengthCaseImg, 16);
        viewsWithIds.put(R.id.psdValidGroup, 17);
    }
    private final ConstraintLayout rootLayout;
    private final ConstraintLayout contentLayout;
    /**
     * Bits 0x1, 0x2 and 0x4 follow the three included rows, 0x8 the detail map, and 0x10 a full
     * invalidation. executeBindings tests only 0x18, so the row bits are just cleared at the next
     * pass.
     */
    private long dirtyFlags = -1;

    public PasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }
    private PasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 gives one observable slot per included row, matching the three cases
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (AppCompatTextView) bindings[6]
            , (DefaultEditTextBinding) bindings[9]
            , (DefaultEditTextBinding) bindings[7]
            , (DefaultEditTextBinding) bindings[8]
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[16]
            , (View) bindings[11]
            , (View) bindings[12]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[13]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[15]
            , (Group) bindings[17]
            , (WelrerenToolbar) bindings[10]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[14]
            );
        this.amountView.setTag(null);
        // Makes each included row a child of this binding, so its rebinding runs under this
        // binding's control.
        setContainedBinding(this.infoRowA);
        setContainedBinding(this.infoRowB);
        setContainedBinding(this.infoRowC);
        this.labelView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.valueView.setTag(null);
        this.feeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Slot 0 goes to the current-password callback (bit 0x1), slot 1 to the new-password one
     * (0x2), slot 2 to the confirm one (0x4). Each returns true only for field id 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeCurrentPassword((DefaultEditTextBinding) object, fieldId);
        case 1 :
            return onChangeNewPassword((DefaultEditTextBinding) object, fieldId);
        case 2 :
            return onChangeConfirmPassword((DefaultEditTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewPassword(DefaultEditTextBinding newPassword, int fieldId) {
        // field id 0 means the whole observed object changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentPassword(DefaultEditTextBinding currentPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmPassword(DefaultEditTextBinding confirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwarding the owner lets each row's own LiveData observers follow the same lifecycle as the
     * screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.infoRowB.setLifecycleOwner(lifecycleOwner);
        this.infoRowC.setLifecycleOwner(lifecycleOwner);
        this.infoRowA.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only id 25 is accepted, the id setDetailMap reports; any other returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setDetailMap((Map<String, String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x8, which is inside mask 0x18, so the next pass re-reads every label and hint.
     */
    @Override
    public void setDetailMap(@Nullable Map<String, String> detailMap) {
        this.detailMap = detailMap;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Map<String, String> detailMap = this.detailMap;

        String detailMapGetNext = null;
        String detailMapGetRuleLength = null;
        String detailMapGetRuleLower = null;
        String detailMapGetRuleNumber = null;
        String detailMapGetConfirm = null;
        String detailMapGetNew = null;
        String detailMapGetRuleUpper = null;
        String detailMapGetCurrent = null;

        // 0x18 = 0x8 | 0x10. With a null map all eight texts stay null and are applied that way.
        if ((dirtyFlags & 0x18L) != 0) {



                if (detailMap != null) {
                    // read detailMap.get("pw_rule_length")
                    detailMapGetRuleLength = detailMap.get("pw_rule_length");
                    // read detailMap.get("next")
                    detailMapGetNext = detailMap.get("next");
                    // read detailMap.get("pw_rule_lower")
                    detailMapGetRuleLower = detailMap.get("pw_rule_lower");
                    // read detailMap.get("pw_rule_number")
                    detailMapGetRuleNumber = detailMap.get("pw_rule_number");
                    // read detailMap.get("confirm_password")
                    detailMapGetConfirm = detailMap.get("confirm_password");
                    // read detailMap.get("new_password")
                    detailMapGetNew = detailMap.get("new_password");
                    // read detailMap.get("pw_rule_upper")
                    detailMapGetRuleUpper = detailMap.get("pw_rule_upper");
                    // read detailMap.get("current_password")
                    detailMapGetCurrent = detailMap.get("current_password");
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // amountView shows the "next" entry. labelView, titleView, valueView and feeView get
            // the length, lower, number and upper rule texts.
            TextViewBindingAdapter.setText(this.amountView, detailMapGetNext);
            // Each row is given a hint whose key differs from its field name. infoRowA gets
            // "confirm_password", infoRowB gets "current_password" and infoRowC gets
            // "new_password".
            this.infoRowA.setHint(detailMapGetConfirm);
            this.infoRowB.setHint(detailMapGetCurrent);
            this.infoRowC.setHint(detailMapGetNew);
            TextViewBindingAdapter.setText(this.labelView, detailMapGetRuleLength);
            TextViewBindingAdapter.setText(this.titleView, detailMapGetRuleLower);
            TextViewBindingAdapter.setText(this.valueView, detailMapGetRuleNumber);
            TextViewBindingAdapter.setText(this.feeView, detailMapGetRuleUpper);
        }
        // Runs after the hints are handed over, so the rows' work in this same pass comes after
        // them. It runs on every pass, whatever bits were set.
        executeBindingsOn(infoRowB);
        executeBindingsOn(infoRowC);
        executeBindingsOn(infoRowA);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included row also counts, so a caller waiting for idle bindings
        // waits for the rows too.
        if (infoRowB.hasPendingBindings()) {
            return true;
        }
        if (infoRowC.hasPendingBindings()) {
            return true;
        }
        if (infoRowA.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets 0x10, then invalidates each row before requesting the rebind, so the whole screen,
        // rows included, is redone on the next pass.
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        infoRowB.invalidateAll();
        infoRowC.invalidateAll();
        infoRowA.invalidateAll();
        requestRebind();
    }
}
