/*
 * Declares the data-binding base for a RecyclerView list with an empty-state text. It also has a
 * title string variable whose abstract setter leaves storage and rebinding to the implementing
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListBinding2 extends ViewDataBinding {

    // views
    public final androidx.recyclerview.widget.RecyclerView list;
    public final androidx.appcompat.widget.AppCompatTextView emptyText;
    // variables
    protected String title;


    protected ListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView list
        , androidx.appcompat.widget.AppCompatTextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.emptyText = emptyText;
    }

    //setters
    public abstract void setTitle(String Title);

    // The fees screen reads the list under this name.
    public androidx.recyclerview.widget.RecyclerView getRecycler() {
        // Returns the same RecyclerView as the public list field.
        return list;
    }
}
