/*
 * Fills a date-filter screen's seven text views and one input hint from a single labels map keyed
 * by fixed strings. setLabels stores the map in the FormBinding3 base, sets bit 0x1 and requests a
 * rebind. executeBindings takes and clears the bits under the lock and, when either the labels bit
 * or the full bit 0x2 is set, reads eight keys and writes all eight targets together. No view is
 * refreshed alone, so each map change rewrites every text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welreren.app.welreren.R;

import java.util.Map;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DateFilterBinding extends FormBinding3 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final NestedScrollView scrollView;

  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // startDate and endDate have no binding expressions, so they are listed here to make
    // mapBindings put them at slots 9 and 10 of the eleven-slot array.
    sViewsWithIds.put(R.id.startDate, 9);
    sViewsWithIds.put(R.id.endDate, 10);
  }

  public DateFilterBinding(@NonNull DataBindingComponent db, @NonNull View root) {
    this(db, root, ViewDataBinding.mapBindings(db, root, 11, sIncludes, sViewsWithIds));
  }

  private DateFilterBinding(DataBindingComponent db, @NonNull View root, Object[] bindings) {
    // Slot 0 is the scroll view kept in this class. Slots 1 to 10 go to the base in its parameter
    // order, which is not slot order, so a change on either side must keep the two in step.
    super(db, root, 0, (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[10]
        , (AppCompatEditText) bindings[6]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[5]
        );
    // Clears the tags the layout used to mark these views for lookup, now that each one is held in
    // a field.
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.addressInput.setTag(null);
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.feeView.setTag(null);
    this.totalView.setTag(null);
    this.noteView.setTag(null);
    this.hintView.setTag(null);
    this.footerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 alone is enough, since both tests in executeBindings use mask 0x3.
        dirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // A value that is not a Map fails this cast with a ClassCastException; any other id returns
    // false.
    if (25 == variableId) {
      setLabels((Map<String, String>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLabels(@Nullable Map<String, String> Labels) {
    labels = Labels;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String valueYesterday = null;
    java.lang.String valueReset = null;
    java.lang.String valueAll = null;
    java.lang.String valueLastWeek = null;
    java.lang.String valueToday = null;
    java.lang.String valueSearch = null;
    java.lang.String valueLastMonth = null;
    java.lang.String valueFilterByEmail = null;
    java.util.Map<java.lang.String, java.lang.String> labels = this.labels;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null map every value stays null, so all seven texts and the hint are cleared. A
        // key missing from the map likewise yields null, which empties its view.
        if (labels != null) {
            // read labels.get("reset")
            valueReset = labels.get("reset");
            // read labels.get("yesterday")
            valueYesterday = labels.get("yesterday");
            // read labels.get("all")
            valueAll = labels.get("all");
            // read labels.get("last_week")
            valueLastWeek = labels.get("last_week");
            // read labels.get("today")
            valueToday = labels.get("today");
            // read labels.get("search")
            valueSearch = labels.get("search");
            // read labels.get("last_month")
            valueLastMonth = labels.get("last_month");
            // read labels.get("filter_by_email")
            valueFilterByEmail = labels.get("filter_by_email");
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Keys map to views as follows: reset to titleView, search to subtitleView,
        // filter_by_email to the input hint, last_month to feeView, last_week to totalView, today
        // to noteView, yesterday to hintView and all to footerView.
        TextViewBindingAdapter.setText(this.titleView, valueReset);
        TextViewBindingAdapter.setText(this.subtitleView, valueSearch);
        this.addressInput.setHint(valueFilterByEmail);
        TextViewBindingAdapter.setText(this.feeView, valueLastMonth);
        TextViewBindingAdapter.setText(this.totalView, valueLastWeek);
        TextViewBindingAdapter.setText(this.noteView, valueToday);
        TextViewBindingAdapter.setText(this.hintView, valueYesterday);
        TextViewBindingAdapter.setText(this.footerView, valueAll);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
