/*
 * Binds a withdrawal options screen to a BankPresenter and a string map. The screen has an
 * announcement view included at the root and three option rows included in an inner content
 * layout. The presenter's announce-hidden LiveData, observed at local field 2, decides which of
 * the two areas is visible. The map supplies the three row titles and the announcement's
 * parameters. Setters and observed changes only raise bits in mDirtyFlags; executeBindings applies
 * the set bits and then flushes the four included bindings, which also follow this binding's
 * invalidation, pending checks and lifecycle owner.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.welreren.app.welreren.R;

import java.util.Map;

import app.exchange.BankPresenter;

public class WithdrawOptionsBinding extends ActionBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Include entry 0 (the root) places layout_account_announce in slot 2, and entry 1 (the
        // content layout) places three layout_deposit_category copies in slots 3 to 5; line1 is
        // found by id in slot 6.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{"layout_account_announce"},
            new int[]{2},
            new int[]{R.layout.layout_account_announce});
        INCLUDES.setIncludes(1, new String[]{"layout_deposit_category", "layout_deposit_category", "layout_deposit_category"},
            new int[]{3, 4, 5},
            new int[]{R.layout.layout_deposit_category, R.layout.layout_deposit_category,
                                R.layout.layout_deposit_category});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.line1, 6);
    }
    private final ConstraintLayout rootLayout;
    private final ConstraintLayout contentLayout;

    public WithdrawOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root, the content layout, the four included bindings and line1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    private WithdrawOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields back onFieldChange cases 0 to 4; the four child bindings go to the
        // parent, which exposes them as titleView and button1 to button3.
        super(bindingComponent, root, 5
            , (SummaryTextBinding) bindings[2]
            , (ImageTextBinding) bindings[5]
            , (ImageTextBinding) bindings[3]
            , (ImageTextBinding) bindings[4]
            , (View) bindings[6]
            );
        setContainedBinding(this.titleView);
        setContainedBinding(this.button1);
        setContainedBinding(this.button2);
        setContainedBinding(this.button3);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies in both masks 0xa4 and 0xc0, so a full rebind redraws both visibility
                // and titles; the four children are invalidated too.
                mDirtyFlags = 0x80L;
        }
        this.titleView.invalidateAll();
        this.button2.invalidateAll();
        this.button3.invalidateAll();
        this.button1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleView.hasPendingBindings()) {
            return true;
        }
        if (this.button2.hasPendingBindings()) {
            return true;
        }
        if (this.button3.hasPendingBindings()) {
            return true;
        }
        if (this.button1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setPresenter((BankPresenter) variable);
        } else if (25 == variableId) {
            setExtras((Map<String, String>) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(BankPresenter viewModel) {
        this.presenter = viewModel;
        synchronized(this) {
            // Bit 0x20 lies in 0xa4 only, so a new presenter re-reads announce-hidden and
            // re-registers its LiveData without touching the titles.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setExtras(Map<String, String> extras) {
        this.extras = extras;
        synchronized(this) {
            // Bit 0x40 lies in 0xc0 only, so a new map updates the titles and the announcement's
            // parameters.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleView.setLifecycleOwner(lifecycleOwner);
        this.button2.setLifecycleOwner(lifecycleOwner);
        this.button3.setLifecycleOwner(lifecycleOwner);
        this.button1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets bit 1 << localFieldId, from 0x1 for field 0 to 0x10 for field 4, and only
        // fieldId 0 counts as a change.
        switch (localFieldId) {
            case 0 :
                return onChangeDepositCategoryOne((ImageTextBinding) object, fieldId);
            case 1 :
                return onChangeAnnounceView((SummaryTextBinding) object, fieldId);
            case 2 :
                return onChangeEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeDepositCategoryTwo((ImageTextBinding) object, fieldId);
            case 4 :
                return onChangeDepositCategoryThree((ImageTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDepositCategoryOne(ImageTextBinding DepositCategoryOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnnounceView(SummaryTextBinding AnnounceView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabled(MutableLiveData<Boolean> Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDepositCategoryTwo(ImageTextBinding DepositCategoryTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDepositCategoryThree(ImageTextBinding DepositCategoryThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Same snapshot and clear under the lock as the setters, so bits set during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BankPresenter presenter = this.presenter;
        Map<String, String> extras = this.extras;
        String extrasGetKey2 = null;
        // announce hidden: the announce view is gone and the options are shown, otherwise the reverse
        int contentVisibility = 0;
        int announceVisibility = 0;

        // 0xa4 is 0x80 | 0x20 | 0x4: a full rebind, a new presenter or a change in
        // announce-hidden.
        if ((dirtyFlags & 0xa4L) != 0) {
            LiveData presenterAnnounceHidden1;
            if (presenter != null) {
                presenterAnnounceHidden1 = presenter.getAnnounceHidden();
            } else {
                presenterAnnounceHidden1 = null;
            }
            updateLiveDataRegistration(2, presenterAnnounceHidden1);
            // safeUnbox turns a missing presenter, LiveData or value into false. Example: with no
            // presenter AnnounceHidden1 is false, so announceVisibility is 0 (VISIBLE) and
            // contentVisibility is 8 (GONE).
            boolean AnnounceHidden1 = ViewDataBinding.safeUnbox(presenterAnnounceHidden1 != null ? (Boolean) presenterAnnounceHidden1.getValue() : null);
            if (AnnounceHidden1) {
                    dirtyFlags |= 0x200L | 0x800L;
            }
            else {
                    dirtyFlags |= 0x100L | 0x400L;
            }
            contentVisibility = AnnounceHidden1 ? 0 : 8;
            announceVisibility = AnnounceHidden1 ? 8 : 0;
        }
        String extrasGetKey = null;
        String extrasGetKey1 = null;
        // A null map leaves all three titles null; the map itself is still handed to titleView
        // below.
        if ((dirtyFlags & 0xc0L) != 0 && extras != null) {
            extrasGetKey2 = extras.get("cryptocurrencies_withdrawal");
            extrasGetKey = extras.get("domestic_bank_wire_withdrawal");
            extrasGetKey1 = extras.get("international_bank_wire_withdrawal");
        }

        if ((dirtyFlags & 0xa4L) != 0) {
                // The announcement is switched through its binding's root view and the options
                // through contentLayout, and exactly one of the two is visible.
                this.titleView.getRoot().setVisibility(announceVisibility);
                this.contentLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.titleView.setParams(extras);
            // Keys map to rows as follows: cryptocurrencies_withdrawal to button1,
            // domestic_bank_wire_withdrawal to button2 and international_bank_wire_withdrawal to
            // button3.
            this.button1.setTitle(extrasGetKey2);
            this.button2.setTitle(extrasGetKey);
            this.button3.setTitle(extrasGetKey1);
        }
        // Children are flushed after receiving their titles and parameters, so those reach their
        // views in this same pass.
        ViewDataBinding.executeBindingsOn(this.titleView);
        ViewDataBinding.executeBindingsOn(this.button2);
        ViewDataBinding.executeBindingsOn(this.button3);
        ViewDataBinding.executeBindingsOn(this.button1);
    }
    /**
     * Bits 0x1 to 0x10 mirror local fields 0 to 4, 0x20 the presenter, 0x40 the map and 0x80 a
     * full rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
