/*
 * Holds a title view, a RecyclerView and a toolbar for a binding subclass, plus a text map that
 * subclasses supply through setTexts and that getTexts returns. The list passed to the constructor
 * is kept in the field named fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

public abstract class ToolbarListBinding2 extends ViewDataBinding {

    // Fields
    public final AppCompatTextView titleView;
    public final RecyclerView fields;
    public final WelrerenToolbar toolbar;
    /**
     * Stays null unless a subclass assigns it, so getTexts can return null.
     */
    protected Map<String, String> texts;

    protected ToolbarListBinding2(Object bindingComponent, View root,
                                  int localFieldCount,
                                  AppCompatTextView titleView,
                                  RecyclerView list,
                                  WelrerenToolbar toolbar) {

        super(bindingComponent, root, localFieldCount);

        this.titleView = titleView;
        this.fields = list;
        this.toolbar = toolbar;
    }

    public Map<String, String> getTexts() {
        return texts;
    }

    public abstract void setTexts(Map<String, String> texts);
}
