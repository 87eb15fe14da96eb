/*
 * Binds one promotion tile: an image loaded from the promotion's URL, a top margin chosen by
 * position, and a click on the root that forwards to a PromotionViewModel. Each setter ORs in its
 * own dirty bit and requests a rebind. executeBindings takes and clears the bits under the lock,
 * then updates only the parts whose masks match. Clicks pass through mCallback2, which is an
 * OnClickListener with source id 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.Promotion;

import com.welreren.app.welreren.generated.callback.OnClickListener;
import app.dialog.ViewUtilsKtKt;
import app.promotion.PromotionViewModel;

public class PromotionItemBinding extends AbstractPromotionBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No views are found by id; mapBindings locates the root and the image through their tags.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private final ConstraintLayout mRoot;

  private final AppCompatImageView mboundView1;

  private final View.OnClickListener mCallback2;

  /**
   * Bits: 0x1 handler, 0x2 promotion, 0x4 position, 0x8 full rebind. Bits 0x10 and 0x20 record
   * which branch of the position test was taken during a pass.
   */
  private long mDirtyFlags = -1L;

  public PromotionItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 45, 19 and 1 select the three variables; any other id returns false.
    if (45 == variableId) {
      setHandler((PromotionViewModel) variable);
    } else if (19 == variableId) {
      setPromotion((Promotion) variable);
    } else if (1 == variableId) {
      // The cast unboxes into setPosition(int), so a null value for id 1 throws a
      // NullPointerException.
      setPosition((Integer) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPosition(int position) {
    this.mPosition = position;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  public void setPromotion(Promotion promotion) {
    this.mPromotion = promotion;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  /**
   * No mask in executeBindings includes 0x1, because the handler is read only when a click
   * happens.
   */
  public void setHandler(PromotionViewModel handler) {
    this.mPromotionViewModel = handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // The handler and promotion are read at click time, so a click uses the latest values set,
    // even before a rebind.
    PromotionViewModel handler = mPromotionViewModel;
    Promotion promotion = mPromotion;
    boolean handlerJavaLangObjectNull = false;

    handlerJavaLangObjectNull = (handler) != (null);
    // With no handler the click does nothing; the promotion is passed on even if it is null.
    if (handlerJavaLangObjectNull) {
      handler.selectPromotion(promotion);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String promotionImgUrl = null;
    float commonControlsBasicImageSize = 0f;
    Promotion promotion = mPromotion;
    int promotionMode = mPosition;
    boolean positionEqualsPromotionModeInt0 = false;
    float noMarginSize = 0f;

    // Mask 0xa covers a promotion change or a full rebind. A null promotion leaves the URL null
    // before it is passed to loadImageUrl.
    if ((dirtyFlags & 0xaL) != 0) {

        if (promotion != null) {
          promotionImgUrl = promotion.getImgUrl();
        }
    }
    // Mask 0xc covers a position change or a full rebind. For example, position 0 takes the
    // size_40 dimension and sets 0x20, while position 3 takes size_0 and sets 0x10.
    if ((dirtyFlags & 0xcL) != 0) {
      // mode 0 gets the 40dp top margin, every other mode none
      positionEqualsPromotionModeInt0 = (promotionMode) == (0);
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
    // The listener is attached only on a full rebind, because mCallback2 never changes after
    // construction.
    if ((dirtyFlags & 0x8L) != 0) {
      this.mRoot.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      ViewUtilsKtKt.loadImageUrl(this.mboundView1, promotionImgUrl);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // The value is a dimension already in pixels from getDimension, not a dp count.
      ViewUtilsKtKt.setTopMargin(this.mboundView1, commonControlsBasicImageSize);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Sets only 0x8, the full-rebind bit, which every mask used in executeBindings() includes, so every binding
   * runs on the next pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * The binding has two slots, the root at 0 and the image at 1, and their tags are cleared once
   * found.
   */
  private PromotionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    this.mboundView1 = (AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // The listener is created before invalidateAll() so the first full rebind can attach it to the root.
    mCallback2 = new OnClickListener(this, 1);
    invalidateAll();
  }
}
