/*
 * Base type for a generated promotion binding that holds no views, only a promotion, its view
 * model and a position for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.promotion.PromotionViewModel;

import com.welreren.app.welreren.data.model.Promotion;

public abstract class AbstractPromotionBinding extends ViewDataBinding {

    protected Promotion mPromotion;
    protected PromotionViewModel mPromotionViewModel;
    protected int mPosition;


    protected AbstractPromotionBinding(Object object, View view, int localFieldCount) {
        super(object, view, localFieldCount);
    }
}
