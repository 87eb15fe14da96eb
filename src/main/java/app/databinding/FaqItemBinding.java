/*
 * Holds the answer text view of an item layout and a protected FaqItem slot that a concrete
 * subclass fills and binds; the class itself binds nothing.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.data.model.FaqItem;

public abstract class FaqItemBinding extends ViewDataBinding {

    public final AppCompatTextView answerText;
    protected FaqItem faqItem;

    protected FaqItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View view, AppCompatTextView answerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerText = answerText;
    }
}
