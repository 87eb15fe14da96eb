package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import java.util.Map;

/**
 * Base binding for three stacked texts, filled by a subclass from a string map.
 */
public abstract class SummaryTextBinding extends ViewDataBinding {

    /**
     * The Text first.
     */
    @NonNull
    public final AppCompatTextView textFirst;

    /**
     * The Text second.
     */
    @NonNull
    public final AppCompatTextView textSecond;

    /**
     * The Text third.
     */
    @NonNull
    public final AppCompatTextView textThird;

    /**
     * Held as the last map set through setParams. Subclasses read it when binding.
     */
    @Nullable
    protected Map<String, String> params;

    /**
     * Instantiates a new Summary text binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param _localFieldCount  the local field count
     * @param textFirst         the text first
     * @param textSecond        the text second
     * @param textThird         the text third
     */
    protected SummaryTextBinding( @Nullable final Object _bindingComponent, @NonNull final View _root, final int _localFieldCount, @NonNull final AppCompatTextView textFirst, @NonNull final AppCompatTextView textSecond, @NonNull final AppCompatTextView textThird ) {
        super( _bindingComponent, _root, _localFieldCount );
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

    /**
     * Sets params.
     *
     * @param params the params
     */
    public abstract void setParams( @Nullable final Map<String, String> params );

    // The transfer screen reads the submit-document button under this name.
    public AppCompatTextView getBtnSubmitDocument() {
        return textFirst;
    }
}
