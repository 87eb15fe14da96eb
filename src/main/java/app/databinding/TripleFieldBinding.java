package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Map;

/**
 * Binding holding three included title and icon rows. Only the labels vary.
 */
public abstract class TripleFieldBinding extends ViewDataBinding {
  public final TitleIconBinding2 faqItem;

  public final TitleIconBinding2 inquiryItem;

  public final TitleIconBinding2 feesItem;

  protected Map<String, String> mLabels;

  /**
   * tripleGap is a spacer that is passed in but not stored.
   */
  protected TripleFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleIconBinding2 faqItem, TitleIconBinding2 inquiryItem, View tripleGap,
      TitleIconBinding2 feesItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqItem = faqItem;
    this.inquiryItem = inquiryItem;
    this.feesItem = feesItem;
  }

  public abstract void setLabels(Map<String, String> labels);
}
