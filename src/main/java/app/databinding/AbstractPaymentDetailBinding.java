/*
 * Base type for a generated payment-detail binding. It keeps the title, icon, subtitle and button
 * views as final fields, and a translations map that subclasses fill through setTranslations.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import java.util.Map;

public abstract class AbstractPaymentDetailBinding extends ViewDataBinding {

    public final AppCompatTextView mTitle;
    public final AppCompatImageView mIcon;
    public final AppCompatTextView mSubtitle;
    public final AppCompatTextView mButton;
    protected Map<String, String> mTranslations;

    public abstract void setTranslations(Map<String, String> translations);

    /**
     * The subclass hands in the four views after layout mapping, and they stay fixed for the
     * binding's lifetime.
     */
    protected AbstractPaymentDetailBinding(Object object, View view, int localFieldCount, AppCompatTextView title, AppCompatImageView icon, AppCompatTextView subtitle, AppCompatTextView button) {
        super(object, view, localFieldCount);
        this.mTitle = title;
        this.mIcon = icon;
        this.mSubtitle = subtitle;
        this.mButton = button;
    }
}
