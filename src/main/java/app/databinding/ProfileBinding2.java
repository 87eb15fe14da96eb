/*
 * Declares the data-binding base for a profile-status screen. The screen has three
 * ConstraintLayout sections, five text views, a toolbar and a divider, each passed once to the
 * constructor. It carries a title and a strings map with abstract setters, plus alias getters that
 * expose the same views and map under the names the screen uses. setTranslations routes through
 * setStrings, so whatever the implementing setter does with a new map also happens for
 * translations.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Map;

public abstract class ProfileBinding2 extends ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    public final androidx.constraintlayout.widget.ConstraintLayout detailsLayout;
    public final androidx.appcompat.widget.AppCompatTextView detailsText;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    public final com.welreren.app.welreren.widget.WelrerenToolbar toolbar;
    public final View divider;
    // variables
    protected String title;
    protected Map<String, String> strings;


    protected ProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , View codeValue
        , View actionText
        , View labelText
        , View valueLayout
        , View countryValue
        , androidx.appcompat.widget.AppCompatTextView valueText
        , androidx.constraintlayout.widget.ConstraintLayout detailsLayout
        , androidx.appcompat.widget.AppCompatTextView detailsText
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , androidx.appcompat.widget.AppCompatTextView footerText
        , com.welreren.app.welreren.widget.WelrerenToolbar toolbar
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.detailsLayout = detailsLayout;
        this.detailsText = detailsText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.toolbar = toolbar;
        this.divider = divider;
    }

    //setters
    public abstract void setTitle(String Title);
    public abstract void setStrings(Map<String, String> Strings);

    public String getTitle() {
        return title;
    }

    public Map<String, String> getStrings() {
        return strings;
    }

    // The screen (PersonalHomeFragment) reads the views under these names.
    public androidx.constraintlayout.widget.ConstraintLayout getCardScanLayout() {
        // The aliases pair up as follows: card scan is headerLayout with titleText, Ple is
        // detailsLayout with detailsText, and Poa is footerLayout with footerText.
        return headerLayout;
    }

    public androidx.appcompat.widget.AppCompatTextView getCardScanStatus() {
        return titleText;
    }

    public androidx.appcompat.widget.AppCompatTextView getPhoneLayout() {
        // Returns valueText, an AppCompatTextView, so callers get a text view under this
        // layout-style name.
        return valueText;
    }

    public androidx.constraintlayout.widget.ConstraintLayout getPleLayout() {
        return detailsLayout;
    }

    public androidx.appcompat.widget.AppCompatTextView getPleStatus() {
        return detailsText;
    }

    public androidx.constraintlayout.widget.ConstraintLayout getPoaLayout() {
        return footerLayout;
    }

    public androidx.appcompat.widget.AppCompatTextView getPoaStatus() {
        return footerText;
    }

    public View getUnverifiedView() {
        // The unverified view is the divider passed to the constructor.
        return divider;
    }

    public Map<String, String> getTranslations() {
        // Reads the same strings field as getStrings, so both names always return the same map.
        return strings;
    }

    public void setTranslations(Map<String, String> translations) {
        // Delegates instead of assigning strings directly, so any work the implementing setStrings
        // does also happens here.
        setStrings(translations);
    }
}
