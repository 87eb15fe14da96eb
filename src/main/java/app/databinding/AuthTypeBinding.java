package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding of the two-factor code block (layout_auth_type): the send-code button, the code
 * input in its layout and the expiry label; the variables are those of SummaryCardBinding.
 */
public abstract class AuthTypeBinding extends SummaryCardBinding {

    @NonNull
    public final AppCompatTextView baseline;
    @NonNull
    public final AppCompatTextView btnSend;
    @NonNull
    public final TextInputEditText etCode;
    @NonNull
    public final TextInputLayout tilCode;
    @NonNull
    public final AppCompatTextView tvExpiry;

    /**
     * The views arrive in this order from the concrete binding's mapping, and each one must be
     * non-null.
     */
    protected AuthTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView baseline, AppCompatTextView btnSend, TextInputEditText etCode,
            TextInputLayout tilCode, AppCompatTextView tvExpiry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseline = baseline;
        this.btnSend = btnSend;
        this.etCode = etCode;
        this.tilCode = tilCode;
        this.tvExpiry = tvExpiry;
    }

    // The names the password-change and two-factor-disable screens read the code block under.
    @NonNull
    public TextInputLayout getCodeLayout() { return tilCode; }
    /**
     * Returns the expiry label, not the code input. The typed code is in etCode.
     */
    @NonNull
    public AppCompatTextView getCodeText() { return tvExpiry; }
    /**
     * This is the same view as getCodeText and getExpirationText, so text set through any one of
     * them shows under all three.
     */
    @NonNull
    public AppCompatTextView getTimer() { return tvExpiry; }
    // The name the SolteLor transfer confirm screen reads the expiry text under.
    @NonNull
    public AppCompatTextView getExpirationText() { return tvExpiry; }
}
