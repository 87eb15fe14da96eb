/*
 * Binds a report-settings form to a ReportsViewModel's report-set LiveData and a string map of
 * texts. Three checkboxes and an email field show the ReportSet's daily, monthly, weekly and email
 * values, and the map supplies the title, the checkbox texts and the email hint. Setters and the
 * observed LiveData only raise bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits and redraws only the views whose bits are set. User edits flow back
 * through four InverseBindingListener fields that write into the current ReportSet; they are
 * attached once, on the pass after invalidateAll.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.ReportSet;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.payment.ReportsViewModel;

public class ReportSettingsBinding extends CheckboxFormBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Views reached by id rather than bound here (the toolbar and the four lines) get fixed slots
     * 7 to 11 in the array that mapBindings fills.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 7);
        VIEWS_WITH_IDS.put(R.id.line1, 8);
        VIEWS_WITH_IDS.put(R.id.line2, 9);
        VIEWS_WITH_IDS.put(R.id.line3, 10);
        VIEWS_WITH_IDS.put(R.id.line4, 11);
    }
    private final ConstraintLayout rootLayout;
    // Inverse binding listeners: write the edited view state back into the view model's report set
    private InverseBindingListener dailyListener =
            new InverseBindingListener(){
                @Override
                public void onChange() {
                    // Reads checkBox1, then walks presenter, its report-set LiveData and that
                    // LiveData's value, stopping at the first null, so an edit made before a view
                    // model or ReportSet exists is dropped. The ReportSet is changed in place;
                    // setValue is not called on the LiveData.
                    boolean callbackArg_0 = checkBox1.isChecked();
                    ReportsViewModel viewModel = presenter;
                    if (viewModel != null) {
                        LiveData viewModelReportSetData = viewModel.getReportSetData();
                        if (viewModelReportSetData != null) {
                            ReportSet reportSet = (ReportSet) viewModelReportSetData.getValue();
                            if (reportSet != null) {
                                reportSet.setDaily(callbackArg_0);
                            }
                        }
                    }
                }
            };
    private InverseBindingListener emailListener =
            new InverseBindingListener(){
                @Override
                public void onChange() {
                    // getTextString returns the field's whole current text, so each change the
                    // watcher reports stores the full email rather than a delta.
                    String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField);
                    ReportsViewModel viewModel = presenter;
                    if (viewModel != null) {
                        LiveData viewModelReportSetData = viewModel.getReportSetData();
                        if (viewModelReportSetData != null) {
                            ReportSet reportSet = (ReportSet) viewModelReportSetData.getValue();
                            if (reportSet != null) {
                                reportSet.setEmail(callbackArg_0);
                            }
                        }
                    }
                }
            };
    private InverseBindingListener monthlyListener =
            new InverseBindingListener(){
                @Override
                public void onChange() {
                    // Same null-safe walk as dailyListener, carrying checkBox2's state into the
                    // monthly value.
                    boolean callbackArg_0 = checkBox2.isChecked();
                    ReportsViewModel viewModel = presenter;
                    if (viewModel != null) {
                        LiveData viewModelReportSetData = viewModel.getReportSetData();
                        if (viewModelReportSetData != null) {
                            ReportSet reportSet = (ReportSet) viewModelReportSetData.getValue();
                            if (reportSet != null) {
                                reportSet.setMonthly(callbackArg_0);
                            }
                        }
                    }
                }
            };
    private InverseBindingListener weeklyListener =
            new InverseBindingListener(){
                @Override
                public void onChange() {
                    // Same null-safe walk, carrying checkBox3's state into the weekly value.
                    boolean callbackArg_0 = checkBox3.isChecked();
                    ReportsViewModel viewModel = presenter;
                    if (viewModel != null) {
                        LiveData viewModelReportSetData = viewModel.getReportSetData();
                        if (viewModelReportSetData != null) {
                            ReportSet reportSet = (ReportSet) viewModelReportSetData.getValue();
                            if (reportSet != null) {
                                reportSet.setWeekly(callbackArg_0);
                            }
                        }
                    }
                }
            };

    public ReportSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a 12-slot array; INCLUDES is null because this
        // layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }
    private ReportSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: field 0, the report-set LiveData that
        // executeBindings registers. Slot 0 of the array, the root ConstraintLayout, is kept here
        // rather than passed up.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[6]
            , (AppCompatCheckBox) bindings[1]
            , (TextInputEditText) bindings[5]
            , (TextInputLayout) bindings[4]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (AppCompatCheckBox) bindings[3]
            , (WelrerenToolbar) bindings[7]
            , (AppCompatCheckBox) bindings[2]
            );
        // Tags that located these views are cleared once the views are held, and setRootTag then
        // ties the root to this binding.
        this.titleText.setTag(null);
        this.checkBox1.setTag(null);
        this.inputField.setTag(null);
        this.inputLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox2.setTag(null);
        this.checkBox3.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8 set, so the first pass binds every value and text and also attaches
        // the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings rather than running it, so several changes in a
        // row can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits are checked, because it holds no child bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 45 and 25 are the variable ids this binding answers to; any other id returns false so
        // the caller can tell the variable was not taken. A value of the wrong type under these
        // ids throws ClassCastException.
        if (45 == variableId) {
            setViewModel((ReportsViewModel) variable);
        } else if (25 == variableId) {
            setErrors((Map<String, String>) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ReportsViewModel viewModel) {
        this.presenter = viewModel;
        synchronized(this) {
            // Bit 0x2 lies in mask 0xb only, so a new view model re-reads its ReportSet and
            // re-registers the observed LiveData but leaves the texts and listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setErrors(Map<String, String> errors) {
        this.errors = errors;
        synchronized(this) {
            // Bit 0x4 lies in mask 0xc only, so a new map updates the texts without touching
            // checkbox states or the email value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field; updateLiveDataRegistration(0, ...) is
                // what routes the LiveData's changes to this case.
                return onChangeReportSet((MutableLiveData<ReportSet>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReportSet(MutableLiveData<ReportSet> ReportSet, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true; any other id leaves the flags alone and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock the setters use, so a change that lands while
        // this pass runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportsViewModel viewModel = presenter;
        Map<String, String> errors = this.errors;
        boolean isChecked1 = false;
        String email;
        boolean isChecked2;
        boolean isChecked3;

        // 0xb is 0x1 | 0x2 | 0x8: a changed ReportSet, a new view model or a full rebind. Example:
        // after setViewModel alone dirtyFlags is 0x2, 0x2 & 0xb is 2 so this block runs, while 0x2
        // & 0xc is 0 so the texts are skipped.
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData viewModelReportSetData;
            if (viewModel != null) {
                viewModelReportSetData = viewModel.getReportSetData();
            } else {
                viewModelReportSetData = null;
            }
            // Registration is redone every time, so a replaced view model swaps the observed
            // LiveData, and passing null when there is no view model drops the old observer.
            updateLiveDataRegistration(0, viewModelReportSetData);
            ReportSet reportSet;
            if (viewModelReportSetData != null) {
                reportSet = (ReportSet) viewModelReportSetData.getValue();
            } else {
                reportSet = null;
            }
            if (reportSet != null) {
                isChecked3 = reportSet.getWeekly();
                isChecked1 = reportSet.getDaily();
                email = reportSet.getEmail();
                isChecked2 = reportSet.getMonthly();
            } else {
                // With no ReportSet the checkboxes end unchecked and the email cleared; isChecked1
                // already holds its false initial value, so only the other three are reset here.
                isChecked2 = false;
                isChecked3 = false;
                email = null;
            }
        } else {
            isChecked2 = false;
            isChecked3 = false;
            email = null;
        }
        String errorsGetKey = null;
        String errorsGetKey1 = null;
        String errorsGetKey2 = null;
        String errorsGetKey3 = null;
        String errorsGetKey5 = null;
        // 0xc is 0x4 | 0x8. A null map leaves every text null, and a key absent from the map also
        // yields null, so that view shows no text.
        if ((dirtyFlags & 0xcL) != 0 && errors != null) {
            errorsGetKey1 = errors.get("reports_monthly");
            errorsGetKey = errors.get("receive_reports_email");
            errorsGetKey3 = errors.get("reports_daily");
            errorsGetKey5 = errors.get("reports_weekly");
            errorsGetKey2 = errors.get("submit");
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // Keys map to views as follows: submit to the title, reports_daily, reports_monthly
            // and reports_weekly to checkBox1, 2 and 3, and receive_reports_email to the email
            // layout's hint.
            TextViewBindingAdapter.setText(this.titleText, errorsGetKey2);
            TextViewBindingAdapter.setText(this.checkBox1, errorsGetKey3);
            this.inputLayout.setHint(errorsGetKey);
            TextViewBindingAdapter.setText(this.checkBox2, errorsGetKey1);
            TextViewBindingAdapter.setText(this.checkBox3, errorsGetKey5);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The binding adapters leave a view untouched when it already shows the value, so
            // pushing a ReportSet value does not echo back through the listeners as a new edit.
            CompoundButtonBindingAdapter.setChecked(this.checkBox1, isChecked1);
            TextViewBindingAdapter.setText(this.inputField, email);
            CompoundButtonBindingAdapter.setChecked(this.checkBox2, isChecked2);
            CompoundButtonBindingAdapter.setChecked(this.checkBox3, isChecked3);
        }
        // Only a full rebind (0x8) attaches the listeners, and it does so after the values above,
        // so setting the first values in this pass does not call them.
        if ((dirtyFlags & 0x8L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox1, null, dailyListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, emailListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBox2, null, monthlyListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBox3, null, weeklyListener);
        }
    }
    /**
     * Bits: 0x1 report-set LiveData changed, 0x2 view model set, 0x4 text map set, 0x8 full
     * rebind. The constructor's invalidateAll replaces this all-ones start value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
