/*
 * Abstract binding base for a summary layout, with six text views and a protected string map set
 * through the abstract setTranslations.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.Map;

public abstract class SummaryBinding2 extends ViewDataBinding {

    protected Map<String,String> translations;


    public final androidx.appcompat.widget.AppCompatTextView titleLabel;
    public final androidx.appcompat.widget.AppCompatTextView subtitleLabel;
    public final androidx.appcompat.widget.AppCompatTextView amountLabel;
    public final androidx.appcompat.widget.AppCompatTextView feeLabel;
    public final androidx.appcompat.widget.AppCompatTextView totalLabel;
    public final androidx.appcompat.widget.AppCompatTextView noteLabel;
    /**
     * Arguments are stored under other names: amountLabel becomes titleLabel, amountText becomes
     * subtitleLabel, feeText becomes amountLabel, totalAmount becomes feeLabel, totalText becomes
     * totalLabel and validFor becomes noteLabel. So the field amountLabel holds the feeText view,
     * not the argument of that name.
     */
    protected SummaryBinding2(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatTextView amountLabel
            , androidx.appcompat.widget.AppCompatImageView info1
            , androidx.appcompat.widget.AppCompatImageView info2
            , androidx.appcompat.widget.AppCompatTextView amountText
            , androidx.appcompat.widget.AppCompatTextView feeText
            , androidx.appcompat.widget.AppCompatTextView totalAmount
            , androidx.appcompat.widget.AppCompatTextView totalText
            , androidx.appcompat.widget.AppCompatTextView validFor
            ) {
        super(bindingComponent, root, localFieldCount);
        this.titleLabel = amountLabel;
        this.subtitleLabel = amountText;
        this.amountLabel = feeText;
        this.feeLabel = totalAmount;
        this.totalLabel = totalText;
        this.noteLabel = validFor;
    }

    public abstract void setTranslations(@Nullable Map<String,String> Translations);

}
