/*
 * Declares the data-binding base for a screen made of a TabLayout, a WelrerenToolbar and a
 * ViewPager2 pager, each set once by the constructor. It has no layout variables, so nothing in it
 * triggers a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabsToolbarBinding extends ViewDataBinding {

    // views
    public final com.google.android.material.tabs.TabLayout tabs;
    public final com.welreren.app.welreren.widget.WelrerenToolbar toolbar;
    public final androidx.viewpager2.widget.ViewPager2 pager;


    protected TabsToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabs
        , com.welreren.app.welreren.widget.WelrerenToolbar toolbar
        , androidx.viewpager2.widget.ViewPager2 pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.pager = pager;
    }
}
