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
    public final AppCompatTextView sendCodeButton;
    @NonNull
    public final TextInputEditText codeInput;
    @NonNull
    public final TextInputLayout codeLayout;
    @NonNull
    public final AppCompatTextView codeLabel;

    protected AuthTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView baseline, AppCompatTextView sendCodeButton, TextInputEditText codeInput,
            TextInputLayout codeLayout, AppCompatTextView codeLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseline = baseline;
        this.sendCodeButton = sendCodeButton;
        this.codeInput = codeInput;
        this.codeLayout = codeLayout;
        this.codeLabel = codeLabel;
    }
}
