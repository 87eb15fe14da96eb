package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Base binding of the intro screen (fragment_intro): the pager of the three slides and its page
 * indicator. It has no variables.
 */
public abstract class IntroBinding extends ViewDataBinding {

    @NonNull
    public final CircleIndicator3 indicator;
    @NonNull
    public final ViewPager2 viewPager;

    protected IntroBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleIndicator3 indicator,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both views are final and set only here, so callers may keep them for the binding's whole
        // life.
        this.indicator = indicator;
        this.viewPager = viewPager;
    }
}
