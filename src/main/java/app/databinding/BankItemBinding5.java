/*
 * Base for a bank row binding. A concrete subclass passes the inflated name, code, icon and status
 * views to the constructor, which keeps them as public final fields for callers to read. The bank
 * and presenter fields are protected slots for a subclass to fill.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.withdrawal.action.WithdrawalActionViewModel;
import com.welreren.app.welreren.data.model.Bank;

public abstract class BankItemBinding5 extends ViewDataBinding {
    protected Bank bank;
    protected WithdrawalActionViewModel presenter;
    public final AppCompatTextView nameView;
    public final AppCompatTextView codeView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView statusView;

    /**
     * The line view is accepted but not stored, so no field refers to it.
     */
    protected BankItemBinding5(Object _bindingComponent, View _root, int localFieldId, AppCompatTextView nameView,
            AppCompatTextView codeView, AppCompatImageView iconView, View line, AppCompatTextView statusView) {
        super(_bindingComponent, _root, localFieldId);
        this.nameView = nameView;
        this.codeView = codeView;
        this.iconView = iconView;
        this.statusView = statusView;
    }
}
