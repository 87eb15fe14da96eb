package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.Promotion;

import callback.ClickListenerFactory;
import app.dialog.ViewUtilsKt;
import app.promotion.PromotionViewModel;

public class PromotionItemBinding extends AbstractPromotionBinding implements ClickListenerFactory.Listener {
  private static final ViewDataBinding.i_2 sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final ConstraintLayout mRoot;

  private final AppCompatImageView mboundView1;

  private final View.OnClickListener mCallback2;

  private long mDirtyFlags = -1L;

  public PromotionItemBinding(e_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.C(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  /**
   * Routes a variable set by numeric id: 45 is the handler, 19 the promotion, 1 the position. Any
   * other id returns false so the caller knows it was ignored.
   */
  @Override
  public boolean M(int variableId, Object variable) {
    boolean variableSet = true;
    if (45 == variableId) {
      setHandler((PromotionViewModel) variable);
    } else if (19 == variableId) {
      setPromotion((Promotion) variable);
    } else if (1 == variableId) {
      setPosition((Integer) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Each setter marks its own dirty bit (position 0x4, promotion 0x2, handler 0x1), notifies a
   * change for its id, then requests a rebind.
   */
  public void setPosition(int position) {
    this.mPromotionMode = position;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    d(1);
    super.H();
  }

  public void setPromotion(Promotion promotion) {
    this.mPromotion = promotion;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    d(19);
    super.H();
  }

  public void setHandler(PromotionViewModel handler) {
    this.mPromotionViewModel = handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    d(45);
    super.H();
  }

  /**
   * Called by the root click listener; with no handler set the click does nothing, and a null
   * promotion is passed on unchecked.
   */
  @Override
  public final void onCallbackClick(int sourceId, View callbackArg_0) {
    PromotionViewModel handler = mPromotionViewModel;
    Promotion promotion = mPromotion;
    boolean handlerJavaLangObjectNull = false;

    handlerJavaLangObjectNull = (handler) != (null);
    if (handlerJavaLangObjectNull) {
      handler.selectPromotion(promotion);
    }
  }

  /**
   * The flags are read and cleared under the lock so a setter running meanwhile marks a fresh
   * rebind instead of being lost.
   */
  @Override
  protected void m() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String promotionImgUrl = null;
    float commonControlsBasicImageSize = 0f;
    Promotion promotion = mPromotion;
    int promotionMode = mPromotionMode;
    boolean positionEqualsPromotionModeInt0 = false;
    float noMarginSize = 0f;

    // Mask 0xa covers promotion changes and the full rebind (0x8); a null promotion leaves the URL
    // null.
    if ((dirtyFlags & 0xaL) != 0) {

        if (promotion != null) {
          promotionImgUrl = promotion.getImgUrl();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // mode 0 gets the 40dp top margin, every other mode none
      positionEqualsPromotionModeInt0 = (promotionMode) == (0);
      // Bits 0x20 and 0x10 record which margin branch was taken; only the 0xc mask is checked
      // afterwards.
      if((dirtyFlags & 0xcL) != 0) {
        if(positionEqualsPromotionModeInt0) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }

          if(positionEqualsPromotionModeInt0) {
            if ((dirtyFlags & 0xcL) != 0) {
                    commonControlsBasicImageSize = mboundView1.getResources().getDimension(R.dimen.size_40);
            }
          }
          else {
            if ((dirtyFlags & 0xcL) != 0) {
                    noMarginSize = mboundView1.getResources().getDimension(R.dimen.size_0);
            }
            if ((dirtyFlags & 0xcL) != 0) {
                commonControlsBasicImageSize = noMarginSize;
            }
        }
    }
    // The click listener is attached only on a full rebind, since it never changes after
    // construction.
    if ((dirtyFlags & 0x8L) != 0) {
      this.mRoot.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      ViewUtilsKt.setImageUrl(this.mboundView1, promotionImgUrl);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      ViewUtilsKt.setTopMargin(this.mboundView1, commonControlsBasicImageSize);
    }
  }
  @Override
  public boolean x() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Sets only 0x8, the full-rebind bit, which every mask used in m() includes, so every binding
   * runs on the next pass.
   */
  @Override
  public void z() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    H();
  }

  @Override
  protected boolean D(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Takes the two views from slots 0 and 1 and clears their tags so the layout's binding tags do
   * not remain on them.
   */
  private PromotionItemBinding(e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    this.mboundView1 = (AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    L(root);
    // The listener is created before z() so the first full rebind can attach it to the root.
    mCallback2 = new ClickListenerFactory(this, 1);
    z();
  }
}
