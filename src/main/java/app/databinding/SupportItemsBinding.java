/*
 * Binds a support screen made of three included support-item layouts, each with its own
 * TitleIconBinding2, to one label map. setLabels marks bit 0x8, and invalidateAll marks 0x10 and
 * also invalidates each child. Changes reported by the children land in bits 0x1, 0x2 and 0x4
 * through onFieldChange. executeBindings fills the title and subtitle of each child from six
 * labels, sets icons only on a full invalidate, and then runs each child's bindings in the same
 * pass. Pending state, invalidation and the lifecycle owner are passed down to all three children.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welreren.app.welreren.R;

import java.util.Map;

public class SupportItemsBinding extends TripleFieldBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The three includes take slots 1 to 3 of the root's binding array and share one layout,
        // so the children are told apart only by their slot.
        sIncludes.setIncludes(0, new String[]{"layout_support_item", "layout_support_item", "layout_support_item"},
                new int[]{1, 2, 3}, new int[]{R.layout.layout_support_item, R.layout.layout_support_item, R.layout.layout_support_item});
        sViewsWithIds = new SparseIntArray();
        // Slot 4 is the view with id line1, which is passed to the parent as a plain View.
        sViewsWithIds.put(R.id.line1, 4);
    }

    // Bit set of bound values that still have to be applied to the views.
    private long mDirtyFlags = -1;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public SupportItemsBinding(androidx.databinding.DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 5, sIncludes, sViewsWithIds));
    }
    private SupportItemsBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                @NonNull View root, Object[] bindings) {
        // A localFieldCount of 3 reserves local fields 0 to 2 for watching the three child
        // bindings.
        super(bindingComponent, root, 3
                , (app.databinding.TitleIconBinding2) bindings[2]
                , (app.databinding.TitleIconBinding2) bindings[1]
                , (android.view.View) bindings[4]
                , (app.databinding.TitleIconBinding2) bindings[3]
        );
        // setContainedBinding makes this binding the child's container, so a rebind the child
        // requests is routed through this binding.
        this.setContainedBinding(faqItem);
        this.setContainedBinding(inquiryItem);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setContainedBinding(feesItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so the first pass and any full refresh also reapply
        // their own values.
        inquiryItem.invalidateAll();
        faqItem.invalidateAll();
        feesItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here, because this binding's pass is what
        // executes the children.
        if (inquiryItem.hasPendingBindings()) {
            return true;
        }
        if (faqItem.hasPendingBindings()) {
            return true;
        }
        if (feesItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // Field ids 0, 1 and 2 map to bits 0x1, 0x2 and 0x4 through the X, Y and Z handlers; the
        // order of the cases does not matter.
        switch (localFieldId) {
            case 0 :
                return onChildXChanged((app.databinding.TitleIconBinding2) object, fieldId);
            case 2 :
                return onChildZChanged((app.databinding.TitleIconBinding2) object, fieldId);
            case 1 :
                return onChildYChanged((app.databinding.TitleIconBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChildXChanged(app.databinding.TitleIconBinding2 XObj, int fieldId) {
        // Only fieldId 0 is handled; other ids return false and set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChildZChanged(app.databinding.TitleIconBinding2 ZObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChildYChanged(app.databinding.TitleIconBinding2 YObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets any LiveData inside each child be observed on the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.inquiryItem.setLifecycleOwner(lifecycleOwner);
        this.faqItem.setLifecycleOwner(lifecycleOwner);
        this.feesItem.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setLabels((Map<String, String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabels(@Nullable Map<String, String> Labels) {
        this.mLabels = Labels;
        synchronized(this) {
            // 0x8 together with 0x10 forms mask 0x18 for the text block; the icons use 0x10 alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set by a concurrent setter survive for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.util.Map<String, String>labels = this.mLabels;
        java.lang.String labelsSupportInquiry = null;
        java.lang.String stringValueOfLabelsTableOfFees = null;
        java.lang.String labelsInquiry = null;
        java.lang.String labelsFaq = null;
        java.lang.String labelsSupportFaq = null;
        java.lang.String labelsSupportFees = null;
        java.lang.String labelsTableOfFees = null;

        // The child bits 0x1 to 0x4 lie outside 0x18, so a change in a child rewrites no text
        // here; only the child passes at the end run.
        if ((dirtyFlags & 0x18L) != 0) {


                // With a null map all six labels stay null; the fees subtitle then becomes the
                // four-letter text "null" via String.valueOf, while the other five setters get
                // null.
                if (labels != null) {
                    // read labels.get("inquiry")
                    labelsInquiry = labels.get("inquiry");
                    // read labels.get("support_faq")
                    labelsSupportFaq = labels.get("support_faq");
                    // read labels.get("support_inquiry")
                    labelsSupportInquiry = labels.get("support_inquiry");
                    // read labels.get("faq")
                    labelsFaq = labels.get("faq");
                    // read labels.get("table_of_fees")
                    labelsTableOfFees = labels.get("table_of_fees");
                    // read labels.get("support_fees")
                    labelsSupportFees = labels.get("support_fees");
                }


                // read String.valueOf(labels.get("table_of_fees"))
                stringValueOfLabelsTableOfFees = java.lang.String.valueOf(labelsTableOfFees);


                // read String.valueOf(labels.get("table_of_fees")).replace("\n","")
                stringValueOfLabelsTableOfFees = stringValueOfLabelsTableOfFees.replace("\n", "");
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.faqItem.setSubtitle(labelsFaq);
            this.faqItem.setTitle(labelsSupportFaq);
            this.inquiryItem.setSubtitle(labelsInquiry);
            this.inquiryItem.setTitle(labelsSupportInquiry);
            // The fees subtitle is the copy with newlines removed, e.g. "Table\nof fees" is shown
            // as "Tableof fees".
            this.feesItem.setSubtitle(stringValueOfLabelsTableOfFees);
            this.feesItem.setTitle(labelsSupportFees);
        }
        // Icons depend on no variable, so they are loaded only when 0x10 is set, which means after
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

                this.faqItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(),
                        R.drawable.faq));
                this.inquiryItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(),
                        R.drawable.inquiry));
                this.feesItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(),
                        R.drawable.table_of_fee));
        }
        // This runs last so each child applies the titles, subtitles and icons just set on it
        // within this same pass.
        ViewDataBinding.executeBindingsOn(this.inquiryItem);
        ViewDataBinding.executeBindingsOn(this.faqItem);
        ViewDataBinding.executeBindingsOn(this.feesItem);
    }

}
