/*
 * Abstract data binding base that keeps two text views and declares setters for a LimitRules
 * object and a labels map, both implemented by the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.data.model.LimitRules;

import java.util.Map;

public abstract class BaseLimitRulesBinding extends ViewDataBinding {

    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    /**
     * Only subclass code can fill these two fields; they stay null until then, and this class has
     * no getters for them.
     */
    protected LimitRules limitRules;
    protected Map<String, String> labels;

    protected BaseLimitRulesBinding(Object bindingComponent, View root, int localFieldCount, View dividerView, AppCompatTextView firstText, AppCompatTextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setLimitRules(LimitRules limitRules);

    public abstract void setLabels(Map<String, String> labels);
}
