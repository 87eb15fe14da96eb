/*
 * Abstract data-binding base for a form screen that holds typed references to the inflated
 * layout's views and included-layout bindings. A concrete subclass maps the layout and passes the
 * views through the protected constructor, which forwards the binding component, root view and
 * count of observed local fields to ViewDataBinding and keeps a subset of the views in public
 * final fields. Subclasses also implement the two abstract setters, which feed the protected
 * view-model and translation fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.creditcard.CreditCardRegisterViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

public abstract class AccountFormBinding3 extends ViewDataBinding {

    public final AppCompatTextView titleLabel;
    /**
     * infoTable, inquiryEmail and detailsLayout are nested bindings rather than plain views, so
     * their inner views and variables are reached through those bindings' own fields.
     */
    public final GroupBinding infoTable;
    public final AppCompatTextView subtitleLabel;
    public final AppCompatTextView fullNameLabel;
    public final AppCompatTextView emailLabel;
    public final AppCompatTextView departmentLabel;
    public final TextInputEditText fullNameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText messageInput;
    public final AppCompatTextView submitLabel;
    public final AppCompatTextView inquiryLabel;
    public final GroupBinding inquiryEmail;
    public final TextInputLayout emailInputLayout;
    public final TextInputLayout messageInputLayout;
    public final TwoInputBinding detailsLayout;
    public final AppCompatTextView getInTouchLabel;
    public final WelrerenToolbar toolbar;
    /**
     * Only subclasses can assign this field, and nothing in this class reads it; binding logic
     * that uses it lives in the implementation of setViewModel.
     */
    protected CreditCardRegisterViewModel mViewModel;
    /**
     * Translation map keyed by text identifiers; it is protected for the same reason as
     * mViewModel, so only a subclass fills and reads it.
     */
    protected Map<String, String> mTranslations;

    /**
     * Several parameters share a type (AppCompatTextView, TextInputEditText, View), so a subclass
     * that passes arguments in the wrong order still compiles but wires the wrong view into a
     * field.
     */
    protected AccountFormBinding3(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleLabel, GroupBinding infoTable, AppCompatTextView subtitleLabel, AppCompatTextView fullNameLabel, AppCompatTextView emailLabel, AppCompatTextView departmentLabel, TextInputEditText fullNameInput, TextInputEditText emailInput, TextInputEditText messageInput, AppCompatTextView submitLabel, AppCompatTextView inquiryLabel, GroupBinding inquiryEmail, AppCompatImageView newCreditCardIcon, AppCompatImageView loadIcon, TextInputLayout fullNameInputLayout, TextInputLayout emailInputLayout, TextInputLayout messageInputLayout, TwoInputBinding detailsLayout, View loadLine, View contentLine, View routeLine, AppCompatTextView getInTouchLabel, WelrerenToolbar toolbar
    ) {
        // localFieldCount sizes the table ViewDataBinding keeps for observed local fields; it must
        // match the field ids the subclass uses in onFieldChange.
        super(bindingComponent, root, localFieldCount);
        this.titleLabel = titleLabel;
        this.infoTable = infoTable;
        this.subtitleLabel = subtitleLabel;
        this.fullNameLabel = fullNameLabel;
        this.emailLabel = emailLabel;
        this.departmentLabel = departmentLabel;
        this.fullNameInput = fullNameInput;
        this.emailInput = emailInput;
        this.messageInput = messageInput;
        this.submitLabel = submitLabel;
        this.inquiryLabel = inquiryLabel;
        this.inquiryEmail = inquiryEmail;
        this.emailInputLayout = emailInputLayout;
        this.messageInputLayout = messageInputLayout;
        this.detailsLayout = detailsLayout;
        this.getInTouchLabel = getInTouchLabel;
        this.toolbar = toolbar;

    }

    /**
     * Called by the subclass's setVariable dispatch as well as directly; implementations decide
     * which dirty bits to mark.
     */
    public abstract void setViewModel(CreditCardRegisterViewModel viewModel);

    public abstract void setTranslations(Map<String, String> translations);
}
