/*
 * Declares the binding contract for a screen with a toolbar, a content layout, several text views
 * and three included layouts, plus two bindable inputs: a string label map and a
 * WithdrawalActionViewModel. The constructor passes the root and the observable-field count to
 * ViewDataBinding and keeps the child views as public final fields, so callers reach them
 * directly. Subclasses must implement setLabels and setViewModel, and the two getters return the
 * protected fields as they stand.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.widget.WelrerenToolbar;

import app.withdrawal.action.WithdrawalActionViewModel;

import java.util.Map;

public abstract class AccountDetailBinding extends ViewDataBinding {

    @Bindable
    protected Map<String, String> labels;

    @Bindable
    protected WithdrawalActionViewModel viewModel;

    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final AppCompatTextView secondaryText;
    @NonNull
    public final AppCompatTextView tertiaryText;
    @NonNull
    public final BaseLimitRulesBinding feeSummary;
    @NonNull
    public final BankItemBinding limitInfo;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final CurrencyInputBinding statusBanner;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatTextView primaryText;
    @NonNull
    public final WelrerenToolbar toolbar;

    /**
     * The three included layouts arrive already typed as their own bindings (feeSummary,
     * limitInfo, statusBanner), so their inner views are reached through those bindings. The
     * argument order differs from the field order, so match arguments by name.
     */
    protected AccountDetailBinding(Object component, View root, int fieldCount, AppCompatTextView actionText, AppCompatTextView secondaryText, AppCompatTextView tertiaryText, BaseLimitRulesBinding feeSummary, BankItemBinding limitInfo, ConstraintLayout contentLayout, CurrencyInputBinding statusBanner, View indicator, AppCompatTextView hintText, WelrerenToolbar toolbar, AppCompatTextView primaryText) {
        super(component, root, fieldCount);
        this.actionText = actionText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.feeSummary = feeSummary;
        this.limitInfo = limitInfo;
        this.hintText = hintText;
        this.statusBanner = statusBanner;
        this.contentLayout = contentLayout;
        this.primaryText = primaryText;
        this.toolbar = toolbar;
    }

    /**
     * Returns null while no map has been assigned, because the field has no initializer here.
     */
    @Nullable
    public Map<String, String> getLabels() {
        return labels;
    }

    public WithdrawalActionViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setLabels(@Nullable Map<String, String> map);

    public abstract void setViewModel(@Nullable WithdrawalActionViewModel withdrawalActionViewModel);
}
