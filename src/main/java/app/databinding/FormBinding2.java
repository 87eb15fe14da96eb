/*
 * Holds the views of a currency conversion form, together with the ConvertViewModel and label map
 * that a concrete subclass stores. A caller creates the binding through the subclass, sets the
 * model and labels through the abstract setters, and reads them back with getViewModel and
 * getLabels. Those getters return only what was written into the protected fields. Every view
 * field is final and set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.widget.CurrencyFormatInputView;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

import convert.ConvertViewModel;

/**
 * Abstract binding for the convert form. The layout supplies every view; subclasses implement the
 * two setters and keep viewModel and labels.
 */
public abstract class FormBinding2 extends ViewDataBinding {
  public final AppCompatTextView balance;

  public final AppCompatTextView btnAddress;

  public final AppCompatImageView btnPaste;

  public final AppCompatTextView convertHelper;

  /**
   * Filled from the constructor's convertTitle argument.
   */
  public final AppCompatTextView errorMinMax;

  /**
   * Filled from the buyCurrencyInput argument.
   */
  public final CurrencyFormatInputView etReceive;

  /**
   * Filled from the sellCurrencyInput argument.
   */
  public final CurrencyFormatInputView etSend;

  public final AppCompatTextView convertValue1;

  public final AppCompatTextView convertValue2;

  public final AppCompatTextView receiveCurrency;

  public final AppCompatImageView imageView3;

  public final ConstraintLayout receiveGroup;

  public final AppCompatTextView sentCurrency;

  public final AppCompatImageView menuIcon;

  public final ConstraintLayout sendGroup;

  public final AppCompatTextView minimums;

  public final AppCompatTextView minimums2;

  public final AppCompatTextView textconvert;

  public final AppCompatTextView textconvertto;

  public final WelrerenToolbar toolbar;

  /**
   * Starts as null, and getViewModel returns whatever has been stored here without change.
   */
  protected ConvertViewModel viewModel;

  /**
   * Starts as null, and getLabels returns it as stored.
   */
  protected Map<String, String> labels;

  /**
   * Parameters arrive in layout order and several are renamed when stored: convertTitle becomes
   * errorMinMax, buyCurrencyInput etReceive, sellCurrencyInput etSend, error receiveCurrency,
   * inputGroup1 receiveGroup, label sentCurrency, menuSection sendGroup and title toolbar.
   * convertLayout and the three inputGap views are accepted but not kept, so they cannot be
   * reached through this class.
   */
  protected FormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView balance, AppCompatTextView btnAddress, AppCompatImageView btnPaste,
      AppCompatTextView convertHelper, AppCompatTextView convertTitle,
      CurrencyFormatInputView buyCurrencyInput, CurrencyFormatInputView sellCurrencyInput,
      AppCompatTextView convertValue1, AppCompatTextView convertValue2,
      ConstraintLayout convertLayout, View inputGap, View inputGap1, View inputGap2,
      AppCompatTextView error, AppCompatImageView imageView3, ConstraintLayout inputGroup1,
      AppCompatTextView label, AppCompatImageView menuIcon, ConstraintLayout menuSection,
      AppCompatTextView minimums, AppCompatTextView minimums2, AppCompatTextView textconvert,
      AppCompatTextView textconvertto, WelrerenToolbar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.btnAddress = btnAddress;
    this.btnPaste = btnPaste;
    this.convertHelper = convertHelper;
    this.errorMinMax = convertTitle;
    this.etReceive = buyCurrencyInput;
    this.etSend = sellCurrencyInput;
    this.convertValue1 = convertValue1;
    this.convertValue2 = convertValue2;
    this.receiveCurrency = error;
    this.imageView3 = imageView3;
    this.receiveGroup = inputGroup1;
    this.sentCurrency = label;
    this.menuIcon = menuIcon;
    this.sendGroup = menuSection;
    this.minimums = minimums;
    this.minimums2 = minimums2;
    this.textconvert = textconvert;
    this.textconvertto = textconvertto;
    this.toolbar = title;
  }

  public ConvertViewModel getViewModel() {
    return viewModel;
  }

  public Map<String, String> getLabels() {
    return labels;
  }

  /**
   * Implemented by the concrete binding, which stores the model in viewModel and schedules a
   * rebind.
   */
  public abstract void setViewModel(ConvertViewModel viewModel);

  /**
   * Label map from string key to text, kept in labels for the layout's expressions.
   */
  public abstract void setLabels(Map<String, String> labels);
}
