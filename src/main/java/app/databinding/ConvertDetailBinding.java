/*
 * Base of a data-bound detail layout with five texts, four icons, three included edit-text rows, a
 * view group and a toolbar, bound to one string-map variable. setLocalization forwards to the
 * abstract setDetailMap, and getDetailMap reads the protected field back. The alias getters expose
 * the same fields under the layout's id names, and those names do not match the field names: for
 * example, getLowCase returns titleView and getBtnNext returns amountView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

public abstract class ConvertDetailBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;
    public final DefaultEditTextBinding infoRowA;
    public final DefaultEditTextBinding infoRowB;
    public final DefaultEditTextBinding infoRowC;
    public final AppCompatTextView valueView;
    public final AppCompatImageView arrowIcon;
    public final AppCompatTextView labelView;
    public final AppCompatImageView statusIcon;
    public final AppCompatTextView amountView;
    public final AppCompatImageView flagIcon;
    public final Group detailGroup;
    public final WelrerenToolbar toolbar;
    public final AppCompatTextView feeView;
    public final AppCompatImageView chevronIcon;
    protected Map<String, String> detailMap;

    /**
     * lineOne and lineTwo are accepted but not stored; every other view goes into a final field
     * and cannot be swapped after construction.
     */
    protected ConvertDetailBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView titleView, DefaultEditTextBinding infoRowA, DefaultEditTextBinding infoRowB,
            DefaultEditTextBinding infoRowC, AppCompatTextView valueView,
            AppCompatImageView arrowIcon, View lineOne, View lineTwo, AppCompatTextView labelView,
            AppCompatImageView statusIcon, AppCompatTextView amountView, AppCompatImageView flagIcon,
            Group detailGroup, WelrerenToolbar toolbar, AppCompatTextView feeView,
            AppCompatImageView chevronIcon) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.infoRowA = infoRowA;
        this.infoRowB = infoRowB;
        this.infoRowC = infoRowC;
        this.valueView = valueView;
        this.arrowIcon = arrowIcon;
        this.labelView = labelView;
        this.statusIcon = statusIcon;
        this.amountView = amountView;
        this.flagIcon = flagIcon;
        this.detailGroup = detailGroup;
        this.toolbar = toolbar;
        this.feeView = feeView;
        this.chevronIcon = chevronIcon;
        return;
    }

    public abstract void setDetailMap(@Nullable Map<String, String> detailMap);

    @Nullable
    public Map<String, String> getDetailMap() {
        return detailMap;
    }

    /** The string map under the name the screen uses. */
    public void setLocalization(@Nullable Map<String, String> localization) {
        setDetailMap(localization);
    }

    // The views under their layout ids.
    public AppCompatTextView getBtnNext() { return amountView; }
    public DefaultEditTextBinding getEditConfirmPsd() { return infoRowA; }
    public DefaultEditTextBinding getEditCurrentPsd() { return infoRowB; }
    public DefaultEditTextBinding getEditNewPsd() { return infoRowC; }
    public AppCompatTextView getLengthCase() { return labelView; }
    public AppCompatImageView getLengthCaseImg() { return arrowIcon; }
    public AppCompatTextView getLowCase() { return titleView; }
    public AppCompatImageView getLowCaseImg() { return statusIcon; }
    public AppCompatTextView getNumberCase() { return valueView; }
    public AppCompatImageView getNumberCaseImg() { return flagIcon; }
    public Group getPsdValidGroup() { return detailGroup; }
    public AppCompatTextView getUpperCase() { return feeView; }
    public AppCompatImageView getUpperCaseImg() { return chevronIcon; }
}
