/*
 * Abstract binding for a bottom-sheet list that holds a RecyclerView, a BottomSheetList model and
 * a CreateAccountViewModel, with subclasses implementing setModel and setData. getViewModel and
 * setViewModel are aliases of the data pair, so both names reach the same mData.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BottomSheetList;
import ui.join.CreateAccountViewModel;

public abstract class ListBinding extends ViewDataBinding {
  public final RecyclerView list;

  protected BottomSheetList mModel;

  protected CreateAccountViewModel mData;

  /**
   * sheetLayout is accepted but not kept, and only the RecyclerView is stored.
   */
  protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout sheetLayout, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setModel(BottomSheetList model);

  public abstract void setData(CreateAccountViewModel data);

  public BottomSheetList getModel() {
    return mModel;
  }

  public CreateAccountViewModel getData() {
    return mData;
  }

  // The sheet (BottomSheetList) sets the data under this name.
  public CreateAccountViewModel getViewModel() {
    return mData;
  }

  public void setViewModel(CreateAccountViewModel viewModel) {
    // Delegates to the subclass's setData so both names go through one implementation.
    setData(viewModel);
  }
}
