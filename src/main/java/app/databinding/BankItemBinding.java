/*
 * Declares the bound views and the bank variable for one bank row; a concrete subclass implements
 * setBank and copies the bank into the views when it rebinds.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.data.model.Bank;

/**
 * Binds one bank row; the bank is held in bank and shown on the next rebind.
 */
public abstract class BankItemBinding extends ViewDataBinding {
  protected Bank bank;

  public final AppCompatTextView detailLabel;

  public final AppCompatTextView nameLabel;

  public final AppCompatImageView logoImage;

  public final AppCompatTextView titleLabel;

  /**
   * The runtime passes in views it has already found; the title parameter is stored as titleLabel,
   * and section is accepted but not stored, so it can only be reached through the root view.
   */
  protected BankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView detailLabel, AppCompatTextView nameLabel, AppCompatImageView logoImage,
      View section, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailLabel = detailLabel;
    this.nameLabel = nameLabel;
    this.logoImage = logoImage;
    this.titleLabel = title;
  }

  public abstract void setBank(Bank bank);
}
