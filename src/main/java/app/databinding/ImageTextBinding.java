/*
 * Abstract binding for a small image-plus-text layout, keeping the icon and the title text views.
 * Subclasses implement setTitle to store the text shown in the title.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Map;

public abstract class ImageTextBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  public final androidx.appcompat.widget.AppCompatImageView iconImage;

  // variables
  protected String currentText;

  protected Map<String,String> extras;

  /**
   * Only the icon and title are stored; the two trailing plain views are accepted for layout order
   * and dropped.
   */
  protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             androidx.appcompat.widget.AppCompatImageView iconImage,
                             androidx.appcompat.widget.AppCompatTextView titleText,
                             android.view.View view, android.view.View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  public abstract void setTitle(String title);
}
