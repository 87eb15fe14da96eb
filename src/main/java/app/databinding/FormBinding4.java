/*
 * Base binding for a transfer confirmation form. It holds a toolbar, a title and subtitle, an
 * included code input binding, nine TextPairBinding rows and a note, plus two bindable variables:
 * a TransferConfirmViewModel and a map of string params. The constructor only stores the views it
 * is handed. Subclasses implement both setters and decide how the variables reach the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.transfer.wallet.TransferConfirmViewModel;

import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

public abstract class FormBinding4 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Held as a binding object rather than a view, so its own views are reached through that
     * binding's fields.
     */
    @NonNull
    public final AuthTypeBinding codeInputLayout;

    @NonNull
    public final TextPairBinding row1;

    @NonNull
    public final TextPairBinding row2;

    @NonNull
    public final TextPairBinding row3;

    @NonNull
    public final TextPairBinding row4;

    @NonNull
    public final TextPairBinding row5;

    @NonNull
    public final TextPairBinding row6;

    @NonNull
    public final AppCompatTextView note;

    @NonNull
    public final TextPairBinding row7;

    @NonNull
    public final TextPairBinding row8;

    @NonNull
    public final WelrerenToolbar toolbar;

    @NonNull
    public final TextPairBinding row9;

    @Bindable
    protected TransferConfirmViewModel viewModel;

    @Bindable
    protected Map<String, String> params;

    /**
     * The parameter order is the contract with the subclass. row4 to row6 come after the three
     * divider views, so a subclass must pass the arguments in exactly this order, or rows end up
     * in the wrong fields.
     */
    protected FormBinding4(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText, AppCompatTextView subtitleText, AuthTypeBinding codeInputLayout,
            TextPairBinding row1, TextPairBinding row2, TextPairBinding row3, View row3Divider,
            View row4Divider, View row5Divider, TextPairBinding row4, TextPairBinding row5,
            TextPairBinding row6, AppCompatTextView note, TextPairBinding row7,
            TextPairBinding row8, WelrerenToolbar toolbar, TextPairBinding row9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.codeInputLayout = codeInputLayout;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.note = note;
        this.row7 = row7;
        this.row8 = row8;
        this.toolbar = toolbar;
        this.row9 = row9;
    }

    public abstract void setViewModel(@Nullable TransferConfirmViewModel viewModel);

    public abstract void setParams(@Nullable Map<String, String> params);
}
