package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.Map;

/**
 * Base binding of the two-factor code card that the confirm pages include (layout_auth_type): its
 * variables, the code visibility, the send state and the strings. AuthTypeBinding adds the views.
 */
public abstract class SummaryCardBinding extends ViewDataBinding {

    /**
     * All three variables are null until their setters are called, so callers of the getters must
     * treat null as unset.
     */
    @Nullable
    protected Boolean codeVisible;
    @Nullable
    protected Boolean sendEnabled;
    @Nullable
    protected Map<String, String> strings;

    protected SummaryCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public Boolean getCodeVisible() {
        return codeVisible;
    }

    @Nullable
    public Boolean getSendEnabled() {
        return sendEnabled;
    }

    @Nullable
    public Map<String, String> getStrings() {
        return strings;
    }

    /**
     * The generated binding implements the setters and decides how a null value is shown.
     */
    public abstract void setCodeVisible(@Nullable Boolean codeVisible);

    public abstract void setSendEnabled(@Nullable Boolean sendEnabled);

    public abstract void setStrings(@Nullable Map<String, String> strings);
}
