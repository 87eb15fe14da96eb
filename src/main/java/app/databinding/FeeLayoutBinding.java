/*
 * Lays out a fee screen as five included sub-bindings inside a scroll view, sets each one's
 * section title from Books.text and drives them as children. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to all five children, so the parent and its
 * includes are refreshed, queried and observed together. A change a child reports with field id 0
 * ORs a bit into dirtyFlags. The section titles are written only when the full-rebind bit 0x40 is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welreren.app.welreren.data.model.Books;

import app.fees.FeesViewModel;

public class FeeLayoutBinding extends BaseBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;

  @NonNull
  private final NestedScrollView scrollView;

  @NonNull
  private final LinearLayoutCompat containerLayout;

  private long dirtyFlags = -1L;

  static {
    // Seven slots in all. The includes are declared inside the view at slot 1 and fill slots 2 to
    // 6 with the five layouts listed, in the same order.
    INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    INCLUDES.setIncludes(1, new String[]{"layout_fee", "layout_fee", "layout_fee_transfer", "layout_fee_table", "layout_fee_table"}, new int[]{2, 3, 4, 5, 6}, new int[]{com.welreren.app.welreren.R.layout.layout_fee, com.welreren.app.welreren.R.layout.layout_fee, com.welreren.app.welreren.R.layout.layout_fee_transfer, com.welreren.app.welreren.R.layout.layout_fee_table, com.welreren.app.welreren.R.layout.layout_fee_table});
    VIEWS_WITH_IDS = null;
  }

  public FeeLayoutBinding(@NonNull DataBindingComponent db, @NonNull View root) {
    this(db, root, ViewDataBinding.mapBindings(db, root, 7, INCLUDES, VIEWS_WITH_IDS));
  }

  private FeeLayoutBinding(DataBindingComponent db, @NonNull View root, Object[] bindings) {
    // The 5 is the number of local fields this binding observes, one per included binding,
    // matching cases 0 to 4 in onFieldChange.
    super(db, root, 5
        , (LabelListBinding) bindings[2]
        , (ListBinding2) bindings[5]
        , (TextListBinding) bindings[4]
        , (LabelListBinding) bindings[3]
        , (ListBinding2) bindings[6]
        );
    // Registers the child as contained by this binding, so the child's rebinds are scheduled
    // through this parent.
    setContainedBinding(this.destFees);
    setContainedBinding(this.destFeesList);
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.containerLayout = (LinearLayoutCompat) bindings[1];
    this.containerLayout.setTag(null);
    setContainedBinding(this.depTxDetail);
    setContainedBinding(this.feeDetails);
    setContainedBinding(this.feeDetailsList);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x40L;
    }
    // Children are invalidated as well, so a full refresh of the parent also rebinds every
    // include.
    destFees.invalidateAll();
    feeDetails.invalidateAll();
    depTxDetail.invalidateAll();
    destFeesList.invalidateAll();
    feeDetailsList.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any single child is enough to return true, even when this binding's own
    // flags are clear.
    if (destFees.hasPendingBindings()) {
        return true;
    }
    if (feeDetails.hasPendingBindings()) {
        return true;
    }
    if (depTxDetail.hasPendingBindings()) {
        return true;
    }
    if (destFeesList.hasPendingBindings()) {
        return true;
    }
    if (feeDetailsList.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (45 == variableId) {
      setState((FeesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable FeesViewModel State) {
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each include gets the same owner, so any lifecycle-aware data inside them is observed on the
    // parent's lifecycle.
    destFees.setLifecycleOwner(lifecycleOwner);
    feeDetails.setLifecycleOwner(lifecycleOwner);
    depTxDetail.setLifecycleOwner(lifecycleOwner);
    destFeesList.setLifecycleOwner(lifecycleOwner);
    feeDetailsList.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Cases 0 to 4 match the local field ids; an id outside that range returns false and schedules
    // no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleFee((TextListBinding) object, fieldId);
      case 1 :
        return onChangeTransferFee((ListBinding2) object, fieldId);
      case 2 :
        return onChangeTableFee((ListBinding2) object, fieldId);
      case 3 :
        return onChangeWithdrawalLabel((LabelListBinding) object, fieldId);
      case 4 :
        return onChangeTableTotal((LabelListBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleFee(TextListBinding object, int fieldId) {
    // Only fieldId 0 marks the binding dirty and returns true; every other field id from the child
    // returns false. The four handlers below follow the same pattern with bits 0x2 to 0x10.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTransferFee(ListBinding2 object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTableFee(ListBinding2 object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeWithdrawalLabel(LabelListBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTableTotal(LabelListBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
      // section titles are only set on a full rebind
      if ((dirtyFlags & 0x40L) != 0) {

          // Each section's title comes from Books.text with a fixed key. The titles are set before
          // the children execute below, so they appear within this same pass.
          destFees.setLabel(Books.text("deposit"));

          destFeesList.setTitle(Books.text("local_money_in_countries_list"));

          depTxDetail.setText(Books.text("internal_transfer_send_receive"));

          feeDetails.setLabel(Books.text("withdrawal"));

          feeDetailsList.setTitle(Books.text("local_money_out_countries_list"));
      }
    // The children run on every pass whatever bits were set, so pending changes inside any include
    // are applied here.
    ViewDataBinding.executeBindingsOn(this.destFees);
    ViewDataBinding.executeBindingsOn(this.feeDetails);
    ViewDataBinding.executeBindingsOn(this.depTxDetail);
    ViewDataBinding.executeBindingsOn(this.destFeesList);
    ViewDataBinding.executeBindingsOn(this.feeDetailsList);
  }
}
