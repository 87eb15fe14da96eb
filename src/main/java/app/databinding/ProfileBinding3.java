/*
 * Holds the views of a layout with two toggle buttons, a Group, title and subtitle texts and a
 * toolbar. It also holds the label map and PincodeViewModel that a concrete subclass receives
 * through the abstract setters. The getters return those protected fields, which stay null until a
 * subclass assigns them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.Group;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.pincode.PincodeViewModel;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

public abstract class ProfileBinding3 extends ViewDataBinding {

    public final Group group;
    public final WelrerenToolbar toolbar;
    public final AppCompatToggleButton toggleFirst;
    public final AppCompatTextView titleText;
    public final AppCompatToggleButton toggleSecond;
    public final AppCompatTextView subtitleText;
    protected Map<String, String> labels;
    protected PincodeViewModel viewModel;

    public abstract void setLabels(Map<String, String> map);

    public abstract void setViewModel(PincodeViewModel pincodeViewModel);

    /**
     * Arguments come in layout order, toggles first and the Group before the texts, so a subclass
     * must pass them in this order.
     */
    protected ProfileBinding3(Object _bindingComponent, View _root, int _localFieldCount, AppCompatToggleButton toggleFirst, AppCompatToggleButton toggleSecond, Group group, View firstView, View secondView, View thirdView, AppCompatTextView titleText, AppCompatTextView subtitleText, WelrerenToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleFirst = toggleFirst;
        this.toggleSecond = toggleSecond;
        this.group = group;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }

    @Nullable
    public Map<String, String> getLabels() {
        // Marked Nullable because nothing in this class assigns the field.
        return labels;
    }

    @Nullable
    public PincodeViewModel getViewModel() {
        return viewModel;
    }
}
