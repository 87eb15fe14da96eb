/*
 * Abstract binding for a title and value text pair, holding two strings and a hint map for a
 * subclass to bind; the setters are left to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import java.util.Map;

public abstract class TextPairBinding extends ViewDataBinding {
    @Nullable
    protected String primaryText;
    @Nullable
    protected String secondaryText;

    @Nullable
    protected Map<String, String> hintValues;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView valueView;

    /**
     * The third argument is passed to ViewDataBinding as its local field count.
     */
    protected TextPairBinding(Object object, View root, int fieldId
            , AppCompatTextView title
            , AppCompatTextView value
    ) {
        // Stores the two views; the strings and map stay null until a subclass sets them.
        super(object, root, fieldId);
        this.titleView = title;
        this.valueView = value;
    }

    // Abstract methods
    public abstract void setPrimaryText(@Nullable String primaryText);

    public abstract void setSecondaryText(@Nullable String secondaryText);

    /** The value text under its layout id (the inquiry screen shows the picked category in it). */
    public AppCompatTextView getSelectedAccountLbl() {
        return valueView;
    }
}
