/*
 * Holds the views of a summary screen and the two values it shows, a Summary and a map of strings,
 * for a subclass to bind. The constructor stores the view references in public final fields. A
 * subclass implements setSummary and setStrings, and the getters read back the protected fields
 * those setters fill.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.data.model.Summary;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

public abstract class SummaryBinding extends ViewDataBinding {

    public final AppCompatTextView validCodeText;
    public final AppCompatTextView submitText;
    public final TextPairBinding emailField;
    public final TextPairBinding passwordField;
    public final TextPairBinding codeField;
    public final TextPairBinding hintField;
    public final WelrerenToolbar toolbar;

    protected Summary summary;

    protected Map<String, String> strings;

    /**
     * The view arguments are positional, so callers must pass them in exactly this order;
     * localFieldCount goes straight to ViewDataBinding.
     */
    protected SummaryBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount,
    // Views
    AppCompatTextView validCodeText, AppCompatTextView submitText, TextPairBinding emailField, View bottomSeparator, View separator, TextPairBinding passwordField, TextPairBinding codeField, TextPairBinding hintField, WelrerenToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.validCodeText = validCodeText;
        this.submitText = submitText;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.codeField = codeField;
        this.hintField = hintField;
        this.toolbar = toolbar;
    }

    /**
     * Returns the protected field as it stands, which is null until a subclass stores a value.
     */
    public Summary getSummary() {
        return this.summary;
    }

    public Map<String, String> getStrings() {
        return this.strings;
    }

    public abstract void setSummary(Summary summary);

    public abstract void setStrings(Map<String, String> strings);

}
