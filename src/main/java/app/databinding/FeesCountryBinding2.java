/*
 * Binds one fees-by-country record to a row of text views and a divider. setFeesCountry stores the
 * record, flags it and requests a rebind. executeBindings then walks from the record to its
 * payment method and passes each string through Books.text. It writes the results into the label,
 * name, currency, fee and period views. The raw currency code chooses the divider's flag
 * background, and the combined limit text goes into the value view unchanged. A single long of
 * dirty bits, read and cleared under the object's lock, decides whether that pass writes anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.data.model.Books;
import com.welreren.app.welreren.data.model.FeePaymentMethod;
import com.welreren.app.welreren.data.model.FeesCountry;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.dialog.ViewUtilsKtKt;

public class FeesCountryBinding2 extends FeesCountryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 marks a new record and bit 2 a full rebind; the constructor's invalidateAll overwrites
     * the initial all-ones value with 2.
     */
    private long mDirtyFlags = -1;

    private final LinearLayoutCompat feesLayout;

    private final AppCompatTextView nameText;

    private final AppCompatTextView currencyText;

    private final AppCompatTextView feeText;

    private final AppCompatTextView periodText;

    static {
        sIncludes = null;
        // No view here is reached by id alone; every one of the eight slots is a bound view found
        // through layout tags.
        sViewsWithIds = null;
    }

    public FeesCountryBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {

        // Eight slots: 0 is the root layout, 1 the divider, 2 the label, 3 to 5 the name, currency
        // and fee, 6 the value and 7 the period.
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        8,
                        sIncludes,
                        sViewsWithIds));
    }

    private FeesCountryBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {

        super(bindingComponent,
                root,
                0,
                (AppCompatTextView) bindings[2],
                (View) bindings[1],
                (AppCompatTextView) bindings[6]);

        // Views handed to the superclass are untagged here too, once mapBindings has placed them.
        feeLabel.setTag(null);
        feeDivider.setTag(null);

        feesLayout = (LinearLayoutCompat) bindings[0];
        feesLayout.setTag(null);

        nameText = (AppCompatTextView) bindings[3];
        nameText.setTag(null);

        currencyText = (AppCompatTextView) bindings[4];
        currencyText.setTag(null);

        feeText = (AppCompatTextView) bindings[5];
        feeText.setTag(null);

        periodText = (AppCompatTextView) bindings[7];
        periodText.setTag(null);

        feeValue.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {

        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;

        FeesCountry injectCountry = null;

        FeePaymentMethod injectFeePaymentMethod = null;
        String injectCountryName = null;
        String injectFeePaymentMethodCurrencyCode = null;
        StringBuilder injectFeesCountryCombineLimitText = null;
        String injectFeePaymentMethodFees = null;
        String injectBooksCountryName = null;
        String injectFeePaymentMethodPeriod = null;
        String injectBooksCurrency = null;
        String injectBooksPeriod = null;
        String injectFeesCountryFeeName = null;
        String injectBooksFees = null;
        String injectBooksName = null;

        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // bit the next pass will see.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        injectCountry = this.feesCountry;

        // Mask 3 matches either a new record or a full rebind. On the first pass after
        // construction the flags are 2, so the views are written even with a null record.
        if ((flags & 3) != 0) {
            if (injectCountry != null) {
                injectFeePaymentMethod = injectCountry.getPaymentMethods();
                injectCountryName = injectCountry.getCountry();
                injectFeesCountryCombineLimitText = injectCountry.getCombineLimitText();
            }

            // Checked separately because a non-null record can still return a null payment method;
            // then all four method strings stay null.
            if (injectFeePaymentMethod != null) {
                injectFeePaymentMethodCurrencyCode = injectFeePaymentMethod.getCurrency();
                injectFeePaymentMethodFees = injectFeePaymentMethod.getFees();
                injectFeePaymentMethodPeriod = injectFeePaymentMethod.getPeriod();
                injectFeesCountryFeeName = injectFeePaymentMethod.getName();
            }

            // Every displayed string goes through Books.text, null ones included; only the
            // currency code is also kept raw for the flag lookup.
            injectBooksCountryName = Books.text(injectCountryName);
            injectBooksCurrency = Books.text(injectFeePaymentMethodCurrencyCode);
            injectBooksFees = Books.text(injectFeePaymentMethodFees);
            injectBooksPeriod = Books.text(injectFeePaymentMethodPeriod);
            injectBooksName = Books.text(injectFeesCountryFeeName);
        }

        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(feeLabel, injectBooksCountryName);
            // The raw currency code, not the Books.text result, picks the flag drawn as the
            // divider's background.
            ViewBindingAdapter.setBackground(feeDivider, injectFeePaymentMethodCurrencyCode == null ? null
                    : ViewUtilsKtKt.currencyFlag(injectFeePaymentMethodCurrencyCode, feeDivider.getContext()));
            TextViewBindingAdapter.setText(nameText, injectBooksName);
            TextViewBindingAdapter.setText(currencyText, injectBooksCurrency);
            TextViewBindingAdapter.setText(feeText, injectBooksFees);
            TextViewBindingAdapter.setText(periodText, injectBooksPeriod);
            // The combined limit text is a StringBuilder, set as a CharSequence without passing
            // through Books.text.
            TextViewBindingAdapter.setText(feeValue, injectFeesCountryCombineLimitText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean consumed = false;
        // Only id 19 is handled; any other id returns false.
        if (19 == variableId) {
            setFeesCountry((FeesCountry) value);
            consumed = true;
        }
        return consumed;
    }

    @Override
    public void setFeesCountry(FeesCountry feesCountry) {

        this.feesCountry = feesCountry;

        synchronized (this) {
            // The OR keeps a pending full-rebind bit, so after construction and one set the flags
            // read 3 and a single pass covers both.
            mDirtyFlags |= 1;
        }

        // Tells observers of this binding that the variable changed; requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
}
