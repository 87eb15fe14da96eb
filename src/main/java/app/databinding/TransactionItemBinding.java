/*
 * Concrete binding for one transaction row that shows a Transactions item's amount, type,
 * description, status and date in five texts, and forwards a tap on the row to an
 * AccountViewModel. setTransactions and setHandler store their values, set dirty bits and request
 * rebinds. executeBindings takes and clears the bits under the lock and redraws the texts when the
 * item changed or everything was invalidated. The click listener is attached to the root only on a
 * full invalidate. It reads the current handler and item when tapped, so replacing them needs no
 * new listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.Transactions;

import app.account.AccountViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welreren.app.welreren.generated.callback.OnClickListener;
import app.dialog.ViewUtilsKtKt;

public class TransactionItemBinding extends TransactionsBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the line view is found by id, in slot 6; the other slots hold the root and the views
   * found by their binding tags.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line, 6);
  }

  // views
  private final ConstraintLayout mboundView0;
  // listeners
  private final View.OnClickListener mCallback1;

  public TransactionItemBinding(final DataBindingComponent bindingComponent,
      final View root) {
    // Seven slots: the root, the five text views and the id-only line.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private TransactionItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
      , (AppCompatTextView) bindings[2]
      , (AppCompatTextView) bindings[5]
      , (AppCompatTextView) bindings[1]
      , (View) bindings[6]
      , (AppCompatTextView) bindings[3]
      , (AppCompatTextView) bindings[4]
      );
    this.textOne.setTag(null);
    this.textTwo.setTag(null);
    this.textThree.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textFour.setTag(null);
    this.textFive.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the only bit that attaches the click listener, and it is also in the text mask, so
      // every text refreshes too.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable)  {
    boolean variableSet = true;
    // Id 1 is routed to setIndex, which stores nothing, and unknown ids return false.
    if (19 == variableId) {
      setTransactions((Transactions) variable);
    }
    else if (1 == variableId) {
      setIndex((Integer) variable);
    }
    else if (45 == variableId) {
      setHandler((AccountViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTransactions(final Transactions Transactions) {
    this.transactions = Transactions;
    synchronized(this) {
      // Bit 0x1 is in mask 0x9, which refreshes all five texts.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  public void setHandler(final AccountViewModel Handler) {
    this.viewModel = Handler;
    synchronized(this) {
      // Bit 0x4 is not tested in executeBindings, because the click callback reads viewModel at
      // click time, so a new handler takes effect without redrawing the views.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }
  public void setIndex(int index) {
    // the index is not bound in this layout
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  /**
   * Reads viewModel and transactions when the click happens, so the values last set are used. With
   * no handler the click does nothing, while a null transactions is still passed to
   * selectTransaction.
   */
  @Override
  public final void _internalCallbackOnClick(final int sourceId , final View callbackArg_0) {
    // Handler Function
    final AccountViewModel handler = viewModel;
    // Argument
    final Transactions androidDataBindingModelTransactions = transactions;
    // Null Checks
    final boolean androidDataBindingJavaDataModuleModelTransactionsNullTxHandlerJavaLangObjectNull = (handler != null);
    if (androidDataBindingJavaDataModuleModelTransactionsNullTxHandlerJavaLangObjectNull) {

      handler.selectTransaction(androidDataBindingModelTransactions);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and then clearing under the lock means setter calls made during the pass set bits
      // for the next pass.
      mDirtyFlags = 0;
    }
    final Transactions androidDataBindingModelTransactions = transactions;
    String androidDataBindingModelTransactionsTypeLocal = null;
    String androidDataBindingModelTransactionsDescription = null;
    String NullTxAt10StringAndroidDataBindingModelTransactionsAmount = null;
    String NullTxAt10Substring010AndroidDataBindingModelTransactionsTime = null;
    String androidDataBindingModelTransactionsStatus = null;

    // Mask 0x9 means the item changed or a full invalidate ran. With a null transactions every
    // local stays null and each view is given null.
    if ((dirtyFlags & 0x9L) != 0) {
      String androidDataBindingModelTransactionsTime = null;
      if (androidDataBindingModelTransactions != null) {
        androidDataBindingModelTransactionsTime = androidDataBindingModelTransactions.getTime();
        NullTxAt10StringAndroidDataBindingModelTransactionsAmount = androidDataBindingModelTransactions.getAmount();
        androidDataBindingModelTransactionsTypeLocal = androidDataBindingModelTransactions.getTypeLocal();
        androidDataBindingModelTransactionsDescription = androidDataBindingModelTransactions.getDescription();
        androidDataBindingModelTransactionsStatus = androidDataBindingModelTransactions.getStatus();
      }
      // A null time leaves the date text null; otherwise substring(0, 10) keeps characters 0 to 9
      // and needs at least 10 characters, or it throws StringIndexOutOfBoundsException.
      if (androidDataBindingModelTransactionsTime != null) {
        // only the date part of the timestamp is shown
        NullTxAt10Substring010AndroidDataBindingModelTransactionsTime = androidDataBindingModelTransactionsTime.substring(0, 10);
      }
    }
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.textOne, NullTxAt10StringAndroidDataBindingModelTransactionsAmount);
      TextViewBindingAdapter.setText(this.textTwo, androidDataBindingModelTransactionsTypeLocal);
      TextViewBindingAdapter.setText(this.textThree, androidDataBindingModelTransactionsDescription);
      // The status goes through ViewUtilsKtKt.setStatusText rather than plain setText.
      ViewUtilsKtKt.setStatusText(this.textFour, androidDataBindingModelTransactionsStatus);
      TextViewBindingAdapter.setText(this.textFive, NullTxAt10Substring010AndroidDataBindingModelTransactionsTime);
    }
    // Only the 0x8 bit from invalidateAll gets here, so the listener is attached in the first pass
    // and again after any later invalidateAll.
    if ((dirtyFlags & 0x8L) != 0) {
      this.mboundView0.setOnClickListener(mCallback1);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): transactions
      flag 2 (0x4L): handler
      flag 3 (0x8L): null
    flag mapping end*/
}
