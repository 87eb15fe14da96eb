/*
 * Base binding for a detail screen with a toolbar. A subclass passes every view in through the
 * constructor and implements the two setters. This class keeps the views as public final fields
 * and returns the stored labels map and view model through getters. The getters at the end return
 * the same view fields again under other names, so each pair of names reaches one view object.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.twofactor.TfaViewModel;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

public abstract class DetailToolbarBinding extends ViewDataBinding {
    protected Map<String, String> labels;
    public final AppCompatTextView amountView;
    public final AppCompatTextView feeView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView statusView;
    public final Group detailGroup;
    public final AppCompatTextView idView;
    public final AppCompatTextView referenceView;
    public final AppCompatTextView noteView;
    public final AppCompatTextView totalView;
    public final WelrerenToolbar toolbar;
    public final AppCompatTextView titleView;
    public final AppCompatTextView nameView;

    /**
     * The four label views and the line view are taken but not kept; only the text views, the
     * group and the toolbar become fields.
     */
    protected DetailToolbarBinding(Object _bindingComponent, View _root, int localFieldId, AppCompatTextView amountView,
            AppCompatTextView feeView, AppCompatTextView dateView, AppCompatTextView statusView, AppCompatTextView titleView,
            AppCompatTextView nameView, Group detailGroup,
            View idLabel, View referenceLabel, View noteLabel, View totalLabel, View line, AppCompatTextView idView,
            AppCompatTextView referenceView, AppCompatTextView noteView, AppCompatTextView totalView, WelrerenToolbar toolbar) {
        super(_bindingComponent, _root, localFieldId);
        this.amountView = amountView;
        this.feeView = feeView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.detailGroup = detailGroup;
        this.idView = idView;
        this.referenceView = referenceView;
        this.noteView = noteView;
        this.totalView = totalView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.nameView = nameView;
    }

    /**
     * getViewModel only returns the viewModel field, so it stays null unless the subclass
     * implementation assigns it.
     */
    public abstract void setViewModel(TfaViewModel viewModel);

    /**
     * Likewise, getLabels returns the labels field as the subclass left it, null before any
     * assignment.
     */
    public abstract void setLabels(Map<String, String> labels);

    protected TfaViewModel viewModel;

    public TfaViewModel getViewModel() {
        return viewModel;
    }

    public Map<String, String> getLabels() {
        return labels;
    }

    // The views under their layout ids.
    public AppCompatTextView getBtnEmailDisable() { return amountView; }
    public AppCompatTextView getBtnEmailUsing() { return feeView; }
    public AppCompatTextView getBtnOtpDisable() { return dateView; }
    public AppCompatTextView getBtnOtpUsing() { return statusView; }
    public AppCompatTextView getBtnSmsDisable() { return titleView; }
    public AppCompatTextView getBtnSmsUsing() { return nameView; }
    /**
     * The detail group is the only non-text view exposed this way.
     */
    public Group getLayoutDisableAndUsing() { return detailGroup; }
}
