/*
 * Abstract base for the drawer screen binding. A generated subclass locates the app bar, drawer,
 * pager, navigation view and toolbar and passes them to this constructor, which stores them as
 * public final fields for the screen to use directly. It declares no variables or binding logic of
 * its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.welreren.app.welreren.widget.WelrerenAppBar;
import com.welreren.app.welreren.widget.WelrerenToolbar;

public abstract class DrawerBinding extends ViewDataBinding {
    @NonNull
    public final WelrerenAppBar appBar;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final NavigationView navigationView;

    @NonNull
    public final WelrerenToolbar toolbar;

    protected DrawerBinding(
            Object bindingComponent, View root, int localFieldCount,
            WelrerenAppBar appBar, DrawerLayout drawerLayout, ViewPager2 viewPager,
            NavigationView navigationView, WelrerenToolbar toolbar) {
        // localFieldCount tells ViewDataBinding how many observed fields the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.drawerLayout = drawerLayout;
        this.viewPager = viewPager;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
    }
}
