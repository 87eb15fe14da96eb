/*
 * Abstract binding base for a list screen with a search input. It holds an included
 * SummaryTextBinding, the title, the search input and its layout, a RecyclerView inside a
 * NestedScrollView, an empty-state label and the content layout. Three protected variables back
 * the bindings: a string map, an ApprovalListener and an adapter. Only the first two get abstract
 * setters here, and setViewModel takes the listener. The accessors at the end return fields under
 * other names.
 */
package app.databinding;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.Map;

import app.model.approval.ApprovalListener;

public abstract class ListScreenBinding2 extends ViewDataBinding {

    protected Map<String,String> mTranslations;

    protected ApprovalListener mListener;

    /**
     * Unlike mTranslations and mListener, this variable has no abstract setter in this class.
     */
    protected RecyclerView.Adapter<?> mAdapter;


    /**
     * The binding of an included layout rather than a view, and may be null.
     */
    @Nullable
    public final SummaryTextBinding toolbar;

    public final androidx.appcompat.widget.AppCompatTextView titleLabel;

    public final com.google.android.material.textfield.TextInputEditText searchInput;
    public final com.google.android.material.textfield.TextInputLayout searchLayout;

    public final androidx.recyclerview.widget.RecyclerView itemList;

    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.appcompat.widget.AppCompatTextView emptyLabel;

    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * Arguments are renamed when stored: approvalsTitle becomes titleLabel, approvalText becomes
     * searchInput, etType becomes searchLayout, approvalList becomes itemList, contentScroll
     * becomes scrollView and approvalLabel becomes emptyLabel.
     */
    protected ListScreenBinding2(Object bindingComponent, View root, int localFieldCount
            , SummaryTextBinding toolbar
            , androidx.appcompat.widget.AppCompatTextView approvalsTitle
            , com.google.android.material.textfield.TextInputEditText approvalText
            , com.google.android.material.textfield.TextInputLayout etType
            , View view3
            , androidx.recyclerview.widget.RecyclerView approvalList
            , androidx.core.widget.NestedScrollView contentScroll
            , androidx.appcompat.widget.AppCompatTextView approvalLabel
            , androidx.constraintlayout.widget.ConstraintLayout contentLayout
             ){
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.titleLabel = approvalsTitle;
        this.searchInput = approvalText;
        this.searchLayout = etType;
        this.itemList = approvalList;
        this.scrollView = contentScroll;
        this.emptyLabel = approvalLabel;
        this.contentLayout = contentLayout;
    }
    public abstract void setTranslations(@Nullable Map<String,String> Translations);
    /**
     * Takes an ApprovalListener, the type held in mListener, not a view model class.
     */
    public abstract void setViewModel(@Nullable ApprovalListener Listener);

    // The screen (TransferFragment) reads the views under these names.
    public SummaryTextBinding getAnnounceLayout() {
        // getAnnounceLayout, getBtnNext and getEtEmail return the toolbar, titleLabel and
        // searchInput fields themselves, so each field and its accessor are the same object.
        return toolbar;
    }

    public androidx.appcompat.widget.AppCompatTextView getBtnNext() {
        return titleLabel;
    }

    public com.google.android.material.textfield.TextInputEditText getEtEmail() {
        return searchInput;
    }
}
