/*
 * Binds one intro page: three text views take their text from a translations map, looked up under
 * fixed keys whenever the map changes or a full rebind runs. Setting the map or calling
 * invalidateAll marks dirty bits and requests a rebind. executeBindings then clears those bits
 * under the object lock and writes the looked-up strings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.welreren.app.welreren.R;

import java.util.Map;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class IntroPageBinding extends AbstractPaymentDetailBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps introImg3 to slot 4 of the bindings array, so mapBindings can find that view by id rather
   * than by tag.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.introImg3, 4);
  }
  // views
  private final ConstraintLayout mRoot;

  public IntroPageBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills five slots: slot 0 is the root, slots 1 to 3 are tagged text views, and
    // slot 4 is the image.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private IntroPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    // Clears the binding tags that mapBindings used to locate the views.
    this.mTitle.setTag(null);
    this.mSubtitle.setTag(null);
    this.mButton.setTag(null);
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x1 means the translations changed, and 0x2 means a full rebind. The initial value of -1
   * is replaced in the constructor by invalidateAll.
   */
  private long mDirtyFlags = -1L;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 25 is the only variable this binding accepts; any other id returns false.
    if (25 == variableId) {
      setTranslations((Map<String, String>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTranslations(Map<String, String> translations) {
    this.mTranslations = translations;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and reset under the lock, so a setter that runs during the binding pass
    // sets a fresh bit and schedules another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String translationsTryStart = null;
    String translationsIntroText3 = null;
    String translationsIntroTitle3 = null;
    Map<String, String> translations = mTranslations;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null map leaves all three strings null, which clears the text views.
      if (translations != null) {
        translationsIntroText3 = translations.get("intro_text_3");
        translationsTryStart = translations.get("start");
        translationsIntroTitle3 = translations.get("intro_title_3");
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // mTitle gets the "start" value and mButton gets "intro_title_3". For example, with
      // start="Go", intro_text_3="Hi" and intro_title_3="Welcome", the title shows Go, the
      // subtitle Hi, and the button Welcome.
      TextViewBindingAdapter.setText(this.mTitle, translationsTryStart);
      TextViewBindingAdapter.setText(this.mSubtitle, translationsIntroText3);
      TextViewBindingAdapter.setText(this.mButton, translationsIntroTitle3);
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

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Nothing is observed, because the local field count passed to the super constructor is 0.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
