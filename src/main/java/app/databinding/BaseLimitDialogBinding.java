/*
 * Abstract data binding base for a dialog with five text views. Besides storing the views, it
 * offers static inflate methods that build a binding from the layout_transfer_limit_dialog layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;

public abstract class BaseLimitDialogBinding extends ViewDataBinding {

    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final AppCompatTextView fourthText;
    public final AppCompatTextView fifthText;

    protected BaseLimitDialogBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView firstText, View dividerView, AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView fourthText, AppCompatTextView fifthText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    /**
     * Uses the default binding component from DataBindingUtil, so callers need not supply one.
     */
    public static BaseLimitDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseLimitDialogBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with a null parent and attachToParent false, so the returned root is not
        // attached and the caller must add it to a container or window. The result is cast to this
        // base type.
        return (BaseLimitDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_transfer_limit_dialog, null, false, bindingComponent);
    }
}
