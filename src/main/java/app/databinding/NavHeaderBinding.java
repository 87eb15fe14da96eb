/*
 * Abstract binding for the navigation drawer header layout. It exposes the header's images, text
 * views, sub-layouts, dividers and nine repeated single-text rows, each row as its own nested
 * binding. Subclasses implement setters for an extras map, the approval status data and the
 * personal data that the layout's expressions read. The static bind methods wrap a view that is
 * already inflated from nav_header, using the default binding component unless one is passed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.data.model.ApprovalStatueData;
import com.welreren.app.welreren.data.model.Personal;

import java.util.Map;

public abstract class NavHeaderBinding extends ViewDataBinding {
  /**
   * Each of the nine rows is a separate SingleTextBinding2, so its text is set through that nested
   * binding, not through this class.
   */
  public final SingleTextBinding2 item1;

  public final SingleTextBinding2 item2;

  public final SingleTextBinding2 item3;

  public final SingleTextBinding2 item4;

  public final SingleTextBinding2 item5;

  public final SingleTextBinding2 item6;

  public final SingleTextBinding2 item7;

  public final SingleTextBinding2 item8;

  public final SingleTextBinding2 item9;

  /**
   * Three sub-layouts group the header into detail, footer, header and info areas, with their text
   * views exposed separately.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout detailLayout;

  public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

  public final androidx.appcompat.widget.AppCompatTextView footerText;

  public final androidx.appcompat.widget.AppCompatTextView detailText;

  public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

  public final androidx.appcompat.widget.AppCompatTextView titleText;

  /**
   * The two dividers are kept as plain views, for example so that their visibility can be changed.
   */
  public final android.view.View divider1;

  public final android.view.View divider2;

  public final androidx.appcompat.widget.AppCompatImageView avatarImage;

  public final androidx.appcompat.widget.AppCompatTextView statusText;

  public final androidx.appcompat.widget.AppCompatImageView logoImage;

  public final androidx.appcompat.widget.AppCompatTextView subtitleText;

  public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;

  // variables
  protected Map<String, String> links;

  protected ApprovalStatueData approvalStatus;

  protected Personal personal;

  /**
   * Parameters arrive in layout order; several image views and the plain views named view and
   * view2 are accepted only for that order and not stored, so only the listed fields reach
   * callers.
   */
  protected NavHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             androidx.appcompat.widget.AppCompatImageView avatarImage,
                             androidx.appcompat.widget.AppCompatImageView logoImage,
                             androidx.appcompat.widget.AppCompatImageView imageView,
                             androidx.constraintlayout.widget.ConstraintLayout headerLayout,
                             androidx.appcompat.widget.AppCompatTextView titleText,
                             SingleTextBinding2 item1, SingleTextBinding2 item2,
                             SingleTextBinding2 item3, SingleTextBinding2 item4,
                             SingleTextBinding2 item5, SingleTextBinding2 item6,
                             SingleTextBinding2 item7, SingleTextBinding2 item8,
                             SingleTextBinding2 item9, android.view.View view,
                             androidx.appcompat.widget.AppCompatImageView appCompatImageView,
                             androidx.appcompat.widget.AppCompatTextView subtitleText,
                             androidx.appcompat.widget.AppCompatTextView detailText,
                             androidx.constraintlayout.widget.ConstraintLayout detailLayout,
                             androidx.appcompat.widget.AppCompatImageView appCompatImageView2,
                             androidx.constraintlayout.widget.ConstraintLayout infoLayout,
                             androidx.appcompat.widget.AppCompatTextView statusText,
                             android.view.View divider1,
                             androidx.appcompat.widget.AppCompatImageView appCompatImageView3,
                             androidx.constraintlayout.widget.ConstraintLayout footerLayout,
                             android.view.View divider2, android.view.View view2,
                             androidx.appcompat.widget.AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.logoImage = logoImage;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.detailLayout = detailLayout;
    this.infoLayout = infoLayout;
    this.statusText = statusText;
    this.divider1 = divider1;
    this.footerLayout = footerLayout;
    this.divider2 = divider2;
    this.footerText = footerText;
  }

  public abstract void setExtras(Map<String, String> extras);

  public abstract void setApprovalStatus(ApprovalStatueData approvalStatus);

  public abstract void setPersonal(Personal personal);

  /**
   * Uses the default binding component, so it suits views that are not inflated under a custom
   * component.
   */
  public static NavHeaderBinding bind(View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderBinding bindWith(View view, Object component) {
    return (NavHeaderBinding)ViewDataBinding.bind(component, view, com.welreren.app.welreren.R.layout.nav_header);
  }
}
