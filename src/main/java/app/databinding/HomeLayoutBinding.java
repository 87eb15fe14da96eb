/*
 * Holds typed references to the views of a home screen layout, for subclasses that do the binding.
 * The constructor hands the binding component, root and local field count to ViewDataBinding and
 * stores, once, fifteen StatusBinding children, four text views and a toolbar in public final
 * fields. Subclasses must implement setStrings, and the protected strings map is where a subclass
 * can keep the string table it binds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

public abstract class HomeLayoutBinding extends ViewDataBinding {

    /**
     * The string table set through setStrings. It is null until a subclass assigns it, so readers
     * have to allow for null.
     */
    protected Map<String, String> strings;

    /**
     * Each StatusBinding field is an included child binding, fixed at construction and never
     * reassigned.
     */
    public final StatusBinding navHome;

    public final StatusBinding navProfile;

    public final StatusBinding navSettings;

    public final StatusBinding itemPoa;

    public final StatusBinding itemPle;

    public final StatusBinding itemCard;

    public final StatusBinding itemCredit;

    public final StatusBinding itemPersonal;

    public final StatusBinding itemEmail;

    public final StatusBinding itemLogout;

    public final StatusBinding itemHelp;

    public final StatusBinding itemLanguage;

    public final StatusBinding itemSecurity;

    public final StatusBinding itemBack;

    public final StatusBinding itemClose;

    public final AppCompatTextView poaStatusText;

    public final AppCompatTextView pleStatusText;

    public final AppCompatTextView cardText;

    public final AppCompatTextView pleStatusView;

    public final WelrerenToolbar toolbar;

    /**
     * The last argument to super is the local field count, the number of observable slots the base
     * class tracks for change callbacks. Every view reference must be ready before this runs,
     * because the fields are final.
     */
    protected HomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                StatusBinding navHome, StatusBinding navProfile, StatusBinding navSettings, StatusBinding itemPoa, StatusBinding itemPle, StatusBinding itemCard, StatusBinding itemCredit, StatusBinding itemPersonal, StatusBinding itemEmail, StatusBinding itemLogout, StatusBinding itemHelp, StatusBinding itemLanguage, StatusBinding itemSecurity, StatusBinding itemBack, StatusBinding itemClose, View bar, View divider, AppCompatTextView poaStatusText, AppCompatTextView pleStatusText, AppCompatTextView cardText, AppCompatTextView pleStatusView, AppCompatTextView poaStatusView, WelrerenToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navHome = navHome;
        this.navProfile = navProfile;
        this.navSettings = navSettings;
        this.itemPoa = itemPoa;
        this.itemPle = itemPle;
        this.itemCard = itemCard;
        this.itemCredit = itemCredit;
        this.itemPersonal = itemPersonal;
        this.itemEmail = itemEmail;
        this.itemLogout = itemLogout;
        this.itemHelp = itemHelp;
        this.itemLanguage = itemLanguage;
        this.itemSecurity = itemSecurity;
        this.itemBack = itemBack;
        this.itemClose = itemClose;
        this.poaStatusText = poaStatusText;
        this.pleStatusText = pleStatusText;
        this.cardText = cardText;
        this.pleStatusView = pleStatusView;
        this.toolbar = toolbar;
    }

    /**
     * Subclasses store the map and schedule a rebind, and they should accept null.
     */
    public abstract void setStrings(@Nullable Map<String, String> strings);
}
