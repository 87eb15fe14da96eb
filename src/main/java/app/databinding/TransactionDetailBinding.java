/*
 * Binds a transaction detail screen to a TransactionDetailViewModel and to a map of display
 * strings. The screen is a header with two labels, eight included info-table rows and an included
 * transaction footer. executeBindings reads the view model's detail LiveData to fill each row's
 * value and hide rows whose value is null, passes the transaction LiveData value to the footer,
 * and looks up the captions in the strings map by fixed keys. The two LiveData are registered as
 * local fields 5 and 9, so each value change comes back through onFieldChange, sets a dirty bit
 * and triggers another pass. The lifecycle owner is passed on to the included bindings, and every
 * pass ends by executing them.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.Transactions;
import com.welreren.app.welreren.data.model.TransactionsDetail;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

import ui.transactiondetail.TransactionDetailViewModel;

public class TransactionDetailBinding extends ItemDetailBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES;
	@Nullable
	private static final SparseIntArray VIEW_ID_MAP;

	static {
		// The 19 entries match the 19 slots from mapBindings. setIncludes places the included
		// layouts inside the view in slot 1, the header: slot 4 is item_trade_hist and slots 5 to
		// 12 are layout_info_table.
		INCLUDES = new ViewDataBinding.IncludedLayouts( 19 );
		INCLUDES.setIncludes( 1, new String[]{"item_trade_hist", "layout_info_table", "layout_info_table", "layout_info_table", "layout_info_table", "layout_info_table", "layout_info_table", "layout_info_table", "layout_info_table"}, new int[]{4, 5, 6, 7, 8, 9, 10, 11, 12}, new int[]{R.layout.item_trade_hist, R.layout.layout_info_table, R.layout.layout_info_table, R.layout.layout_info_table, R.layout.layout_info_table, R.layout.layout_info_table, R.layout.layout_info_table, R.layout.layout_info_table, R.layout.layout_info_table} );
		VIEW_ID_MAP = new SparseIntArray();
		// Slots 13 to 18 are found by id. Slots 2 and 3, the two header labels, are filled by
		// mapBindings without an entry here.
		VIEW_ID_MAP.put( R.id.toolbar, 13 );
		VIEW_ID_MAP.put( R.id.scrollView, 14 );
		VIEW_ID_MAP.put( R.id.line1, 15 );
		VIEW_ID_MAP.put( R.id.line2, 16 );
		VIEW_ID_MAP.put( R.id.line3, 17 );
		VIEW_ID_MAP.put( R.id.layoutCancel, 18 );
	}

	private final ConstraintLayout layoutRoot;
	private final ConstraintLayout layoutHeader;

	/**
	 * Bits 1 to 1024 are set by the onChange methods for local fields 0 to 10. 2048 means a new
	 * view model, 4096 new strings and 8192 a full invalidation. The value stays -1 only until the
	 * constructor calls invalidateAll.
	 */
	private long dirtyFlags = -1L;

	/**
	 * Instantiates a new Transaction detail binding.
	 *
	 * @param bindingComponent the binding component
	 * @param view             the view
	 */
	public TransactionDetailBinding( @Nullable final DataBindingComponent bindingComponent, @NonNull final View view ) {
		this( bindingComponent, view, ViewDataBinding.mapBindings( bindingComponent, view, 19, INCLUDES, VIEW_ID_MAP ) );
	}

	private TransactionDetailBinding( @Nullable final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] objects ) {
		// A local field count of 11 matches cases 0 to 10 in onFieldChange. The slots are cast and
		// passed in the order ItemDetailBinding's constructor declares them, so moving a slot
		// means changing both the include or id tables and this cast.
		super( bindingComponent, view, 11, (InfoTableBinding) objects[6], (AppCompatTextView) objects[2], (AppCompatTextView) objects[3], (InfoTableBinding) objects[9], (InfoTableBinding) objects[10], (Group) objects[18], (View) objects[15], (View) objects[16], (View) objects[17], (InfoTableBinding) objects[12], (NestedScrollView) objects[14], (InfoTableBinding) objects[7], (InfoTableBinding) objects[8], (WelrerenToolbar) objects[13], (InfoTableBinding) objects[11], (InfoTableBinding) objects[5], (TransactionsBinding) objects[4] );
		// setContainedBinding registers each included binding as a child of this one.
		this.setContainedBinding( this.firstField );
		this.firstLabel.setTag( null );
		this.secondLabel.setTag( null );
		this.setContainedBinding( this.secondField );
		this.setContainedBinding( this.thirdField );
		this.layoutRoot = (ConstraintLayout) objects[0];
		this.layoutRoot.setTag( null );
		this.layoutHeader = (ConstraintLayout) objects[1];
		this.layoutHeader.setTag( null );
		this.setContainedBinding( this.fourthField );
		this.setContainedBinding( this.fifthField );
		this.setContainedBinding( this.sixthField );
		this.setContainedBinding( this.seventhField );
		this.setContainedBinding( this.eighthField );
		this.setContainedBinding( this.footer );
		this.setRootTag( view );
		this.invalidateAll();
	}

	@Override
	protected boolean onFieldChange( final int mLocalFieldId, final Object mObj, final int mFieldId ) {
		// The case number is the local field index given to updateLiveDataRegistration: 5 for the
		// transaction and 9 for the detail. Each handler sets its own dirty bit and returns true,
		// which asks for a rebind.
		switch ( mLocalFieldId ) {
			case 0:
				return this.onChangeLayoutAmount( (InfoTableBinding) mObj, mFieldId );
			case 1:
				return this.onChangeLayoutFee( (InfoTableBinding) mObj, mFieldId );
			case 2:
				return this.onChangeParams( (TransactionsBinding) mObj, mFieldId );
			case 3:
				return this.onChangeLayoutFxRate( (InfoTableBinding) mObj, mFieldId );
			case 4:
				return this.onChangeLayoutMessage( (InfoTableBinding) mObj, mFieldId );
			case 5:
				return this.onChangeTransaction( (MutableLiveData<Transactions>) mObj, mFieldId );
			case 6:
				return this.onChangeLayoutSentAmount( (InfoTableBinding) mObj, mFieldId );
			case 7:
				return this.onChangeLayoutCancel( (InfoTableBinding) mObj, mFieldId );
			case 8:
				return this.onChangeLayoutSettled( (InfoTableBinding) mObj, mFieldId );
			case 9:
				return this.onChangeDetail( (MutableLiveData<TransactionsDetail>) mObj, mFieldId );
			case 10:
				return this.onChangeLayoutTotal( (InfoTableBinding) mObj, mFieldId );
		}
		return false;
	}

	@SuppressLint("RestrictedApi")
	@Override
	public void setLifecycleOwner( final LifecycleOwner lifecycleOwner ) {
		// LiveData registered by executeBindings is observed through the lifecycle owner. The same
		// owner is also given to each of the nine included bindings.
		super.setLifecycleOwner( lifecycleOwner );
		this.footer.setLifecycleOwner( lifecycleOwner );
		this.eighthField.setLifecycleOwner( lifecycleOwner );
		this.firstField.setLifecycleOwner( lifecycleOwner );
		this.fifthField.setLifecycleOwner( lifecycleOwner );
		this.sixthField.setLifecycleOwner( lifecycleOwner );
		this.secondField.setLifecycleOwner( lifecycleOwner );
		this.thirdField.setLifecycleOwner( lifecycleOwner );
		this.seventhField.setLifecycleOwner( lifecycleOwner );
		this.fourthField.setLifecycleOwner( lifecycleOwner );
	}

	@Override
	public boolean setVariable( final int variableId, @Nullable final Object value ) {
		boolean variableSet = true;
		// 45 and 25 are the ids that setViewModel and setStrings notify. Any other id returns
		// false.
		if (  45 == variableId  ) {
			this.setViewModel( (TransactionDetailViewModel) value );
		}
		else if (  25 == variableId  ) {
			this.setStrings( (Map<String, String>) value );
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setStrings( @Nullable final Map<String, String> strings ) {
		this.strings = strings;
		synchronized ( this ) {
			// 4096 is part of mask 12288 only, so a new strings map refreshes the captions but not
			// the row values or visibility.
			this.dirtyFlags |= 4096L;
		}
		this.notifyPropertyChanged( 25 );
		super.requestRebind();
	}

	/**
	 * Sets view model.
	 *
	 * @param viewModel the view model
	 */
	@Override
	public void setViewModel( @Nullable final TransactionDetailViewModel viewModel ) {
		this.viewModel = viewModel;
		synchronized ( this ) {
			// 2048 is part of both 10272 and 10752, so a new view model makes the next pass
			// re-read and re-register both LiveData.
			this.dirtyFlags |= 2048L;
		}
		this.notifyPropertyChanged( 45 );
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		TransactionDetailViewModel viewModel;
		String messageValue;
		String totalCostValue;
		String sentAmountValue;
		String fxRateValue;
		String settledAmountValue;
		String amountValue;
		String fee;
		String cd;
		TransactionsDetail transactionsDetail;
		Map<String, String> strings;
		synchronized ( this ) {
			dirtyFlags = this.dirtyFlags;
			// The flags are copied and cleared under the lock, so a LiveData change that arrives
			// during this pass sets fresh bits and schedules another pass.
			this.dirtyFlags = 0L;
		}
		viewModel = this.viewModel;
		strings = this.strings;
		int firstFieldV = 0;
		int secondFieldV = 0;
		int thirdFieldV = 0;
		int fourthFieldV = 0;
		int fifthFieldV = 0;
		int sixthFieldV = 0;
		int seventhFieldV = 0;
		int eighthFieldV = 0;
		messageValue = null;
		totalCostValue = null;
		sentAmountValue = null;
		fxRateValue = null;
		settledAmountValue = null;
		amountValue = null;
		fee = null;
		cd = null;
		final long dirtyFlagsNew = dirtyFlags;
		LiveData detailData = null;
		LiveData transactionData = null;
		Transactions transactionValue;
		int isMessageNullV = 0;
		int isTotalCostNullV = 0;
		int isSentAmountNullV = 0;
		int isFxRateNullV = 0;
		int isAmountNullV = 0;
		int isSettledAmountNullV = 0;
		int isFeeNullV = 0;
		int isCdNullV = 0;
		// 10272 is 8192 + 2048 + 32: a full invalidation, a new view model, or a change in the
		// transaction LiveData. For example, after setViewModel the flags are 2048, and 2048 &
		// 10272 is not 0.
		if (  (  dirtyFlagsNew & 10272L  ) != 0L || (  dirtyFlagsNew & 10240L  ) != 0L  ) {
			if (  viewModel != null  ) {
				transactionData = viewModel.getTransactionLiveData();
			}
			// Registering on every pass keeps local field 5 attached to the current view model's
			// LiveData. Passing null, which happens when there is no view model, drops the earlier
			// registration.
			this.updateLiveDataRegistration( 5, transactionData );
			if (  transactionData != null  ) {
				transactionValue = (Transactions) transactionData.getValue();
			}
			else {
				transactionValue = null;
			}
		}
		else {
			transactionValue = null;
		}
		// 10752 is 8192 + 2048 + 512, which adds the detail LiveData change. A strings-only change
		// (4096) skips this block, and the rows keep their earlier values and visibility.
		if (  (  dirtyFlags & 10752L  ) != 0L  ) {
			if (  viewModel != null  ) {
				detailData = viewModel.getDetailLiveData();
			}
			this.updateLiveDataRegistration( 9, detailData );
			if (  detailData != null  ) {
				transactionsDetail = (TransactionsDetail) detailData.getValue();
			}
			else {
				transactionsDetail = null;
			}
			if (  transactionsDetail != null  ) {
				messageValue = transactionsDetail.getMessage();
				totalCostValue = transactionsDetail.getTotalCost();
				fxRateValue = transactionsDetail.getFxRate();
				amountValue = transactionsDetail.getAmount();
				cd = transactionsDetail.getCd();
				settledAmountValue = transactionsDetail.getSettledAmount();
				sentAmountValue = transactionsDetail.getSentAmount();
				fee = transactionsDetail.getFee();
			}
			// Each value is turned into a 1 or 0 flag. When transactionsDetail is null, for
			// example before the LiveData has a value, all eight values stay null and all eight
			// flags are 1.
			isMessageNullV = (  messageValue == null  ) ? 1 : 0;
			isTotalCostNullV = (  totalCostValue == null  ) ? 1 : 0;
			isFxRateNullV = (  fxRateValue == null  ) ? 1 : 0;
			isAmountNullV = (  amountValue == null  ) ? 1 : 0;
			isCdNullV = (  cd == null  ) ? 1 : 0;
			isSettledAmountNullV = (  settledAmountValue == null  ) ? 1 : 0;
			isSentAmountNullV = (  sentAmountValue == null  ) ? 1 : 0;
			isFeeNullV = (  fee == null  ) ? 1 : 0;
			if (  (  dirtyFlags & 10752L  ) != 0L  ) {
				if (  isMessageNullV != 0  ) {
					dirtyFlags |= 33554432L;
				}
				else {
					dirtyFlags |= 16777216L;
				}
			}
			if (  (  dirtyFlags & 10752L  ) != 0L  ) {
				if (  isTotalCostNullV != 0  ) {
					dirtyFlags |= 2097152L;
				}
				else {
					dirtyFlags |= 1048576L;
				}
			}
			if (  (  dirtyFlags & 10752L  ) != 0L  ) {
				if (  isFxRateNullV != 0  ) {
					dirtyFlags |= 8388608L;
				}
				else {
					dirtyFlags |= 4194304L;
				}
			}
			if (  (  dirtyFlags & 10752L  ) != 0L  ) {
				if (  isAmountNullV != 0  ) {
					dirtyFlags |= 32768L;
				}
				else {
					dirtyFlags |= 16384L;
				}
			}
			if (  (  dirtyFlags & 10752L  ) != 0L  ) {
				if (  isCdNullV != 0  ) {
					dirtyFlags |= 524288L;
				}
				else {
					dirtyFlags |= 262144L;
				}
			}
			if (  (  dirtyFlags & 10752L  ) != 0L  ) {
				if (  isSettledAmountNullV != 0  ) {
					dirtyFlags |= 134217728L;
				}
				else {
					dirtyFlags |= 67108864L;
				}
			}
			if (  (  dirtyFlags & 10752L  ) != 0L  ) {
				if (  isSentAmountNullV != 0  ) {
					dirtyFlags |= 131072L;
				}
				else {
					dirtyFlags |= 65536L;
				}
			}
			if (  (  dirtyFlags & 10752L  ) != 0L  ) {
				if (  isFeeNullV != 0  ) {
					dirtyFlags |= 536870912L;
				}
				else {
					dirtyFlags |= 268435456L;
				}
			}
			// 8 is View.GONE and 0 is View.VISIBLE. For example, a detail whose fee alone is null
			// gives secondFieldV 8 and the other seven rows 0, so only the fee row is hidden.
			fourthFieldV = isMessageNullV != 0 ? 8 : 0;
			seventhFieldV = isTotalCostNullV != 0 ? 8 : 0;
			thirdFieldV = isFxRateNullV != 0 ? 8 : 0;
			firstFieldV = isAmountNullV != 0 ? 8 : 0;
			eighthFieldV = isCdNullV != 0 ? 8 : 0;
			sixthFieldV = isSettledAmountNullV != 0 ? 8 : 0;
			fifthFieldV = isSentAmountNullV != 0 ? 8 : 0;
			secondFieldV = isFeeNullV != 0 ? 8 : 0;
		}
		String amountText = null;
		String totalCostText = null;
		String cancelText = null;
		String feeText = null;
		String sentAmountText = null;
		String messageText = null;
		String settledAmountText = null;
		String cdText = null;
		String previousText = null;
		String fxRateText = null;
		// 12288 is 8192 + 4096: a full invalidation or new strings. When the map is null, every
		// caption stays null and is still written below.
		if (  (  dirtyFlags & 12288L) != 0 && strings != null  ) {
			amountText = strings.get( "amount" );
			totalCostText = strings.get( "total_cost" );
			cancelText = strings.get( "cancel" );
			feeText = strings.get( "fee" );
			sentAmountText = strings.get( "sent_amount" );
			messageText = strings.get( "message" );
			settledAmountText = strings.get( "settled_amount" );
			cdText = strings.get( "cd" );
			previousText = strings.get( "previous" );
			// The third row's caption comes from the key fx_rate_formatted, while its value comes
			// from getFxRate.
			fxRateText = strings.get( "fx_rate_formatted" );
		}
		// Each row takes its value from a different getter: amount, fee, fx rate, message, sent
		// amount, settled amount, total cost and cd, for rows one to eight.
		if (  (  dirtyFlags & 10752L  ) != 0  ) {
			this.firstField.getRoot().setVisibility( firstFieldV );
			this.firstField.setSecondaryText( amountValue );
			this.secondField.getRoot().setVisibility( secondFieldV );
			this.secondField.setSecondaryText( fee );
			this.thirdField.getRoot().setVisibility( thirdFieldV );
			this.thirdField.setSecondaryText( fxRateValue );
			this.fourthField.getRoot().setVisibility( fourthFieldV );
			this.fourthField.setSecondaryText( messageValue );
			this.fifthField.getRoot().setVisibility( fifthFieldV );
			this.fifthField.setSecondaryText( sentAmountValue );
			this.sixthField.getRoot().setVisibility( sixthFieldV );
			this.sixthField.setSecondaryText( settledAmountValue );
			this.seventhField.getRoot().setVisibility( seventhFieldV );
			this.seventhField.setSecondaryText( totalCostValue );
			this.eighthField.getRoot().setVisibility( eighthFieldV );
			this.eighthField.setSecondaryText( cd );
		}
		if (  (  dirtyFlags & 12288L) != 0  ) {
			this.firstField.setPrimaryText( amountText );
			// The header labels take the captions stored under previous and cancel. They are not
			// tied to any row.
			TextViewBindingAdapter.setText( this.firstLabel, previousText );
			TextViewBindingAdapter.setText( this.secondLabel, cancelText );
			this.secondField.setPrimaryText( feeText );
			this.thirdField.setPrimaryText( fxRateText );
			this.fourthField.setPrimaryText( messageText );
			this.fifthField.setPrimaryText( sentAmountText );
			this.sixthField.setPrimaryText( settledAmountText );
			this.seventhField.setPrimaryText( totalCostText );
			this.eighthField.setPrimaryText( cdText );
		}
		// The footer receives null whenever there is no view model or the transaction LiveData has
		// no value.
		if (  (  dirtyFlags & 10272L  ) != 0  ) {
			this.footer.setTransactions( transactionValue );
		}
		// Running the included bindings here means the values set above reach their views in this
		// same pass, not in a later frame.
		ViewDataBinding.executeBindingsOn( this.footer );
		ViewDataBinding.executeBindingsOn( this.eighthField );
		ViewDataBinding.executeBindingsOn( this.firstField );
		ViewDataBinding.executeBindingsOn( this.fifthField );
		ViewDataBinding.executeBindingsOn( this.sixthField );
		ViewDataBinding.executeBindingsOn( this.secondField );
		ViewDataBinding.executeBindingsOn( this.thirdField );
		ViewDataBinding.executeBindingsOn( this.seventhField );
		ViewDataBinding.executeBindingsOn( this.fourthField );
	}

	/**
	 * Whether this binding or any of its included bindings has pending changes.
	 *
	 * @return true if bindings are pending
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized ( this ) {
			if (  this.dirtyFlags != 0L  ) return true;
		}
		// The binding is pending if its own flags are set or if any of its nine included bindings
		// is pending.
		return this.footer.hasPendingBindings() || this.eighthField.hasPendingBindings() || this.firstField.hasPendingBindings() || this.fifthField.hasPendingBindings() || this.sixthField.hasPendingBindings() || this.secondField.hasPendingBindings() || this.thirdField.hasPendingBindings() || this.seventhField.hasPendingBindings() || this.fourthField.hasPendingBindings();
	}

	@Override
	public void invalidateAll() {
		synchronized ( this ) {
			// 8192 is part of every mask (10272, 10752 and 12288), so the next pass rebuilds
			// everything. Each included binding is invalidated too.
			this.dirtyFlags = 8192L;
		}
		this.footer.invalidateAll();
		this.eighthField.invalidateAll();
		this.firstField.invalidateAll();
		this.fifthField.invalidateAll();
		this.sixthField.invalidateAll();
		this.secondField.invalidateAll();
		this.thirdField.invalidateAll();
		this.seventhField.invalidateAll();
		this.fourthField.invalidateAll();
		super.requestRebind();
	}

	private boolean onChangeLayoutCancel( final InfoTableBinding mObj, final int fieldId ) {
		// Only field id 0 is handled. Any other id returns false without setting a dirty bit.
		if (  fieldId != 0  ) return false;
		synchronized ( this ) {
			this.dirtyFlags |= 128L;
		}
		return true;
	}

	private boolean onChangeLayoutFxRate( final InfoTableBinding mObj, final int fieldId ) {
		if (  fieldId != 0  ) return false;
		synchronized ( this ) {
			this.dirtyFlags |= 8L;
		}
		return true;
	}

	private boolean onChangeLayoutTotal( final InfoTableBinding mObj, final int fieldId ) {
		if (  fieldId != 0  ) return false;
		synchronized ( this ) {
			this.dirtyFlags |= 1024L;
		}
		return true;
	}

	private boolean onChangeLayoutMessage( final InfoTableBinding mObj, final int fieldId ) {
		if (  fieldId != 0  ) return false;
		synchronized ( this ) {
			this.dirtyFlags |= 16L;
		}
		return true;
	}

	private boolean onChangeLayoutAmount( final InfoTableBinding mObj, final int fieldId ) {
		if (  fieldId != 0  ) return false;
		synchronized ( this ) {
			this.dirtyFlags |= 1L;
		}
		return true;
	}

	private boolean onChangeLayoutSettled( final InfoTableBinding mObj, final int fieldId ) {
		if (  fieldId != 0  ) return false;
		synchronized ( this ) {
			this.dirtyFlags |= 256L;
		}
		return true;
	}

	private boolean onChangeLayoutSentAmount( final InfoTableBinding mObj, final int fieldId ) {
		if (  fieldId != 0  ) return false;
		synchronized ( this ) {
			this.dirtyFlags |= 64L;
		}
		return true;
	}

	private boolean onChangeLayoutFee( final InfoTableBinding mObj, final int fieldId ) {
		if (  fieldId != 0  ) return false;
		synchronized ( this ) {
			this.dirtyFlags |= 2L;
		}
		return true;
	}

	private boolean onChangeParams( final TransactionsBinding mObj, final int fieldId ) {
		if (  fieldId != 0  ) return false;
		synchronized ( this ) {
			this.dirtyFlags |= 4L;
		}
		return true;
	}

	private boolean onChangeDetail( final MutableLiveData<TransactionsDetail> mObj, final int fieldId ) {
		if (  fieldId != 0  ) return false;
		synchronized ( this ) {
			// 512 is part of mask 10752, so a new detail value reruns the row values and
			// visibility.
			this.dirtyFlags |= 512L;
		}
		return true;
	}

	private boolean onChangeTransaction( final MutableLiveData<Transactions> mObj, final int fieldId ) {
		if (  fieldId != 0  ) return false;
		synchronized ( this ) {
			// 32 is part of mask 10272, so a new transaction value is passed to the footer on the
			// next pass.
			this.dirtyFlags |= 32L;
		}
		return true;
	}

}
