/*
 * Abstract holder for a screen's toolbar, two icons, several text labels and two text inputs with
 * their layouts. Its variables are an OtpAuthViewModel stored as filterModel and a labels map, and
 * their setters are left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

import otpauth.OtpAuthViewModel;

public abstract class ProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatImageView iconLeft;

  @NonNull
  public final AppCompatImageView iconRight;

  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final TextInputLayout secondaryLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final WelrerenToolbar toolbar;

  @NonNull
  public final AppCompatTextView firstLabel;

  @NonNull
  public final AppCompatTextView secondLabel;

  @NonNull
  public final AppCompatTextView thirdLabel;

  protected OtpAuthViewModel filterModel;

  protected Map<String, String> labels;

  protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconLeft, AppCompatTextView titleText, AppCompatImageView iconRight,
      AppCompatTextView captionText, AppCompatTextView subtitleText, TextInputEditText amountInput,
      TextInputEditText searchInput, AppCompatTextView subtitleText1,
      TextInputLayout filterSubtitleLayout, TextInputLayout pointsCodeLayout, View divider6,
      View divider7, View divider5, View messageContent, AppCompatTextView carouselText,
      AppCompatTextView dotsText, AppCompatTextView swipeHintText, WelrerenToolbar toolbar) {
    // Several fields take arguments under other names: subtitleText from subtitleText1,
    // inputLayout from filterSubtitleLayout, secondaryLayout from pointsCodeLayout, and
    // firstLabel, secondLabel and thirdLabel from carouselText, dotsText and swipeHintText.
    // Callers must supply the views in parameter order, which differs from field order.
    super(_bindingComponent, _root, _localFieldCount);
    this.captionText = captionText;
    this.subtitleText = subtitleText1;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.amountInput = amountInput;
    this.inputLayout = filterSubtitleLayout;
    this.searchInput = searchInput;
    this.secondaryLayout = pointsCodeLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.firstLabel = carouselText;
    this.secondLabel = dotsText;
    this.thirdLabel = swipeHintText;
  }

  /**
   * Only declared here. Storing the value into filterModel or labels, and any rebind that follows,
   * are up to the subclass.
   */
  public abstract void setFilterModel(@Nullable OtpAuthViewModel filterModel);

  public abstract void setLabels(@Nullable Map<String, String> labels);
}
