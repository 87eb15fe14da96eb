/*
 * Binds three nullable inputs onto a receipt view tree: a TopupSummary, a Summary and a
 * String-keyed translations map. The tree holds a root ConstraintLayout, two text views and
 * nineteen included receipt-table row bindings. Each setter stores its input, sets one bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits, rewrites only the rows whose source changed and hides each row whose value is null.
 * Child rows report their own changes through onFieldChange, and the constructor ends with
 * invalidateAll so that the first pass writes everything.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.welreren.app.welreren.data.model.Summary;
import com.welreren.app.welreren.data.model.TopupSummary;

import java.util.Map;

/**
 * The view and variable fields used here, such as mLabelNext, mTitle and mSummary, are inherited
 * from AbstractTopupSummaryBinding. The private constructor assigns the view fields and the three
 * setters assign the variable fields.
 */
public class TopupSummaryBinding extends AbstractTopupSummaryBinding  {

    /**
     * Describes the layouts included inside view slot 0: nineteen layout_receipt_table includes
     * that fill binding slots 3 to 21.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to binding slots for the views found by id: btnClose goes to 22,
     * imgCheck to 23 and line to 24.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 25 is the size of the bindings array that mapBindings fills. Slot 0 is the root, 1 and 2
        // are the text views, 3 to 21 are the includes and 22 to 24 are the id-mapped views. The
        // same count is passed again in the public constructor, so the two must change together.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The name, slot and layout arrays are parallel and must each keep exactly nineteen
        // entries. Entry i means that the i-th include fills slot 3 + i, so the first fills slot 3
        // and the last fills slot 21.
        sIncludes.setIncludes(0,
            new String[]{"layout_receipt_table", "layout_receipt_table", "layout_receipt_table", "layout_receipt_table", "layout_receipt_table", "layout_receipt_table", "layout_receipt_table", "layout_receipt_table", "layout_receipt_table", "layout_receipt_table",
            "layout_receipt_table", "layout_receipt_table", "layout_receipt_table", "layout_receipt_table", "layout_receipt_table", "layout_receipt_table", "layout_receipt_table", "layout_receipt_table", "layout_receipt_table" },
            new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21},
            new int[]{com.welreren.app.welreren.R.layout.layout_receipt_table, com.welreren.app.welreren.R.layout.layout_receipt_table,
                com.welreren.app.welreren.R.layout.layout_receipt_table, com.welreren.app.welreren.R.layout.layout_receipt_table,
                com.welreren.app.welreren.R.layout.layout_receipt_table, com.welreren.app.welreren.R.layout.layout_receipt_table,
                com.welreren.app.welreren.R.layout.layout_receipt_table, com.welreren.app.welreren.R.layout.layout_receipt_table,
                com.welreren.app.welreren.R.layout.layout_receipt_table, com.welreren.app.welreren.R.layout.layout_receipt_table,
                com.welreren.app.welreren.R.layout.layout_receipt_table, com.welreren.app.welreren.R.layout.layout_receipt_table,
                com.welreren.app.welreren.R.layout.layout_receipt_table, com.welreren.app.welreren.R.layout.layout_receipt_table,
                com.welreren.app.welreren.R.layout.layout_receipt_table, com.welreren.app.welreren.R.layout.layout_receipt_table,
                com.welreren.app.welreren.R.layout.layout_receipt_table, com.welreren.app.welreren.R.layout.layout_receipt_table,
                com.welreren.app.welreren.R.layout.layout_receipt_table});
        // Slots 22 to 24 follow straight after the last include slot, 21, which keeps the
        // numbering contiguous up to 24, one below the array size of 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welreren.app.welreren.R.id.btnClose, 22);
        sViewsWithIds.put(com.welreren.app.welreren.R.id.imgCheck, 23);
        sViewsWithIds.put(com.welreren.app.welreren.R.id.line, 24);
    }
    // bits 0-18: included layouts, 19-21: variables, 22: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the root view and fills a 25-slot array with plain
     * views and included row bindings, and the private constructor unpacks that array into fields.
     * bindingComponent may be null.
     */
    public TopupSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange for local field id 8. Only fieldId 0 counts: it sets bit 8
     * (0x100) and returns true. Any other fieldId leaves the flags untouched and returns false.
     * The other eighteen handlers have the same shape, each setting one shifted left by its local
     * field id. executeBindings never tests bits 0 to 18; they only keep hasPendingBindings true
     * until the next pass clears mDirtyFlags.
     */
    private boolean onChangeLayoutFee(OneTextBinding mValueFee, int fieldId) {
        if (fieldId == 0) {
            // This is the same monitor executeBindings holds while it swaps the flags out. A bit
            // set here is therefore either taken by the running snapshot or kept whole for the
            // next pass.
            synchronized(this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field id 18: for fieldId 0 it marks bit 18 (0x40000) and returns true, otherwise it
     * returns false.
     */
    private boolean onChangeLayoutCardNumber(OneTextBinding mValueAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field id 6: for fieldId 0 it marks bit 6 (0x40) and returns true.
     */
    private boolean onChangeLayoutToCurrency(OneTextBinding mLabelFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field id 10: for fieldId 0 it marks bit 10 (0x400) and returns true.
     */
    private boolean onChangeLayoutAccount(OneTextBinding mLabelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field id 2: for fieldId 0 it marks bit 2 (0x4) and returns true.
     */
    private boolean onChangeLayoutRecipientName(OneTextBinding mButtonNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field id 17: for fieldId 0 it marks bit 17 (0x20000) and returns true.
     */
    private boolean onChangeLayoutFeeFormatted(OneTextBinding mValueTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field id 0: for fieldId 0 it marks bit 0 (0x1) and returns true.
     */
    private boolean onChangeLayoutFromAmount(OneTextBinding mLabelNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field id 14: for fieldId 0 it marks bit 14 (0x4000) and returns true.
     */
    private boolean onChangeLayoutFromAmountFormatted(OneTextBinding mValueNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field id 15: for fieldId 0 it marks bit 15 (0x8000) and returns true.
     */
    private boolean onChangeLayoutToAmountFormatted(OneTextBinding mButtonSecondary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field id 3: for fieldId 0 it marks bit 3 (0x8) and returns true.
     */
    private boolean onChangeLayoutRecipientEmail(OneTextBinding mValueRules, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field id 11: for fieldId 0 it marks bit 11 (0x800) and returns true.
     */
    private boolean onChangeLayoutAccountHolder(OneTextBinding mLabelFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field id 12: for fieldId 0 it marks bit 12 (0x1000) and returns true.
     */
    private boolean onChangeLayoutFxRate(OneTextBinding mValueBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field id 9: for fieldId 0 it marks bit 9 (0x200) and returns true.
     */
    private boolean onChangeLayoutRecipientAmount(OneTextBinding mLabelRules, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field id 1: for fieldId 0 it marks bit 1 (0x2) and returns true.
     */
    private boolean onChangeLayoutToAmount(OneTextBinding mLabelSecondary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field id 13: for fieldId 0 it marks bit 13 (0x2000) and returns true.
     */
    private boolean onChangeLayoutMemo(OneTextBinding mValueWithdrawal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field id 7: for fieldId 0 it marks bit 7 (0x80) and returns true.
     */
    private boolean onChangeLayoutAmount(OneTextBinding mLabelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field id 16: for fieldId 0 it marks bit 16 (0x10000) and returns true.
     */
    private boolean onChangeLayoutFxRateFormatted(OneTextBinding mLabelWithdrawal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field id 4: for fieldId 0 it marks bit 4 (0x10) and returns true.
     */
    private boolean onChangeLayoutTotalAmount(OneTextBinding mValueFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field id 5: for fieldId 0 it marks bit 5 (0x20) and returns true.
     */
    private boolean onChangeLayoutFromCurrency(OneTextBinding mLabelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by local field id 0 to 18, which matches the local field count of 19 passed to
     * the base constructor. Each case casts the changed object to OneTextBinding, so only row
     * bindings may be registered under these ids. An id outside the range returns false and leaves
     * the flags unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutFromAmount((OneTextBinding) object, fieldId);
            case 1:
                return onChangeLayoutToAmount((OneTextBinding) object, fieldId);
            case 2:
                return onChangeLayoutRecipientName((OneTextBinding) object, fieldId);
            case 3:
                return onChangeLayoutRecipientEmail((OneTextBinding) object, fieldId);
            case 4:
                return onChangeLayoutTotalAmount((OneTextBinding) object, fieldId);
            case 5:
                return onChangeLayoutFromCurrency((OneTextBinding) object, fieldId);
            case 6:
                return onChangeLayoutToCurrency((OneTextBinding) object, fieldId);
            case 7:
                return onChangeLayoutAmount((OneTextBinding) object, fieldId);
            case 8:
                return onChangeLayoutFee((OneTextBinding) object, fieldId);
            case 9:
                return onChangeLayoutRecipientAmount((OneTextBinding) object, fieldId);
            case 10:
                return onChangeLayoutAccount((OneTextBinding) object, fieldId);
            case 11:
                return onChangeLayoutAccountHolder((OneTextBinding) object, fieldId);
            case 12:
                return onChangeLayoutFxRate((OneTextBinding) object, fieldId);
            case 13:
                return onChangeLayoutMemo((OneTextBinding) object, fieldId);
            case 14:
                return onChangeLayoutFromAmountFormatted((OneTextBinding) object, fieldId);
            case 15:
                return onChangeLayoutToAmountFormatted((OneTextBinding) object, fieldId);
            case 16:
                return onChangeLayoutFxRateFormatted((OneTextBinding) object, fieldId);
            case 17:
                return onChangeLayoutFeeFormatted((OneTextBinding) object, fieldId);
            case 18:
                return onChangeLayoutCardNumber((OneTextBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * After the base class takes the owner, it is passed on to all nineteen included rows so that
     * every child binding shares it. The root and the two text views are plain views and are not
     * given the owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mLabelNext.setLifecycleOwner(lifecycleOwner);
        mLabelSecondary.setLifecycleOwner(lifecycleOwner);
        mButtonNext.setLifecycleOwner(lifecycleOwner);
        mValueRules.setLifecycleOwner(lifecycleOwner);
        mValueFooter.setLifecycleOwner(lifecycleOwner);
        mLabelBalance.setLifecycleOwner(lifecycleOwner);
        mLabelFooter.setLifecycleOwner(lifecycleOwner);
        mLabelTotal.setLifecycleOwner(lifecycleOwner);
        mValueFee.setLifecycleOwner(lifecycleOwner);
        mLabelRules.setLifecycleOwner(lifecycleOwner);
        mLabelAmount.setLifecycleOwner(lifecycleOwner);
        mLabelFee.setLifecycleOwner(lifecycleOwner);
        mValueBalance.setLifecycleOwner(lifecycleOwner);
        mValueWithdrawal.setLifecycleOwner(lifecycleOwner);
        mValueNext.setLifecycleOwner(lifecycleOwner);
        mButtonSecondary.setLifecycleOwner(lifecycleOwner);
        mLabelWithdrawal.setLifecycleOwner(lifecycleOwner);
        mValueTotal.setLifecycleOwner(lifecycleOwner);
        mValueAmount.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Unpacks the mapped slots into inherited fields. The slot order follows the parameter order
     * of the parent constructor, not slot number, so a reordering there must be mirrored here.
     */
    private TopupSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of local fields this binding observes, the same ids that onFieldChange
        // handles.
        super(bindingComponent, root, 19
            , (app.databinding.OneTextBinding) bindings[13], (app.databinding.OneTextBinding) bindings[14]
            , (app.databinding.OneTextBinding) bindings[10], (AppCompatImageView) bindings[22], (app.databinding.OneTextBinding) bindings[21]
            , (AppCompatTextView) bindings[2], (app.databinding.OneTextBinding) bindings[11], (app.databinding.OneTextBinding) bindings[20]
            , (app.databinding.OneTextBinding) bindings[3], (app.databinding.OneTextBinding) bindings[17], (app.databinding.OneTextBinding) bindings[8]
            , (app.databinding.OneTextBinding) bindings[15], (app.databinding.OneTextBinding) bindings[19], (LottieAnimationView) bindings[23]
            , (View) bindings[24], (app.databinding.OneTextBinding) bindings[16], (app.databinding.OneTextBinding) bindings[12]
            , (app.databinding.OneTextBinding) bindings[6], (app.databinding.OneTextBinding) bindings[5], (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[1], (app.databinding.OneTextBinding) bindings[4], (app.databinding.OneTextBinding) bindings[18]
            , (app.databinding.OneTextBinding) bindings[9], (app.databinding.OneTextBinding) bindings[7]);
        // Registers each of the nineteen included rows as a contained child of this binding. This
        // is interleaved with tag resets on the plain views.
        setContainedBinding(this.mLabelAmount);
        setContainedBinding(this.mLabelFee);
        setContainedBinding(this.mLabelTotal);
        setContainedBinding(this.mValueAmount);
        // mTitle, mRoot and mLabelButton are plain views rather than includes. They get no
        // containment, and their tags are cleared once their slots have been captured.
        this.mTitle.setTag(null);
        setContainedBinding(this.mValueFee);
        setContainedBinding(this.mValueTotal);
        setContainedBinding(this.mLabelNext);
        setContainedBinding(this.mValueNext);
        setContainedBinding(this.mLabelBalance);
        setContainedBinding(this.mValueBalance);
        setContainedBinding(this.mLabelWithdrawal);
        setContainedBinding(this.mValueWithdrawal);
        setContainedBinding(this.mLabelRules);
        setContainedBinding(this.mValueRules);
        setContainedBinding(this.mButtonNext);
        this.mRoot.setTag(null);
        this.mLabelButton.setTag(null);
        setContainedBinding(this.mLabelSecondary);
        setContainedBinding(this.mButtonSecondary);
        setContainedBinding(this.mLabelFooter);
        setContainedBinding(this.mValueFooter);
        // Ties this binding to its root view so that the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Forces a full first pass. The invalidate-all bit is in every mask executeBindings tests,
        // so every row, title and text view is written even before any setter runs.
        invalidateAll();
    }

    /**
     * Replaces all flags with bit 22 (0x400000) instead of OR-ing it in. Nothing is lost, because
     * bit 22 alone already selects every block in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // The children are invalidated after the lock is released, so this monitor is never held
        // while another binding's methods run.
        mLabelNext.invalidateAll();
        mLabelSecondary.invalidateAll();
        mButtonNext.invalidateAll();
        mValueRules.invalidateAll();
        mValueFooter.invalidateAll();
        mLabelBalance.invalidateAll();
        mLabelFooter.invalidateAll();
        mLabelTotal.invalidateAll();
        mValueFee.invalidateAll();
        mLabelRules.invalidateAll();
        mLabelAmount.invalidateAll();
        mLabelFee.invalidateAll();
        mValueBalance.invalidateAll();
        mValueWithdrawal.invalidateAll();
        mValueNext.invalidateAll();
        mButtonSecondary.invalidateAll();
        mLabelWithdrawal.invalidateAll();
        mValueTotal.invalidateAll();
        mValueAmount.invalidateAll();
        // A single rebind request covers the whole tree, because executeBindings ends by flushing
        // every child.
        requestRebind();
    }

    /**
     * Checks this binding's own flags first under the lock, then each of the nineteen children in
     * order, and returns true at the first one with work pending. It returns false only when all
     * twenty are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts here, including the child-row bits 0 to 18 that executeBindings
            // does not test.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mLabelNext.hasPendingBindings()) {
            return true;
        }
        if (mLabelSecondary.hasPendingBindings()) {
            return true;
        }
        if (mButtonNext.hasPendingBindings()) {
            return true;
        }
        if (mValueRules.hasPendingBindings()) {
            return true;
        }
        if (mValueFooter.hasPendingBindings()) {
            return true;
        }
        if (mLabelBalance.hasPendingBindings()) {
            return true;
        }
        if (mLabelFooter.hasPendingBindings()) {
            return true;
        }
        if (mLabelTotal.hasPendingBindings()) {
            return true;
        }
        if (mValueFee.hasPendingBindings()) {
            return true;
        }
        if (mLabelRules.hasPendingBindings()) {
            return true;
        }
        if (mLabelAmount.hasPendingBindings()) {
            return true;
        }
        if (mLabelFee.hasPendingBindings()) {
            return true;
        }
        if (mValueBalance.hasPendingBindings()) {
            return true;
        }
        if (mValueWithdrawal.hasPendingBindings()) {
            return true;
        }
        if (mValueNext.hasPendingBindings()) {
            return true;
        }
        if (mButtonSecondary.hasPendingBindings()) {
            return true;
        }
        if (mLabelWithdrawal.hasPendingBindings()) {
            return true;
        }
        if (mValueTotal.hasPendingBindings()) {
            return true;
        }
        if (mValueAmount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by id: 38 goes to setTopupSummary, 25 to setTranslations and 31 to
     * setSummary. An unknown id returns false and changes nothing. A known id with a value of the
     * wrong class fails at the cast with ClassCastException. null is accepted for all three.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setTopupSummary((com.welreren.app.welreren.data.model.TopupSummary) variable);
        }
        else if (25 == variableId) {
            setTranslations((java.util.Map<String, String>) variable);
        }
        else if (31 == variableId) {
            setSummary((com.welreren.app.welreren.data.model.Summary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, marks bit 19 (0x80000), notifies observers of property 38 and requests a
     * rebind. The views change only when executeBindings later runs. A null value is allowed and
     * hides all five rows this source drives on the next pass.
     */
    @Override
    public void setTopupSummary(@Nullable com.welreren.app.welreren.data.model.TopupSummary TopupSummary) {
        this.mTopupSummary = TopupSummary;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Marks bit 20 (0x100000) and notifies property 38's sibling id 25. A null map clears every
     * row title and both text views on the next pass, but no row's visibility depends on this map.
     */
    @Override
    public void setTranslations(@Nullable java.util.Map<String, String> Translations) {
        this.mTranslations = Translations;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Marks bit 21 (0x200000) and notifies property 31. A null Summary hides all fourteen rows it
     * drives on the next pass.
     */
    @Override
    public void setSummary(@Nullable com.welreren.app.welreren.data.model.Summary Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Runs one binding pass. It takes and clears the pending flags and reads each source whose own
     * bit or the invalidate-all bit is set. From those values it derives each row's visibility,
     * then writes values, titles and visibility to the views. It finishes by flushing every child
     * row. A source whose bits are clear is skipped, so its views keep what the previous pass
     * wrote.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a setter running during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The null and 0 defaults never reach a view unread. Each local is applied only under the
        // same mask test that assigns it, and a null source leaves its strings null on purpose.
        String topupSummaryFromAmountFormatted = null;
        String topupSummaryFeeFormatted = null;
        String topupSummaryCardNumber = null;
        String topupSummaryToAmountFormatted = null;
        String topupSummaryFxRateFormatted = null;
        int topupSummaryFromAmountFormattedVisibility = 0;
        int topupSummaryFeeFormattedVisibility = 0;
        int topupSummaryCardNumberVisibility = 0;
        int topupSummaryToAmountFormattedVisibility = 0;
        int topupSummaryFxRateFormattedVisibility = 0;
        String translationsTotalCost = null;
        String translationsFromAmountFormatted = null;
        String translationsThankYou = null;
        String translationsFee = null;
        String translationsFeeFormatted = null;
        String translationsFromAmount = null;
        String translationsCardNumber = null;
        String translationsRecipientAmount = null;
        String translationsTransferSuccess = null;
        String translationsAccountHolder = null;
        String translationsFxRate = null;
        String translationsRecipientEmail = null;
        String translationsAmount = null;
        String translationsToAmount = null;
        String translationsMessage = null;
        String translationsToCurrency = null;
        String translationsFromCurrency = null;
        String translationsRecipientName = null;
        String translationsFxRateFormatted = null;
        String translationsToAmountFormatted = null;
        String translationsAccount = null;
        String summaryMemo = null;
        String summaryRecipientAmount = null;
        String summaryRecipientName = null;
        String summaryToAmount = null;
        String summaryRecipientEmail = null;
        String summaryTotalAmount = null;
        String summaryAccountHolder = null;
        String summaryFee = null;
        String summaryAmount = null;
        String summaryFromAmount = null;
        String summaryAccount = null;
        String summaryFromCurrency = null;
        String summaryToCurrency = null;
        String summaryFxRate = null;
        int summaryMemoVisibility = 0;
        int summaryRecipientAmountVisibility = 0;
        int summaryRecipientNameVisibility = 0;
        int summaryToAmountVisibility = 0;
        int summaryRecipientEmailVisibility = 0;
        int summaryTotalAmountVisibility = 0;
        int summaryAccountHolderVisibility = 0;
        int summaryFeeVisibility = 0;
        int summaryAmountVisibility = 0;
        int summaryFromAmountVisibility = 0;
        int summaryAccountVisibility = 0;
        int summaryFromCurrencyVisibility = 0;
        int summaryToCurrencyVisibility = 0;
        int summaryFxRateVisibility = 0;
        // The three inputs are copied into locals once, so every read in this pass sees the same
        // objects even if a setter replaces a field meanwhile.
        TopupSummary topupSummary = mTopupSummary;
        Map<String, String> translations = mTranslations;
        Summary summary = mSummary;
        // 0x480000 is bit 19 (TopupSummary set) plus bit 22 (invalidate all). After only
        // setTranslations the snapshot is 0x100000, and 0x100000 & 0x480000 is 0, so this block
        // and the five TopupSummary rows are skipped.
        final long dirtyFlagsAny0x480000Unioned = dirtyFlags & 0x480000L;
        if ((dirtyFlagsAny0x480000Unioned) != 0) {
            // With a null TopupSummary the five strings stay null, so all five of its rows come
            // out GONE below.
            if (topupSummary != null) {
                // read topupSummary.fromAmountFormatted
                topupSummaryFromAmountFormatted = topupSummary.getFromAmountFormatted();
                // read topupSummary.feeFormatted
                topupSummaryFeeFormatted = topupSummary.getFeeFormatted();
                // read topupSummary.cardNumber
                topupSummaryCardNumber = topupSummary.getCardNumber();
                // read topupSummary.toAmountFormatted
                topupSummaryToAmountFormatted = topupSummary.getToAmountFormatted();
                // read topupSummary.fxRateFormatted
                topupSummaryFxRateFormatted = topupSummary.getFxRateFormatted();
            }
            boolean topupSummaryFromAmountFormattedNull = topupSummaryFromAmountFormatted == null;
            boolean topupSummaryFeeFormattedNull = topupSummaryFeeFormatted == null;
            boolean topupSummaryCardNumberNull = topupSummaryCardNumber == null;
            boolean topupSummaryToAmountFormattedNull = topupSummaryToAmountFormatted == null;
            boolean topupSummaryFxRateFormattedNull = topupSummaryFxRateFormatted == null;

            // Records in the local copy of the flags which way each null check went, using one
            // pair of bits per value. mDirtyFlags itself is not touched.
            if((dirtyFlags & 0x480000L) != 0) {
                if(topupSummaryFromAmountFormattedNull) {
                        dirtyFlags |= 0x1000000000L;
                } else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x480000L) != 0) {
                if(topupSummaryFeeFormattedNull) {
                        dirtyFlags |= 0x40000000000000L;
                } else {
                        dirtyFlags |= 0x20000000000000L;
                }
            }
            if((dirtyFlags & 0x480000L) != 0) {
                if(topupSummaryCardNumberNull) {
                        dirtyFlags |= 0x1000000000000L;
                } else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
            if((dirtyFlags & 0x480000L) != 0) {
                if(topupSummaryToAmountFormattedNull) {
                        dirtyFlags |= 0x10000000000000L;
                } else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
            if((dirtyFlags & 0x480000L) != 0) {
                if(topupSummaryFxRateFormattedNull) {
                        dirtyFlags |= 0x100000000000000L;
                } else {
                        dirtyFlags |= 0x80000000000000L;
                }
            }

            // Only null hides a row. If getCardNumber() returns null, the card-number row becomes
            // GONE. If it returns an empty string, the row stays VISIBLE with empty text.
            topupSummaryFromAmountFormattedVisibility = topupSummaryFromAmountFormattedNull ? View.GONE : View.VISIBLE;
            topupSummaryFeeFormattedVisibility = topupSummaryFeeFormattedNull ? View.GONE : View.VISIBLE;
            topupSummaryCardNumberVisibility = topupSummaryCardNumberNull ? View.GONE : View.VISIBLE;
            topupSummaryToAmountFormattedVisibility = topupSummaryToAmountFormattedNull ? View.GONE : View.VISIBLE;
            topupSummaryFxRateFormattedVisibility = topupSummaryFxRateFormattedNull ? View.GONE : View.VISIBLE;
        }
        // 0x500000 is bit 20 (translations set) plus bit 22. A key missing from the map gives null
        // from Map.get, so that title is cleared rather than left as it was.
        if ((dirtyFlags & 0x500000L) != 0) {
            // With a null map every lookup is skipped, and all twenty-one strings stay null.
            if (translations != null) {
                translationsTotalCost = translations.get("total_cost");
                translationsFromAmountFormatted = translations.get("from_amount_formatted");
                translationsThankYou = translations.get("thank_you");
                translationsFee = translations.get("fee");
                translationsFeeFormatted = translations.get("fee_formatted");
                translationsFromAmount = translations.get("from_amount");
                translationsCardNumber = translations.get("card_number");
                translationsRecipientAmount = translations.get("recipient_amount");
                translationsTransferSuccess = translations.get("transfer_success");
                translationsAccountHolder = translations.get("account_holder");
                translationsFxRate = translations.get("fx_rate");
                translationsRecipientEmail = translations.get("recipient_email");
                translationsAmount = translations.get("amount");
                translationsToAmount = translations.get("to_amount");
                translationsMessage = translations.get("message");
                translationsToCurrency = translations.get("to_currency");
                translationsFromCurrency = translations.get("from_currency");
                translationsRecipientName = translations.get("recipient_name");
                translationsFxRateFormatted = translations.get("fx_rate_formatted");
                translationsToAmountFormatted = translations.get("to_amount_formatted");
                translationsAccount = translations.get("account");
            }
        }
        // 0x600000 is bit 21 (Summary set) plus bit 22. After only setSummary the snapshot
        // 0x200000 passes this test but fails the 0x480000 and 0x500000 tests, so only the
        // fourteen Summary rows are rewritten.
        final long dirtyFlagsAny0x600000Unioned = dirtyFlags & 0x600000L;
        if ((dirtyFlagsAny0x600000Unioned) != 0) {
            // With a null Summary all fourteen strings stay null, and every row this source drives
            // is hidden below.
            if (summary != null) {
                // read summary.memo
                summaryMemo = summary.getMemo();
                // read summary.recipientAmount
                summaryRecipientAmount = summary.getRecipientAmount();
                // read summary.recipientName
                summaryRecipientName = summary.getRecipientName();
                // read summary.toAmount
                summaryToAmount = summary.getToAmount();
                // read summary.recipientEmail
                summaryRecipientEmail = summary.getRecipientEmail();
                // read summary.totalAmount
                summaryTotalAmount = summary.getTotalAmount();
                // read summary.accountHolder
                summaryAccountHolder = summary.getAccountHolder();
                // read summary.fee
                summaryFee = summary.getFee();
                // read summary.amount
                summaryAmount = summary.getAmount();
                // read summary.fromAmount
                summaryFromAmount = summary.getFromAmount();
                // read summary.account
                summaryAccount = summary.getAccount();
                // read summary.fromCurrency
                summaryFromCurrency = summary.getFromCurrency();
                // read summary.toCurrency
                summaryToCurrency = summary.getToCurrency();
                // read summary.fxRate
                summaryFxRate = summary.getFxRate();
            }
            boolean summaryMemoNull = summaryMemo == null;
            boolean summaryRecipientAmountNull = summaryRecipientAmount == null;
            boolean summaryRecipientNameNull = summaryRecipientName == null;
            boolean summaryToAmountNull = summaryToAmount == null;
            boolean summaryRecipientEmailNull = summaryRecipientEmail == null;
            boolean summaryTotalAmountNull = summaryTotalAmount == null;
            boolean summaryAccountHolderNull = summaryAccountHolder == null;
            boolean summaryFeeNull = summaryFee == null;
            boolean summaryAmountNull = summaryAmount == null;
            boolean summaryFromAmountNull = summaryFromAmount == null;
            boolean summaryAccountNull = summaryAccount == null;
            boolean summaryFromCurrencyNull = summaryFromCurrency == null;
            boolean summaryToCurrencyNull = summaryToCurrency == null;
            boolean summaryFxRateNull = summaryFxRate == null;

            // Records the null-check outcomes in the local flag copy, one pair of bits per Summary
            // value, in the same way as for TopupSummary.
            if((dirtyFlags & 0x600000L) != 0) {
                if(summaryMemoNull) {
                        dirtyFlags |= 0x10000000000L;
                } else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if((dirtyFlags & 0x600000L) != 0) {
                if(summaryRecipientAmountNull) {
                        dirtyFlags |= 0x1000000000000000L;
                } else {
                        dirtyFlags |= 0x800000000000000L;
                }
            }
            if((dirtyFlags & 0x600000L) != 0) {
                if(summaryRecipientNameNull) {
                        dirtyFlags |= 0x1000000L;
                } else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x600000L) != 0) {
                if(summaryToAmountNull) {
                        dirtyFlags |= 0x400000000000L;
                } else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
            if((dirtyFlags & 0x600000L) != 0) {
                if(summaryRecipientEmailNull) {
                        dirtyFlags |= 0x4000000L;
                } else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x600000L) != 0) {
                if(summaryTotalAmountNull) {
                        dirtyFlags |= 0x4000000000L;
                } else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if((dirtyFlags & 0x600000L) != 0) {
                if(summaryAccountHolderNull) {
                        dirtyFlags |= 0x100000000000L;
                } else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            if((dirtyFlags & 0x600000L) != 0) {
                if(summaryFeeNull) {
                        dirtyFlags |= 0x400000000L;
                } else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x600000L) != 0) {
                if(summaryAmountNull) {
                        dirtyFlags |= 0x10000000L;
                } else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x600000L) != 0) {
                if(summaryFromAmountNull) {
                        dirtyFlags |= 0x100000000L;
                } else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x600000L) != 0) {
                if(summaryAccountNull) {
                        dirtyFlags |= 0x40000000000L;
                } else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            if((dirtyFlags & 0x600000L) != 0) {
                if(summaryFromCurrencyNull) {
                        dirtyFlags |= 0x40000000L;
                } else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x600000L) != 0) {
                if(summaryToCurrencyNull) {
                        dirtyFlags |= 0x400000000000000L;
                } else {
                        dirtyFlags |= 0x200000000000000L;
                }
            }
            if((dirtyFlags & 0x600000L) != 0) {
                if(summaryFxRateNull) {
                        dirtyFlags |= 0x4000000000000L;
                } else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }

            // Each of the fourteen Summary values maps to a visibility by the same rule: null
            // gives GONE and any other value gives VISIBLE.
            summaryMemoVisibility = summaryMemoNull ? View.GONE : View.VISIBLE;
            summaryRecipientAmountVisibility = summaryRecipientAmountNull ? View.GONE : View.VISIBLE;
            summaryRecipientNameVisibility = summaryRecipientNameNull ? View.GONE : View.VISIBLE;
            summaryToAmountVisibility = summaryToAmountNull ? View.GONE : View.VISIBLE;
            summaryRecipientEmailVisibility = summaryRecipientEmailNull ? View.GONE : View.VISIBLE;
            summaryTotalAmountVisibility = summaryTotalAmountNull ? View.GONE : View.VISIBLE;
            summaryAccountHolderVisibility = summaryAccountHolderNull ? View.GONE : View.VISIBLE;
            summaryFeeVisibility = summaryFeeNull ? View.GONE : View.VISIBLE;
            summaryAmountVisibility = summaryAmountNull ? View.GONE : View.VISIBLE;
            summaryFromAmountVisibility = summaryFromAmountNull ? View.GONE : View.VISIBLE;
            summaryAccountVisibility = summaryAccountNull ? View.GONE : View.VISIBLE;
            summaryFromCurrencyVisibility = summaryFromCurrencyNull ? View.GONE : View.VISIBLE;
            summaryToCurrencyVisibility = summaryToCurrencyNull ? View.GONE : View.VISIBLE;
            summaryFxRateVisibility = summaryFxRateNull ? View.GONE : View.VISIBLE;
        }
        // Each Summary value goes to exactly one included row, with visibility set before the
        // value. For example, summary.getAccount() feeds mLabelAmount and getMemo() feeds
        // mValueWithdrawal. A hidden row also receives null text, so it never keeps an earlier
        // value.
        if ((dirtyFlags & 0x600000L) != 0) {
            this.mLabelAmount.getRoot().setVisibility(summaryAccountVisibility);
            this.mLabelAmount.setValue(summaryAccount);
            this.mLabelFee.getRoot().setVisibility(summaryAccountHolderVisibility);
            this.mLabelFee.setValue(summaryAccountHolder);
            this.mLabelTotal.getRoot().setVisibility(summaryAmountVisibility);
            this.mLabelTotal.setValue(summaryAmount);
            this.mValueFee.getRoot().setVisibility(summaryFeeVisibility);
            this.mValueFee.setValue(summaryFee);
            this.mLabelNext.getRoot().setVisibility(summaryFromAmountVisibility);
            this.mLabelNext.setValue(summaryFromAmount);
            this.mLabelBalance.getRoot().setVisibility(summaryFromCurrencyVisibility);
            this.mLabelBalance.setValue(summaryFromCurrency);
            this.mValueBalance.getRoot().setVisibility(summaryFxRateVisibility);
            this.mValueBalance.setValue(summaryFxRate);
            this.mValueWithdrawal.getRoot().setVisibility(summaryMemoVisibility);
            this.mValueWithdrawal.setValue(summaryMemo);
            this.mLabelRules.getRoot().setVisibility(summaryRecipientAmountVisibility);
            this.mLabelRules.setValue(summaryRecipientAmount);
            this.mValueRules.getRoot().setVisibility(summaryRecipientEmailVisibility);
            this.mValueRules.setValue(summaryRecipientEmail);
            this.mButtonNext.getRoot().setVisibility(summaryRecipientNameVisibility);
            this.mButtonNext.setValue(summaryRecipientName);
            this.mLabelSecondary.getRoot().setVisibility(summaryToAmountVisibility);
            this.mLabelSecondary.setValue(summaryToAmount);
            this.mLabelFooter.getRoot().setVisibility(summaryToCurrencyVisibility);
            this.mLabelFooter.setValue(summaryToCurrency);
            this.mValueFooter.getRoot().setVisibility(summaryTotalAmountVisibility);
            this.mValueFooter.setValue(summaryTotalAmount);
        }
        // Titles go to all nineteen rows, whichever source drives their values. The thank_you and
        // transfer_success strings go into the two plain text views. This block runs only when the
        // translations or invalidate-all bit is set.
        if ((dirtyFlags & 0x500000L) != 0) {
            this.mLabelAmount.setTitle(translationsAccount);
            this.mLabelFee.setTitle(translationsAccountHolder);
            this.mLabelTotal.setTitle(translationsAmount);
            this.mValueAmount.setTitle(translationsCardNumber);
            // The plain text views are set through TextViewBindingAdapter.setText, which leaves
            // the view alone when the new text equals the current text.
            TextViewBindingAdapter.setText(this.mTitle, translationsTransferSuccess);
            this.mValueFee.setTitle(translationsFee);
            this.mValueTotal.setTitle(translationsFeeFormatted);
            this.mLabelNext.setTitle(translationsFromAmount);
            this.mValueNext.setTitle(translationsFromAmountFormatted);
            this.mLabelBalance.setTitle(translationsFromCurrency);
            this.mValueBalance.setTitle(translationsFxRate);
            this.mLabelWithdrawal.setTitle(translationsFxRateFormatted);
            this.mValueWithdrawal.setTitle(translationsMessage);
            this.mLabelRules.setTitle(translationsRecipientAmount);
            this.mValueRules.setTitle(translationsRecipientEmail);
            this.mButtonNext.setTitle(translationsRecipientName);
            TextViewBindingAdapter.setText(this.mLabelButton, translationsThankYou);
            this.mLabelSecondary.setTitle(translationsToAmount);
            this.mButtonSecondary.setTitle(translationsToAmountFormatted);
            this.mLabelFooter.setTitle(translationsToCurrency);
            this.mValueFooter.setTitle(translationsTotalCost);
        }
        // These five rows are driven only by TopupSummary, and the Summary block writes none of
        // them, so each of the nineteen rows has exactly one value source.
        if ((dirtyFlags & 0x480000L) != 0) {
            this.mValueAmount.getRoot().setVisibility(topupSummaryCardNumberVisibility);
            this.mValueAmount.setValue(topupSummaryCardNumber);
            this.mValueTotal.getRoot().setVisibility(topupSummaryFeeFormattedVisibility);
            this.mValueTotal.setValue(topupSummaryFeeFormatted);
            this.mValueNext.getRoot().setVisibility(topupSummaryFromAmountFormattedVisibility);
            this.mValueNext.setValue(topupSummaryFromAmountFormatted);
            this.mLabelWithdrawal.getRoot().setVisibility(topupSummaryFxRateFormattedVisibility);
            this.mLabelWithdrawal.setValue(topupSummaryFxRateFormatted);
            this.mButtonSecondary.getRoot().setVisibility(topupSummaryToAmountFormattedVisibility);
            this.mButtonSecondary.setValue(topupSummaryToAmountFormatted);
        }
        // Flushes each child binding at once so that the values, titles and visibility pushed
        // above take effect within this pass. A child with nothing pending does no work.
        ViewDataBinding.executeBindingsOn(mLabelNext);
        ViewDataBinding.executeBindingsOn(mLabelSecondary);
        ViewDataBinding.executeBindingsOn(mButtonNext);
        ViewDataBinding.executeBindingsOn(mValueRules);
        ViewDataBinding.executeBindingsOn(mValueFooter);
        ViewDataBinding.executeBindingsOn(mLabelBalance);
        ViewDataBinding.executeBindingsOn(mLabelFooter);
        ViewDataBinding.executeBindingsOn(mLabelTotal);
        ViewDataBinding.executeBindingsOn(mValueFee);
        ViewDataBinding.executeBindingsOn(mLabelRules);
        ViewDataBinding.executeBindingsOn(mLabelAmount);
        ViewDataBinding.executeBindingsOn(mLabelFee);
        ViewDataBinding.executeBindingsOn(mValueBalance);
        ViewDataBinding.executeBindingsOn(mValueWithdrawal);
        ViewDataBinding.executeBindingsOn(mValueNext);
        ViewDataBinding.executeBindingsOn(mButtonSecondary);
        ViewDataBinding.executeBindingsOn(mLabelWithdrawal);
        ViewDataBinding.executeBindingsOn(mValueTotal);
        ViewDataBinding.executeBindingsOn(mValueAmount);
    }
}
