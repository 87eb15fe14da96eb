/*
 * Abstract binding that keeps five included section bindings for a fees screen, assigned once in
 * the constructor, and exposes them again under other names. Transfer fees map to depTxDetail,
 * deposit fees and countries to destFees and destFeesList, and withdrawal fees and countries to
 * feeDetails and feeDetailsList. Subclasses supply setState.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.fees.FeesViewModel;

public abstract class BaseBinding2 extends ViewDataBinding {
  public final LabelListBinding destFees;

  public final ListBinding2 destFeesList;

  public final TextListBinding depTxDetail;

  public final LabelListBinding feeDetails;

  public final ListBinding2 feeDetailsList;

  protected BaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LabelListBinding destFees, ListBinding2 destFeesList, TextListBinding depTxDetail,
      LabelListBinding feeDetails, ListBinding2 feeDetailsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.destFees = destFees;
    this.destFeesList = destFeesList;
    this.depTxDetail = depTxDetail;
    this.feeDetails = feeDetails;
    this.feeDetailsList = feeDetailsList;
  }

  public abstract void setState(FeesViewModel viewModel);

  // The screen (CheckFeesFragment) reads the sections under these names.
  public TextListBinding getTransferFees() {
    // Transfer fees are the only text-list section, while the other four getters return label
    // lists or plain lists.
    return depTxDetail;
  }

  public LabelListBinding getDepositFees() {
    return destFees;
  }

  public LabelListBinding getWithdrawalFees() {
    return feeDetails;
  }

  public ListBinding2 getDepositCountries() {
    return destFeesList;
  }

  public ListBinding2 getWithdrawalCountries() {
    return feeDetailsList;
  }
}
