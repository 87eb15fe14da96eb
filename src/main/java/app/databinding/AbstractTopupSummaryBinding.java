/*
 * Base type for a generated top-up summary binding. It keeps every view of the summary layout as a
 * final field, most of them nested one-text bindings paired as label and value rows (amount, fee,
 * total, next, balance, withdrawal, rules, footer), plus an icon, title, animation and root.
 * Subclasses bind the translations, summary and top-up summary data through the three abstract
 * setters. getBtnClose gives callers the icon view under a second name.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welreren.app.welreren.data.model.Summary;
import com.welreren.app.welreren.data.model.TopupSummary;

import java.util.Map;

public abstract class AbstractTopupSummaryBinding extends ViewDataBinding {

    public final OneTextBinding mLabelAmount;
    public final OneTextBinding mLabelFee;
    public final OneTextBinding mLabelTotal;
    public final AppCompatImageView mIcon;
    public final OneTextBinding mValueAmount;
    public final AppCompatTextView mTitle;
    public final OneTextBinding mValueFee;
    public final OneTextBinding mValueTotal;
    public final OneTextBinding mLabelNext;
    public final OneTextBinding mValueNext;
    public final OneTextBinding mLabelBalance;
    public final OneTextBinding mValueBalance;
    public final OneTextBinding mLabelWithdrawal;
    public final LottieAnimationView mAnimation;
    public final OneTextBinding mValueWithdrawal;
    public final OneTextBinding mLabelRules;
    public final OneTextBinding mValueRules;
    public final OneTextBinding mButtonNext;
    public final ConstraintLayout mRoot;
    public final AppCompatTextView mLabelButton;
    public final OneTextBinding mLabelSecondary;
    public final OneTextBinding mButtonSecondary;
    public final OneTextBinding mLabelFooter;
    public final OneTextBinding mValueFooter;
    /**
     * These start null and only subclass setters assign them, so reading one before its setter has
     * run gives null.
     */
    protected Map<String, String> mTranslations;
    protected TopupSummary mTopupSummary;
    protected Summary mSummary;

    /**
     * Arguments arrive in the subclass's binding order, which differs from the field declaration
     * order. A new view must be added to both the parameter list and the matching assignment,
     * matched by name rather than by position.
     */
    protected AbstractTopupSummaryBinding(Object object, View view, int localFieldCount, OneTextBinding labelAmount, OneTextBinding labelFee, OneTextBinding labelTotal, AppCompatImageView icon, OneTextBinding valueAmount, AppCompatTextView title, OneTextBinding valueFee, OneTextBinding valueTotal, OneTextBinding labelNext, OneTextBinding valueNext, OneTextBinding labelBalance, OneTextBinding valueBalance, OneTextBinding labelWithdrawal, LottieAnimationView animation, View placeholder, OneTextBinding valueWithdrawal, OneTextBinding labelRules, OneTextBinding valueRules, OneTextBinding buttonNext, ConstraintLayout root, AppCompatTextView labelButton, OneTextBinding labelSecondary, OneTextBinding buttonSecondary, OneTextBinding labelFooter, OneTextBinding valueFooter) {
        super(object, view, localFieldCount);
        this.mLabelAmount = labelAmount;
        this.mLabelFee = labelFee;
        this.mLabelTotal = labelTotal;
        this.mIcon = icon;
        this.mValueAmount = valueAmount;
        this.mTitle = title;
        this.mValueFee = valueFee;
        this.mValueTotal = valueTotal;
        this.mLabelNext = labelNext;
        this.mValueNext = valueNext;
        this.mLabelBalance = labelBalance;
        this.mValueBalance = valueBalance;
        this.mLabelWithdrawal = labelWithdrawal;
        this.mAnimation = animation;
        this.mValueWithdrawal = valueWithdrawal;
        this.mLabelRules = labelRules;
        this.mValueRules = valueRules;
        this.mButtonNext = buttonNext;
        this.mRoot = root;
        this.mLabelButton = labelButton;
        this.mLabelSecondary = labelSecondary;
        this.mButtonSecondary = buttonSecondary;
        this.mLabelFooter = labelFooter;
        this.mValueFooter = valueFooter;
    }

    public abstract void setTranslations(Map<String, String> translations);

    public abstract void setSummary(Summary summary);

    public abstract void setTopupSummary(TopupSummary topupSummary);

    // The sheet (ReceiptBottomSheet) reads the close button under this name.
    public AppCompatImageView getBtnClose() {
        // This is the same view object as mIcon, so hiding or changing the icon also changes what
        // the sheet treats as its close button.
        return mIcon;
    }
}
