package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the title row of a fee table (layout_table_title_item): its captions come from
 * the translations, one of them keyed by the value variable.
 */
public abstract class BaseFeeInfoBinding extends ViewDataBinding {

    @Nullable
    protected String value;

    protected BaseFeeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public String getValue() {
        return value;
    }

    /**
     * The concrete binding implements this setter and does any rebinding.
     */
    public abstract void setValue(@Nullable String value);
    /**
     * The value under the name the fees table adapter uses: the table type ("deposit" or
     * "withdrawal").
     */
    @Nullable
    public String getType() {
        // Reads the same field as getValue. The two names share one variable.
        return value;
    }

    /**
     * Goes through setValue so the concrete setter's handling applies here as well.
     */
    public void setType(@Nullable String type) {
        setValue(type);
    }
}
