/*
 * Binds a credit card list row: the inflated views are mapped, and a card and a view model are
 * pushed into them through a dirty-flag rebind cycle. setCard and setViewModel store their value,
 * set a bit (1 for the card, 2 for the view model) and request a rebind; invalidateAll sets bit 4.
 * executeBindings later reads and clears the bits under the lock and refreshes only the views
 * whose source changed. A click on the bound image returns through the shared OnClickListener to
 * _internalCallbackOnClick, which passes the current card to the view model.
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

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.CreditCard;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welreren.app.welreren.generated.callback.OnClickListener;
import app.creditcard.CreditCardViewModel;
import app.dialog.ViewUtilsKtKt;

public class CreditCardItemBinding
        extends CreditCardBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    @NonNull
    private final AppCompatImageView mboundView7;

    @NonNull
    private final AppCompatTextView expiryText;

    @NonNull
    private final AppCompatTextView numberText;
    // callback impls
    private final View.OnClickListener mCallback6;

    /**
     * All bits start set, but the constructor's invalidateAll replaces this value with bit 4
     * before any binding runs.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // dotLine is located by resource id rather than by binding tag and is placed in slot 8 of
        // the bindings array.
        sViewsWithIds.put(R.id.dotLine, 8);
    }

    public CreditCardItemBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills a nine-slot array, indices 0 to 8, which the private constructor then
        // unpacks by position.
        this(
                bindingComponent,
                root,
                ViewDataBinding
                        .mapBindings(
                                bindingComponent,
                                root,
                                9,
                                sIncludes,
                                sViewsWithIds));
    }

    private CreditCardItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (AppCompatTextView) bindings[2],
                (View) bindings[8],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[4]);

        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.numberLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView7 = (AppCompatImageView) bindings[3];
        this.mboundView7.setTag(null);
        this.expiryText = (AppCompatTextView) bindings[5];
        this.expiryText.setTag(null);
        this.numberText = (AppCompatTextView) bindings[7];
        this.numberText.setTag(null);

        this.nameLabel.setTag(null);
        this.expiryLabel.setTag(null);

        this.cvvLabel.setTag(null);
        setRootTag(root);
        // One click listener, source id 1, routes to _internalCallbackOnClick; it is attached only on full rebind
        // because it never changes.
        mCallback6 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so nothing is observed; returning false
        // requests no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        // Variable id 19 carries the card and id 45 carries the view model. Any other id returns
        // false, which tells the caller that this layout has no such variable. A value of the
        // wrong type fails the cast with ClassCastException.
        if (19
                == variableId) {
            setCard((CreditCard) variable);
        } else if (45
                == variableId) {
            setViewModel((CreditCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCard(
            @Nullable CreditCard card) {
        this.creditCard = card;
        synchronized (this) {
            // Bit 1 selects only the card-driven views in executeBindings. The lock keeps this
            // update from racing the read-and-clear there.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void setViewModel(
            @Nullable CreditCardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 selects only the two label texts that come from the view model.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing the flags under the lock means a setter that runs during
            // this pass sets fresh bits and gets its own rebind, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CreditCard card = this.creditCard;
        CreditCardViewModel viewModel = this.viewModel;

        String expireDate = null;
        String visibility = null;
        String year = null;
        String cardNumberFormattedWithAsterisks = null;
        String month = null;
        String status = null;
        String date = null;

        String expirationDateLabel = null;
        String uploadDateLabel = null;
        // Mask 5 is bit 1 (card) or bit 4 (full refresh). For example, after setCard alone the
        // flags are 1. Then 1 & 5 is nonzero, so the card texts refresh, while 1 & 6 and 1 & 4 are
        // zero, so the labels and the listener stay as they are.
        if ((dirtyFlags & 5L)
                != 0) {
            if (card
                    != null) {
                expireDate = card.getRegDatetime();
                year = card.getExpirationYear();
                cardNumberFormattedWithAsterisks = card.getNumber();
                month = card.getExpirationMonth();
                status = card.getStatus();
            }

            visibility = expireDate;
            date = month + " / " + year;
        }
        // Mask 6 is bit 2 (view model) or bit 4. With a null view model, both labels are bound to
        // null.
        if ((dirtyFlags & 6L)
                != 0) {
            if (viewModel
                    != null) {
                expirationDateLabel = viewModel.getExpirationDateLabel();
                uploadDateLabel = viewModel.getUploadDateLabel();
            }

        }
        if ((dirtyFlags & 5L)
                != 0) {

            TextViewBindingAdapter
                    .setText(
                            this.numberLabel,
                            cardNumberFormattedWithAsterisks);
            TextViewBindingAdapter
                    .setText(
                            this.expiryText,
                            visibility);
            TextViewBindingAdapter
                    .setText(
                            this.numberText,
                            date);
            ViewUtilsKtKt
                    .setStatusText(
                            this.nameLabel,
                            status);
        }
        // Only bit 4 gates this, so setCard and setViewModel never touch the listener.
        if ((dirtyFlags & 4L)
                != 0) {

            this.mboundView7
                    .setOnClickListener(this.mCallback6);

        }
        if ((dirtyFlags & 6L)
                != 0) {

            TextViewBindingAdapter
                    .setText(
                            this.expiryLabel,
                            expirationDateLabel);
            TextViewBindingAdapter
                    .setText(
                            this.cvvLabel,
                            uploadDateLabel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(
            int sourceId, View callbackArg_0) {
        // The fields are read at click time, so the card passed is whichever was last set,
        // possibly null. With no view model, the click does nothing. sourceId is not consulted
        // because this binding creates only one callback.
        CreditCardViewModel viewModel = this.viewModel;
        CreditCard card = this.creditCard;

        boolean androidViewViewNull = viewModel != null;
        if (androidViewViewNull) {
            viewModel.selectCard(card);
        }
    }
}
