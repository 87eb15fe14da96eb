/*
 * Abstract base binding that holds a root layout and a submit-button view, plus label-map and
 * listener variables that subclasses bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.approval.ApprovalListener;
import app.model.approval.RecentEmailList;

import java.util.Map;

public abstract class BaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatTextView submitButton;

    // locale strings
    protected Map<String, String> labels;

    protected ApprovalListener infoBinding;
    protected RecentEmailList authBinding;

    /**
     * Passes the observable-field count on to ViewDataBinding; the two views are supplied by the
     * subclass and fixed after construction.
     */
    protected BaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, AppCompatTextView submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
    }

}
