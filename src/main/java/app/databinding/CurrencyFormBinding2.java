/*
 * Holds the typed view references of a form layout with two CurrencyFormatInputView amount inputs,
 * each beside its own ConstraintLayout, a toolbar, several text and image views, and a label map.
 * A concrete subclass binds the map through the abstract setLabels. The class itself only stores
 * references; all value binding happens in that subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.widget.CurrencyFormatInputView;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

public abstract class CurrencyFormBinding2 extends ViewDataBinding {

    /**
     * etReceive and etSend are the two amount inputs; layoutReceive and layoutSend are separate
     * ConstraintLayout containers.
     */
    public final CurrencyFormatInputView etReceive;
    public final AppCompatTextView amountLabel;
    public final ConstraintLayout layoutSend;
    public final AppCompatTextView sentCurrency;
    public final AppCompatTextView errorText;
    public final AppCompatImageView firstIcon;
    public final CurrencyFormatInputView etSend;
    public final AppCompatTextView textRecipient;
    public final AppCompatTextView footerText;
    public final AppCompatTextView textAddMessage;
    public final AppCompatTextView noteText;
    public final AppCompatTextView receiveCurrency;
    public final ConstraintLayout layoutReceive;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView secondIcon;
    public final AppCompatImageView balanceIcon;
    public final WelrerenToolbar toolbar;
    public final AppCompatTextView titleText;
    public final AppCompatImageView rateIcon;
    public final AppCompatTextView errorMinMax;
    public final AppCompatTextView valueText;
    /**
     * Protected so the implementing subclass can keep the map given to setLabels; it is null until
     * then.
     */
    protected Map<String, String> labels;

    public abstract void setLabels(Map<String, String> map);

    /**
     * Arguments follow the layout's view order, not the field order above, so each value is
     * matched to its field by name; a subclass must pass the views in exactly this order.
     */
    protected CurrencyFormBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView amountLabel, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatTextView textRecipient, AppCompatTextView errorMinMax, CurrencyFormatInputView etReceive, CurrencyFormatInputView etSend, View firstView, View secondView, View thirdView, View fourthView, View fifthView, View sixthView, AppCompatTextView receiveCurrency, AppCompatImageView rateIcon, ConstraintLayout layoutReceive, AppCompatTextView sentCurrency, AppCompatImageView balanceIcon, ConstraintLayout layoutSend, AppCompatTextView textAddMessage, AppCompatTextView errorText, AppCompatTextView valueText, AppCompatTextView noteText, AppCompatTextView footerText, WelrerenToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountLabel = amountLabel;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.textRecipient = textRecipient;
        this.errorMinMax = errorMinMax;
        // The two amount inputs sit next to each other in the argument list, receive before send;
        // swapping them at the call site would still compile and would cross the fields.
        this.etReceive = etReceive;
        this.etSend = etSend;
        this.receiveCurrency = receiveCurrency;
        this.rateIcon = rateIcon;
        this.layoutReceive = layoutReceive;
        this.sentCurrency = sentCurrency;
        this.balanceIcon = balanceIcon;
        this.layoutSend = layoutSend;
        this.textAddMessage = textAddMessage;
        this.errorText = errorText;
        this.valueText = valueText;
        this.noteText = noteText;
        this.footerText = footerText;
        this.toolbar = toolbar;
    }
}
