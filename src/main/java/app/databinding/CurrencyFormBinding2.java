package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.widget.CurrencyFormatInputView;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

/**
 * Holder for a currency amount form with fee and total inputs, rate and balance rows and a
 * toolbar. It exposes labels for text binding.
 */
public abstract class CurrencyFormBinding2 extends ViewDataBinding {

    public final CurrencyFormatInputView amountInput;
    public final AppCompatTextView amountLabel;
    public final ConstraintLayout balanceLayout;
    public final AppCompatTextView balanceLabel;
    public final AppCompatTextView errorText;
    public final AppCompatImageView firstIcon;
    public final CurrencyFormatInputView feeInput;
    public final AppCompatTextView feeLabel;
    public final AppCompatTextView footerText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView rateLabel;
    public final ConstraintLayout rateLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView secondIcon;
    public final AppCompatImageView balanceIcon;
    public final WelrerenToolbar toolbar;
    public final AppCompatTextView titleText;
    public final AppCompatImageView rateIcon;
    public final AppCompatTextView totalLabel;
    public final AppCompatTextView valueText;
    protected Map<String, String> labels;

    public abstract void setLabels(Map<String, String> map);

    /**
     * The six bare View arguments, firstView to sixthView, are not stored. Any change to the
     * layout's view order must keep this argument order.
     */
    protected CurrencyFormBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView amountLabel, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatTextView feeLabel, AppCompatTextView totalLabel, CurrencyFormatInputView amountInput, CurrencyFormatInputView feeInput, View firstView, View secondView, View thirdView, View fourthView, View fifthView, View sixthView, AppCompatTextView rateLabel, AppCompatImageView rateIcon, ConstraintLayout rateLayout, AppCompatTextView balanceLabel, AppCompatImageView balanceIcon, ConstraintLayout balanceLayout, AppCompatTextView hintText, AppCompatTextView errorText, AppCompatTextView valueText, AppCompatTextView noteText, AppCompatTextView footerText, WelrerenToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountLabel = amountLabel;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.feeLabel = feeLabel;
        this.totalLabel = totalLabel;
        this.amountInput = amountInput;
        this.feeInput = feeInput;
        this.rateLabel = rateLabel;
        this.rateIcon = rateIcon;
        this.rateLayout = rateLayout;
        this.balanceLabel = balanceLabel;
        this.balanceIcon = balanceIcon;
        this.balanceLayout = balanceLayout;
        this.hintText = hintText;
        this.errorText = errorText;
        this.valueText = valueText;
        this.noteText = noteText;
        this.footerText = footerText;
        this.toolbar = toolbar;
    }
}
