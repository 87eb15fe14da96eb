/*
 * Abstract holder for a two-line status row: a title view, a subtitle view and a divider, plus
 * title, subtitle, enabled and visible variables whose setters a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class StatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView subtitleView;

  protected String title;

  protected String subtitle;

  protected Boolean enabled;

  protected Boolean visible;

  protected StatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, View divider, AppCompatTextView subtitleView,
      TextView subtitleView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.divider = divider;
    this.subtitleView = subtitleView;
  }

  /**
   * Setter names differ from their parameter names: setHeader takes the enabled flag and setValue
   * takes the subtitle.
   */
  public abstract void setHeader(@Nullable Boolean enabled);

  public abstract void setTitle(@Nullable String title);

  public abstract void setValue(@Nullable String subtitle);

  public abstract void setVisible(@Nullable Boolean visible);

  // The card detail screen reads the label and value under these names.
  public AppCompatTextView getLabelText() {
    // Returns titleView itself, as getValueText returns subtitleView, so text set through either
    // name lands on the same view.
    return titleView;
  }

  public AppCompatTextView getValueText() {
    return subtitleView;
  }
}
