package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Map;

/**
 * Binding holding three included title and icon rows. Only the labels vary.
 */
public abstract class TripleFieldBinding extends ViewDataBinding {
  public final TitleIconBinding2 dest;

  public final TitleIconBinding2 payoutCurr1;

  public final TitleIconBinding2 payoutCurr2;

  protected Map<String, String> mLabels;

  /**
   * tripleGap is a spacer that is passed in but not stored.
   */
  protected TripleFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleIconBinding2 dest, TitleIconBinding2 payoutCurr1, View tripleGap,
      TitleIconBinding2 payoutCurr2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dest = dest;
    this.payoutCurr1 = payoutCurr1;
    this.payoutCurr2 = payoutCurr2;
  }

  public abstract void setLabels(Map<String, String> labels);
}
