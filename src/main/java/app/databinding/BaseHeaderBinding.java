/*
 * Abstract data binding base that keeps final references to a title and four text views passed in
 * by a subclass constructor, and declares setLabels for the subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import java.util.Map;

public abstract class BaseHeaderBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final AppCompatTextView fourthText;
    /**
     * No code in this class assigns labels or offers a getter for it, so only subclass code fills
     * or reads it.
     */
    protected Map<String, String> labels;

    /**
     * The super call must come first and passes the component, root and local field count to
     * ViewDataBinding.
     */
    protected BaseHeaderBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatImageView icon1, AppCompatTextView thirdText, AppCompatImageView icon2, AppCompatImageView icon3, AppCompatTextView fourthText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public abstract void setLabels(Map<String, String> labels);
}
