/*
 * Base of a data-bound form layout with a text input in its wrapper, three check boxes, a toolbar
 * and three texts, bound to a string map and a view model. Both setters are abstract, and the
 * getters read the protected fields stringMap and dataModel back. setViewModel forwards to
 * setDataModel, so both names reach one implementation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import e9.EmailSetViewModel;

import java.util.Map;

public abstract class ConvertFormBinding extends ViewDataBinding {
    public final AppCompatTextView textView;
    public final TextInputEditText inputEdit;
    public final TextInputLayout inputLayout;
    public final AppCompatCheckBox checkBoxFirst;
    public final AppCompatCheckBox checkBoxSecond;
    public final AppCompatCheckBox checkBoxThird;
    public final WelrerenToolbar toolbar;
    public final AppCompatTextView labelText;
    public final AppCompatTextView valueText;
    protected Map<String, String> stringMap;
    protected EmailSetViewModel dataModel;

    /**
     * Five plain views, the scroll view and the constraint layout are accepted but not stored;
     * only the nine views assigned below are kept.
     */
    protected ConvertFormBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView textView, TextInputEditText inputEdit, TextInputLayout inputLayout,
            View viewFirst, View viewSecond, View viewThird, View viewFourth, View viewFifth,
            AppCompatCheckBox checkBoxFirst, AppCompatCheckBox checkBoxSecond,
            NestedScrollView scrollView, AppCompatCheckBox checkBoxThird, WelrerenToolbar toolbar,
            ConstraintLayout constraintLayout, AppCompatTextView labelText, AppCompatTextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.inputEdit = inputEdit;
        this.inputLayout = inputLayout;
        this.checkBoxFirst = checkBoxFirst;
        this.checkBoxSecond = checkBoxSecond;
        this.checkBoxThird = checkBoxThird;
        this.toolbar = toolbar;
        this.labelText = labelText;
        this.valueText = valueText;
        return;
    }

    public abstract void setConvertMap(@Nullable Map<String, String> convertMap);

    public abstract void setDataModel(@Nullable EmailSetViewModel coinModel);

    /**
     * Returns stringMap as it stands; this class never writes that field, so its value depends on
     * the subclass.
     */
    @Nullable
    public Map<String, String> getConvertMap() {
        return stringMap;
    }

    @Nullable
    public EmailSetViewModel getViewModel() {
        return dataModel;
    }

    /** The view model variable under the name the screen uses. */
    public void setViewModel(@Nullable EmailSetViewModel viewModel) {
        setDataModel(viewModel);
    }

    /** The submit text under its layout id. */
    public AppCompatTextView getBtnSubmit() {
        return textView;
    }
}
