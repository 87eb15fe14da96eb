/*
 * Base of a data-bound layout with nine text views and one string-map variable, whose setter is
 * abstract and whose getter returns the protected feeMap field. Four alias getters present the
 * first four texts under button ids.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import java.util.Map;

public abstract class FeeDetailBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;
    public final AppCompatTextView rateView;
    public final AppCompatTextView totalView;
    public final AppCompatTextView noteView;
    public final AppCompatTextView amountView;
    public final AppCompatTextView currencyView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView refView;
    public final AppCompatTextView statusView;
    protected Map<String, String> feeMap;

    /**
     * The three line views and statusIcon are accepted but not stored, so the status icon cannot
     * be reached through this class; the nine texts are kept in final fields.
     */
    protected FeeDetailBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView titleView, AppCompatTextView rateView, AppCompatTextView totalView,
            AppCompatTextView noteView, View lineOne, View lineTwo, View lineThree,
            AppCompatImageView statusIcon, AppCompatTextView amountView, AppCompatTextView currencyView,
            AppCompatTextView dateView, AppCompatTextView refView, AppCompatTextView statusView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.rateView = rateView;
        this.totalView = totalView;
        this.noteView = noteView;
        this.amountView = amountView;
        this.currencyView = currencyView;
        this.dateView = dateView;
        this.refView = refView;
        this.statusView = statusView;
        return;
    }

    public abstract void setFeeMap(@Nullable Map<String, String> feeMap);

    @Nullable
    public Map<String, String> getFeeMap() {
        return feeMap;
    }

    // The buttons under their layout ids.
    public AppCompatTextView getBtnEmail() { return titleView; }
    public AppCompatTextView getBtnLogout() { return rateView; }
    public AppCompatTextView getBtnOtp() { return totalView; }
    public AppCompatTextView getBtnSms() { return noteView; }
}
