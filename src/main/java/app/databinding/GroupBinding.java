/*
 * Abstract binding for a file-attachment row that keeps five views plus a title and label map
 * written by subclasses through setTitle and setLabels. Four of the views are exposed again under
 * file-upload names: icon as the remove button, iconCircle as the upload button, iconGroup as the
 * file layout and iconText as the file name. iconTitle has no such alias.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import java.util.Map;

public abstract class GroupBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final AppCompatTextView iconCircle;

  public final Group iconGroup;

  public final AppCompatTextView iconText;

  public final AppCompatTextView iconTitle;

  /**
   * Both start as null, and this class neither reads them nor returns them from a getter.
   */
  protected String mTitle;

  protected Map<String, String> mLabels;

  protected GroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView iconCircle, Group iconGroup,
      AppCompatTextView iconText, AppCompatTextView iconTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.iconCircle = iconCircle;
    this.iconGroup = iconGroup;
    this.iconText = iconText;
    this.iconTitle = iconTitle;
  }

  public abstract void setTitle(String title);

  public abstract void setLabels(Map<String, String> labels);

  // The screens (credit card, proof of address and legal existence, card request) read the views under these names.
  public AppCompatImageView getBtnFileRemove() {
    return icon;
  }

  public AppCompatTextView getBtnFileUpload() {
    return iconCircle;
  }

  public Group getFileLayout() {
    return iconGroup;
  }

  public AppCompatTextView getFileName() {
    return iconText;
  }
}
