/*
 * Abstract binding base holding a RecyclerView and an empty-state label, with a String variable
 * set through the abstract setText. The constructor stores watchList as itemList, and getRecycler
 * returns that same view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextListBinding extends ViewDataBinding {

    protected String text;


    public final androidx.recyclerview.widget.RecyclerView itemList;
    public final androidx.appcompat.widget.AppCompatTextView emptyLabel;
    protected TextListBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.recyclerview.widget.RecyclerView watchList
            , androidx.appcompat.widget.AppCompatTextView emptyLabel
            ) {
        super(bindingComponent, root, localFieldCount);
        this.itemList = watchList;
        this.emptyLabel = emptyLabel;
    }

    public abstract void setText(@Nullable String Text);

    // The fees screen reads the list under this name.
    public androidx.recyclerview.widget.RecyclerView getRecycler() {
        return itemList;
    }
}
