/*
 * Holds title, value and subtitle texts, an included LabelsBaseBinding, a Group and a protected
 * label map. The getters below return the same objects under other names, and setStrings forwards
 * to the abstract setLabels that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.ui.soltelor.SolteLorViewModel;

import java.util.Map;

public abstract class SummaryBinding3 extends ViewDataBinding {

    public final LabelsBaseBinding actionView;
    public final Group group;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;
    protected Map<String, String> labels;

    public abstract void setLabels(Map<String, String> map);

    /**
     * No view model field is declared here, so where the value is kept is up to the implementing
     * subclass.
     */
    public abstract void setViewModel(SolteLorViewModel stickCardViewModel);

    protected SummaryBinding3(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, AppCompatTextView valueText, AppCompatTextView subtitleText, LabelsBaseBinding actionView, View view, Group group) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.actionView = actionView;
        this.group = group;
    }

    // The screen (SolteLorFragment) reads the views under these names.
    public AppCompatTextView getBtnManageCard() {
        return titleText;
    }

    public AppCompatTextView getBtnRequestCard() {
        return valueText;
    }

    public AppCompatTextView getBtnTransferFunds() {
        return subtitleText;
    }

    public LabelsBaseBinding getLayoutNoSolteLor() {
        return actionView;
    }

    public Group getSolteLorApproved() {
        return group;
    }

    public void setStrings(Map<String, String> strings) {
        // Forwards the map unchanged, so passing null behaves exactly as setLabels(null) does in
        // the subclass.
        setLabels(strings);
    }
}
