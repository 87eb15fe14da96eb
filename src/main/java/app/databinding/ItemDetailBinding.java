/*
 * Declares the data-binding base for a transaction detail screen. The screen has eight
 * TextPairBinding rows, two labels, a Group, a toolbar and a TransactionsBinding footer, each kept
 * as a public final field set once in the constructor. Its two variables, a strings map and a
 * TransactionDetailViewModel, sit in protected fields. Their setters are abstract, so storing a
 * value and scheduling the rebind belong to the implementing binding, and the getters just return
 * the fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Map;

import ui.transactiondetail.TransactionDetailViewModel;

public abstract class ItemDetailBinding extends ViewDataBinding {

    // views
    public final TextPairBinding firstField;
    public final androidx.appcompat.widget.AppCompatTextView firstLabel;
    public final androidx.appcompat.widget.AppCompatTextView secondLabel;
    public final TextPairBinding secondField;
    public final TextPairBinding thirdField;
    public final androidx.constraintlayout.widget.Group group;
    public final TextPairBinding fourthField;
    public final TextPairBinding fifthField;
    public final TextPairBinding sixthField;
    public final com.welreren.app.welreren.widget.WelrerenToolbar toolbar;
    public final TextPairBinding seventhField;
    public final TextPairBinding eighthField;
    /**
     * footer is itself a binding object, so the footer's views are reached through it rather than
     * directly from this class.
     */
    public final TransactionsBinding footer;
    // variables
    protected Map<String, String> strings;
    protected TransactionDetailViewModel viewModel;


    protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextPairBinding firstField
        , androidx.appcompat.widget.AppCompatTextView firstLabel
        , androidx.appcompat.widget.AppCompatTextView secondLabel
        , TextPairBinding secondField
        , TextPairBinding thirdField
        , androidx.constraintlayout.widget.Group group
        , View cta
        , View fifthLabel
        , View accountNumber
        , TextPairBinding fourthField
        , androidx.core.widget.NestedScrollView nestedScrollView3
        , TextPairBinding fifthField
        , TextPairBinding sixthField
        , com.welreren.app.welreren.widget.WelrerenToolbar toolbar
        , TextPairBinding seventhField
        , TextPairBinding eighthField
        , TransactionsBinding footer
    ) {
        // Each field takes the constructor argument of the same name, so callers must pass views
        // in the declared parameter order or the fields will point at the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstField = firstField;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.group = group;
        this.fourthField = fourthField;
        this.fifthField = fifthField;
        this.sixthField = sixthField;
        this.toolbar = toolbar;
        this.seventhField = seventhField;
        this.eighthField = eighthField;
        this.footer = footer;
    }

    //setters
    public abstract void setStrings(Map<String, String> Strings);
    public abstract void setViewModel(TransactionDetailViewModel ViewModel);

    public Map<String, String> getStrings() { return strings; }

    /**
     * Returns null until something assigns viewModel.
     */
    public TransactionDetailViewModel getViewModel() { return viewModel; }
}
