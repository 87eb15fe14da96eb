/*
 * Base of a data-bound layout holding a list and an empty-state text, with a label string variable
 * whose setter is abstract.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LabelListBinding extends ViewDataBinding {
    public final RecyclerView listView;
    public final AppCompatTextView emptyText;
    protected String label;

    protected LabelListBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView listView, AppCompatTextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.emptyText = emptyText;
        return;
    }

    public abstract void setLabel(@Nullable String label);

    // The fees screen reads the list under this name.
    public RecyclerView getRecycler() {
        return listView;
    }
}
