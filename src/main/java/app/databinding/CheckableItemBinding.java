/*
 * Binds one row that shows a recent email: its text, a checkbox and a short label built from the
 * first two characters of the email. Setters store the item or listener, set a dirty bit and
 * request a rebind. The next executeBindings pass reads only the parts whose bits are set. A
 * checkbox click runs through the OnClickListener callback into _internalCallbackOnClick, which
 * hands the current item to the listener. Labels are stored but are not read by the binding pass.
 */
package app.databinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import com.welreren.app.welreren.generated.callback.OnClickListener;
import app.model.approval.ApprovalListener;
import app.model.approval.RecentEmailBinder;
import app.model.approval.RecentEmailList;

import java.util.Map;

public class CheckableItemBinding extends BaseBinding implements OnClickListener.Listener {
  /**
   * With no included layouts and no id map, mapBindings locates the four views by their binding
   * tags alone.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final AppCompatTextView subtitleText;
  private final MaterialCheckBox checkBox;
  // listeners
  private final View.OnClickListener clickListener;
  /**
   * Starting at -1 sets every bit, so the first binding pass refreshes all views.
   */
  private long dirtyFlags = -1L;

  public CheckableItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 19, 45 and 25 route to setItem, setListener and setLabels; any other id returns false so
    // the caller knows the variable does not belong to this layout.
    boolean variableSet = true;
    if (19 == variableId) {
      setItem((RecentEmailList) variable);
    } else if (45 == variableId) {
      setListener((ApprovalListener) variable);
    } else if (25 == variableId) {
      setLabels((Map<String, String>) variable);
    } else return false;
    return variableSet;
  }

  /**
   * Marks bit 0x1, which the 0x9 masks in executeBindings test, so every item-driven view is
   * rewritten on the next pass.
   */
  public void setItem(RecentEmailList item) {

    this.authBinding = item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  /**
   * Stores the map without setting a dirty bit or requesting a rebind, so on its own it does not
   * schedule a binding pass.
   */
  public void setLabels(Map<String, String> labels) {

    this.labels = labels;
  }

  /**
   * Bit 0x2 is set here, but no view in executeBindings depends on it; the listener is read at
   * click time instead.
   */
  public void setListener(ApprovalListener listener) {

    this.infoBinding = listener;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
    // localize variables for thread safety
    // infoBinding != null
    boolean infoBindingJavaLangObjectNull = false;
    // authBinding
    RecentEmailList authBinding1 = null;
    // infoBinding
    ApprovalListener infoBinding1 = infoBinding;


    infoBindingJavaLangObjectNull = (infoBinding1) != (null);
    if (infoBindingJavaLangObjectNull) {

      authBinding1 = authBinding;

      infoBinding1.updateItem(authBinding1);
    }
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a setter that runs during this pass sets
    // fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    RecentEmailList authBinding = this.authBinding;
    boolean authBindingGetBookMarkerEquals0Boolean0 = false;
    int authBindingGetBookMarker = 0;
    java.lang.String authBindingGetEmail = null;
    java.lang.String authBindingGetEmailSubstring02 = null;
    // 0x9 combines the item bit 0x1 and the full-invalidate bit 0x8, so the item is reread after
    // setItem or invalidateAll.
    if ((dirtyFlags & 0x9L) != 0) {


      // With no item, the bookmark stays 0 and the email stays null, so the checkbox ends up
      // checked.
      if (authBinding != null) {
        // read authBinding.getBookMarker()
        authBindingGetBookMarker = authBinding.getBookMarker();
        // read authBinding.getEmail()
        authBindingGetEmail = authBinding.getEmail();
      }
      // read authBinding.getBookMarker() == 0
      authBindingGetBookMarkerEquals0Boolean0 = (authBindingGetBookMarker) == (0);
      // read String.valueOf(authBinding.getEmail())
      authBindingGetEmailSubstring02 = java.lang.String.valueOf(authBindingGetEmail);

      // Bits 0x20 and 0x10 record in the local copy which side of the bookmark test was taken.
      if ((dirtyFlags & 0x9L) != 0) {
        if (authBindingGetBookMarkerEquals0Boolean0) {
          // read authBinding.getBookMarker() == 0
          {
            dirtyFlags |= 0x20L;
          }
        } else {
          // read authBinding.getBookMarker() == 0
          {
            dirtyFlags |= 0x10L;
          }
        }
      }


      // read String.valueOf(authBinding.getEmail()).substring(0, at most 2)
      authBindingGetEmailSubstring02 = authBindingGetEmailSubstring02.substring(0, Math.min(2, authBindingGetEmailSubstring02.length()));
    }
    // 9L equals 0x9L, so views are written in the same cases in which the values above were
    // computed.
    if ((dirtyFlags & 9L) != 0) {


      // RecentEmailBinder receives the root layout and the current item, which may be null.
      RecentEmailBinder.bind(this.rootLayout, authBinding);
      TextViewBindingAdapter.setText(this.subtitleText, ((java.lang.String) (authBindingGetEmail)));
      CompoundButtonBindingAdapter.setChecked(this.checkBox, ((boolean) (authBindingGetBookMarkerEquals0Boolean0)));
      TextViewBindingAdapter.setText(this.submitButton, ((java.lang.String) (authBindingGetEmailSubstring02)));
    }
    // Only invalidateAll or the initial -1 sets 0x8, so the click listener is attached once and
    // not on every item change.
    if ((dirtyFlags & 0x8L) != 0) {


      this.checkBox.setOnClickListener(this.clickListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private CheckableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Mapped view 0 is the root ConstraintLayout and view 1 a text view, both handed to
    // BaseBinding; rootLayout and submitButton used below are inherited fields.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
    );
    // Tags are cleared once the views are resolved, since binding tags are only needed while
    // mapBindings finds the views.
    this.rootLayout.setTag(null);
    this.subtitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.subtitleText.setTag(null);
    this.checkBox = (com.google.android.material.checkbox.MaterialCheckBox) bindings[3];
    this.checkBox.setTag(null);
    this.submitButton.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new OnClickListener(this, 1);
    // Schedules the first pass so the views reflect the initial null state before any variable is
    // set.
    invalidateAll();
  }
}
