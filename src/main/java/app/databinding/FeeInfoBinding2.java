/*
 * Base for a fee row binding. A subclass passes in the views and implements setFee; this class
 * keeps the name and icon views and returns the stored fee from getFee.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.data.model.FeeInfo;

public abstract class FeeInfoBinding2 extends ViewDataBinding {
    protected FeeInfo fee;
    public final AppCompatTextView nameView;
    public final AppCompatImageView iconView;

    /**
     * The root layout and divider are accepted but not stored.
     */
    protected FeeInfoBinding2(Object _bindingComponent, View _root, int localFieldId, AppCompatTextView nameView,
            AppCompatImageView iconView, ConstraintLayout rootLayout, View divider) {
        super(_bindingComponent, _root, localFieldId);
        this.nameView = nameView;
        this.iconView = iconView;
    }

    public abstract void setFee(FeeInfo fee);

    public FeeInfo getFee() {
        return fee;
    }
}
