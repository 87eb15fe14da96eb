/*
 * Abstract base for a currency row binding: it keeps the label and icon views handed in by a
 * generated subclass, plus the last currency set through the subclass's setCurrency.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.data.model.Currency;

public abstract class CurrencyBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView textLabel;
    @NonNull
    public final AppCompatImageView imageIcon;

    /**
     * Starts null, so getCurrency returns null until a currency has been stored.
     */
    protected Currency currency;

    protected CurrencyBaseBinding(
            Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView leadingView, AppCompatTextView textLabel, AppCompatImageView imageIcon) {
        super(bindingComponent, root, localFieldCount);

        this.textLabel = textLabel;
        this.imageIcon = imageIcon;
    }

    public abstract void setCurrency(
            @Nullable Currency currency);

    @Nullable
    public Currency getCurrency() {
        return currency;
    }
}
