/*
 * Base binding for a screen made of a toolbar over a RecyclerView. It only keeps the two views a
 * subclass passes to the constructor, with no variables or setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welreren.app.welreren.widget.WelrerenToolbar;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final WelrerenToolbar toolbar;

    protected RecyclerToolbarBinding(Object _bindingComponent, View _root, int localFieldId, RecyclerView list, WelrerenToolbar toolbar) {
        super(_bindingComponent, _root, localFieldId);
        this.list = list;
        this.toolbar = toolbar;
    }
}
