/*
 * Declares the binding for a form screen with a toolbar, a text input inside a custom input
 * layout, several icons and text views, and two bindable inputs: a label map and a
 * DepositCryptoViewModel held in walletViewModel. The constructor passes the root and field count
 * to ViewDataBinding and keeps ten views as public final fields for callers to use directly.
 * Subclasses must supply setLabels and setViewModel, and the view model they receive corresponds
 * to the walletViewModel field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.welreren.app.welreren.widget.CustomTextInputLayout;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import app.deposit.crypto.DepositCryptoViewModel;

import java.util.Map;

public abstract class FormToolbarBinding extends ViewDataBinding {

    @Bindable
    protected Map<String, String> labels;

    @Bindable
    protected DepositCryptoViewModel walletViewModel;

    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final AppCompatImageView clearIcon;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final CustomTextInputLayout inputLayout;
    @NonNull
    public final AppCompatImageView leadingIcon;
    @NonNull
    public final AppCompatTextView primaryText;
    @NonNull
    public final AppCompatTextView secondaryText;
    @NonNull
    public final WelrerenToolbar toolbar;
    @NonNull
    public final AppCompatImageView trailingIcon;

    /**
     * The argument order differs from the field order; for example, hintText comes before
     * clearIcon here. Match arguments by name when calling this constructor, because several share
     * a type and a swap would still compile.
     */
    protected FormToolbarBinding(Object component, View root, int fieldCount, AppCompatTextView actionText, AppCompatTextView hintText, AppCompatImageView clearIcon, AppCompatImageView leadingIcon, ConstraintLayout containerLayout, TextInputEditText inputField, AppCompatImageView extraIcon, AppCompatImageView trailingIcon, CustomTextInputLayout inputLayout, View dividerPrimary, View dividerSecondary, View dividerTertiary, AppCompatTextView primaryText, AppCompatTextView infoText, AppCompatTextView secondaryText, WelrerenToolbar toolbar) {
        super(component, root, fieldCount);
        this.actionText = actionText;
        this.clearIcon = clearIcon;
        this.hintText = hintText;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.leadingIcon = leadingIcon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.toolbar = toolbar;
        this.trailingIcon = trailingIcon;
    }

    public abstract void setLabels(@Nullable Map<String, String> map);

    public abstract void setViewModel(@Nullable DepositCryptoViewModel depositCryptoViewModel);
}
