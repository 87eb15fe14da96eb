/*
 * Keeps an email-settings screen in two-way sync with an EmailSetViewModel and fills its labels
 * from a string map. Setters and the LiveData observer only set bits in dirtyFlags and ask for a
 * rebind. executeBindings later takes a snapshot of those bits and updates just the widgets whose
 * inputs changed. User edits travel the other way through five InverseBindingListener fields,
 * which write the email text and four checkbox states back into the EmailSet currently held by the
 * view model's LiveData. The listeners are attached only on a full pass, after the widgets have
 * first been filled.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.EmailSet;
import com.welreren.app.welreren.widget.WelrerenToolbar;
import e9.EmailSetViewModel;

import java.util.Map;

public class EmailSettingsBinding extends ConvertFormBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here and the bindings array is
     * filled only from tagged views and the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps plain view ids to slots 10–17 of the bindings array; slots 0–9 are the views whose tags
     * the constructor clears. Each slot number here must match the cast at that index in the
     * private constructor, e.g. R.id.scrollView lands in slot 11, which is cast to
     * NestedScrollView there.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 10);
        viewsWithIds.put(R.id.scrollView, 11);
        viewsWithIds.put(R.id.line1, 12);
        viewsWithIds.put(R.id.transactionLayout, 13);
        viewsWithIds.put(R.id.line2, 14);
        viewsWithIds.put(R.id.line3, 15);
        viewsWithIds.put(R.id.line4, 16);
        viewsWithIds.put(R.id.line5, 17);
    }
    /**
     * Runs when the user edits inputEdit: it reads the current text and stores it with setEmail on
     * the EmailSet held by dataModel's LiveData. If the view model, the LiveData or its value is
     * null, the edit is dropped. The LiveData itself is not re-set, so onChangeEmailData does not
     * fire and no rebind follows the edit.
     */
    private InverseBindingListener emailListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of email
            String email = TextViewBindingAdapter.getTextString(inputEdit);
            // localize variables for thread safety
            // dataModel
            EmailSetViewModel dataModel = EmailSettingsBinding.this.dataModel;
            // dataModel != null
            boolean dataModelJavaLangObjectNull = false;
            // dataModel.getEmailSetLiveData()
            LiveData<EmailSet> dataModelEmailSetLiveData = null;
            // dataModel.getEmailSetLiveData() != null
            boolean dataModelEmailSetLiveDataJavaLangObjectNull = false;
            // dataModel.getEmailSetLiveData().getValue()
            EmailSet dataModelEmailSetLiveDataGetValue = null;
            // dataModel.getEmailSetLiveData().getValue() != null
            boolean dataModelEmailSetLiveDataGetValueJavaLangObjectNull = false;



            dataModelJavaLangObjectNull = (dataModel) != (null);
            if (dataModelJavaLangObjectNull) {


                dataModelEmailSetLiveData = dataModel.getEmailSetLiveData();

                dataModelEmailSetLiveDataJavaLangObjectNull = (dataModelEmailSetLiveData) != (null);
                if (dataModelEmailSetLiveDataJavaLangObjectNull) {


                    dataModelEmailSetLiveDataGetValue = dataModelEmailSetLiveData.getValue();

                    dataModelEmailSetLiveDataGetValueJavaLangObjectNull = (dataModelEmailSetLiveDataGetValue) != (null);
                    if (dataModelEmailSetLiveDataGetValueJavaLangObjectNull) {


                        // The object is changed in place; it is the same EmailSet instance
                        // executeBindings reads, so a later pass shows the edited email rather
                        // than an older one.
                        dataModelEmailSetLiveDataGetValue.setEmail(email);
                    }
                }
            }
        }
    };
    /**
     * Same null chain as emailListener, but copies transactionCheckBox's checked state into
     * setTransaction. It is attached in executeBindings only when bit 0x8 is set, so toggling the
     * box before that first full pass writes nothing.
     */
    private InverseBindingListener transactionListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of transaction
            boolean transaction = transactionCheckBox.isChecked();
            // localize variables for thread safety
            // dataModel
            EmailSetViewModel dataModel = EmailSettingsBinding.this.dataModel;
            // dataModel != null
            boolean dataModelJavaLangObjectNull = false;
            // dataModel.getEmailSetLiveData()
            LiveData<EmailSet> dataModelEmailSetLiveData = null;
            // dataModel.getEmailSetLiveData() != null
            boolean dataModelEmailSetLiveDataJavaLangObjectNull = false;
            // dataModel.getEmailSetLiveData().getValue()
            EmailSet dataModelEmailSetLiveDataGetValue = null;
            // dataModel.getEmailSetLiveData().getValue() != null
            boolean dataModelEmailSetLiveDataGetValueJavaLangObjectNull = false;



            dataModelJavaLangObjectNull = (dataModel) != (null);
            if (dataModelJavaLangObjectNull) {


                dataModelEmailSetLiveData = dataModel.getEmailSetLiveData();

                dataModelEmailSetLiveDataJavaLangObjectNull = (dataModelEmailSetLiveData) != (null);
                if (dataModelEmailSetLiveDataJavaLangObjectNull) {


                    dataModelEmailSetLiveDataGetValue = dataModelEmailSetLiveData.getValue();

                    dataModelEmailSetLiveDataGetValueJavaLangObjectNull = (dataModelEmailSetLiveDataGetValue) != (null);
                    if (dataModelEmailSetLiveDataGetValueJavaLangObjectNull) {


                        dataModelEmailSetLiveDataGetValue.setTransaction(transaction);
                    }
                }
            }
        }
    };
    /**
     * Copies checkBoxFirst's state into setNotification. This pairing must match executeBindings,
     * where checkBoxFirst is driven by getNotification, or the box and the model would drift
     * apart.
     */
    private InverseBindingListener notificationListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of notification
            boolean notification = checkBoxFirst.isChecked();
            // localize variables for thread safety
            // dataModel
            EmailSetViewModel dataModel = EmailSettingsBinding.this.dataModel;
            // dataModel != null
            boolean dataModelJavaLangObjectNull = false;
            // dataModel.getEmailSetLiveData()
            LiveData<EmailSet> dataModelEmailSetLiveData = null;
            // dataModel.getEmailSetLiveData() != null
            boolean dataModelEmailSetLiveDataJavaLangObjectNull = false;
            // dataModel.getEmailSetLiveData().getValue()
            EmailSet dataModelEmailSetLiveDataGetValue = null;
            // dataModel.getEmailSetLiveData().getValue() != null
            boolean dataModelEmailSetLiveDataGetValueJavaLangObjectNull = false;



            dataModelJavaLangObjectNull = (dataModel) != (null);
            if (dataModelJavaLangObjectNull) {


                dataModelEmailSetLiveData = dataModel.getEmailSetLiveData();

                dataModelEmailSetLiveDataJavaLangObjectNull = (dataModelEmailSetLiveData) != (null);
                if (dataModelEmailSetLiveDataJavaLangObjectNull) {


                    dataModelEmailSetLiveDataGetValue = dataModelEmailSetLiveData.getValue();

                    dataModelEmailSetLiveDataGetValueJavaLangObjectNull = (dataModelEmailSetLiveDataGetValue) != (null);
                    if (dataModelEmailSetLiveDataGetValueJavaLangObjectNull) {


                        dataModelEmailSetLiveDataGetValue.setNotification(notification);
                    }
                }
            }
        }
    };
    /**
     * Copies checkBoxSecond's state into setAdvertisement, matching the getAdvertisement read in
     * executeBindings. An unchecked box stores false; a null view model, LiveData or value makes
     * the toggle a no-op.
     */
    private InverseBindingListener advertisementListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of advertisement
            boolean advertisement = checkBoxSecond.isChecked();
            // localize variables for thread safety
            // dataModel
            EmailSetViewModel dataModel = EmailSettingsBinding.this.dataModel;
            // dataModel != null
            boolean dataModelJavaLangObjectNull = false;
            // dataModel.getEmailSetLiveData()
            LiveData<EmailSet> dataModelEmailSetLiveData = null;
            // dataModel.getEmailSetLiveData() != null
            boolean dataModelEmailSetLiveDataJavaLangObjectNull = false;
            // dataModel.getEmailSetLiveData().getValue()
            EmailSet dataModelEmailSetLiveDataGetValue = null;
            // dataModel.getEmailSetLiveData().getValue() != null
            boolean dataModelEmailSetLiveDataGetValueJavaLangObjectNull = false;



            dataModelJavaLangObjectNull = (dataModel) != (null);
            if (dataModelJavaLangObjectNull) {


                dataModelEmailSetLiveData = dataModel.getEmailSetLiveData();

                dataModelEmailSetLiveDataJavaLangObjectNull = (dataModelEmailSetLiveData) != (null);
                if (dataModelEmailSetLiveDataJavaLangObjectNull) {


                    dataModelEmailSetLiveDataGetValue = dataModelEmailSetLiveData.getValue();

                    dataModelEmailSetLiveDataGetValueJavaLangObjectNull = (dataModelEmailSetLiveDataGetValue) != (null);
                    if (dataModelEmailSetLiveDataGetValueJavaLangObjectNull) {


                        dataModelEmailSetLiveDataGetValue.setAdvertisement(advertisement);
                    }
                }
            }
        }
    };
    /**
     * Copies checkBoxThird's state into setSecurity. Like the other listeners it never creates an
     * EmailSet, so a toggle made while the LiveData holds no value is lost, and the next data pass
     * resets the box to unchecked.
     */
    private InverseBindingListener securityListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of security
            boolean security = checkBoxThird.isChecked();
            // localize variables for thread safety
            // dataModel
            EmailSetViewModel dataModel = EmailSettingsBinding.this.dataModel;
            // dataModel != null
            boolean dataModelJavaLangObjectNull = false;
            // dataModel.getEmailSetLiveData()
            LiveData<EmailSet> dataModelEmailSetLiveData = null;
            // dataModel.getEmailSetLiveData() != null
            boolean dataModelEmailSetLiveDataJavaLangObjectNull = false;
            // dataModel.getEmailSetLiveData().getValue()
            EmailSet dataModelEmailSetLiveDataGetValue = null;
            // dataModel.getEmailSetLiveData().getValue() != null
            boolean dataModelEmailSetLiveDataGetValueJavaLangObjectNull = false;



            dataModelJavaLangObjectNull = (dataModel) != (null);
            if (dataModelJavaLangObjectNull) {


                dataModelEmailSetLiveData = dataModel.getEmailSetLiveData();

                dataModelEmailSetLiveDataJavaLangObjectNull = (dataModelEmailSetLiveData) != (null);
                if (dataModelEmailSetLiveDataJavaLangObjectNull) {


                    dataModelEmailSetLiveDataGetValue = dataModelEmailSetLiveData.getValue();

                    dataModelEmailSetLiveDataGetValueJavaLangObjectNull = (dataModelEmailSetLiveDataGetValue) != (null);
                    if (dataModelEmailSetLiveDataGetValueJavaLangObjectNull) {


                        dataModelEmailSetLiveDataGetValue.setSecurity(security);
                    }
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 means the observed EmailSet LiveData changed, 0x2 dataModel was
     * replaced, 0x4 the string map was replaced, and 0x8 means redo everything and attach
     * listeners. Starting at -1 sets every bit, so all masks in executeBindings match until the
     * first pass clears them. Read and written only under synchronized(this).
     */
    private long dirtyFlags = -1;

    /**
     * Called when an observed local field reports a change. Slot 0 is the LiveData registered in
     * executeBindings by updateLiveDataRegistration(0, ...). Returning true, which happens only
     * when a bit was set, lets the base class schedule a rebind; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeEmailData((MutableLiveData<EmailSet>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts; others return false and leave the flags alone. Bit 0x1 is part of
     * mask 0xb, so the next pass re-reads the EmailSet and refreshes the email field and
     * checkboxes.
     */
    private boolean onChangeEmailData(MutableLiveData<EmailSet> emailData, int fieldId) {
        // field id 0 means the whole observed object changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 of the bindings array; used only to clear its tag in the constructor.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Slot 3, held by this class rather than inherited; driven by getTransaction and written back
     * by transactionListener.
     */
    private final AppCompatCheckBox transactionCheckBox;

        /**
         * mapBindings walks the inflated tree and returns an 18-slot array (indices 0–17), using
         * viewsWithIds for views found by id; the private constructor then casts each slot.
         */
        public EmailSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }
    /**
     * Passes 1 as the local field count because one observable, the EmailSet LiveData at slot 0,
     * is tracked. Each setTag(null) clears a tag that served to locate the view during mapping.
     * The closing invalidateAll queues the first full pass.
     */
    private EmailSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[9]
            , (TextInputEditText) bindings[8]
            , (TextInputLayout) bindings[7]
            , (View) bindings[12]
            , (View) bindings[14]
            , (View) bindings[15]
            , (View) bindings[16]
            , (View) bindings[17]
            , (AppCompatCheckBox) bindings[4]
            , (AppCompatCheckBox) bindings[6]
            , (NestedScrollView) bindings[11]
            , (AppCompatCheckBox) bindings[5]
            , (WelrerenToolbar) bindings[10]
            , (ConstraintLayout) bindings[13]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.textView.setTag(null);
        this.inputEdit.setTag(null);
        this.inputLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.transactionCheckBox = (AppCompatCheckBox) bindings[3];
        this.transactionCheckBox.setTag(null);
        this.checkBoxFirst.setTag(null);
        this.checkBoxSecond.setTag(null);
        this.checkBoxThird.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Id 45 goes to setDataModel and id 25 to setConvertMap, the same ids those setters report
     * through notifyPropertyChanged. Any other id returns false, telling the caller this layout
     * has no such variable. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setDataModel((EmailSetViewModel) variable);
        }
        else if (25 == variableId) {
            setConvertMap((Map<String, String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x4, so the next pass refreshes the labels (mask 0xc) but not the EmailSet
     * widgets (mask 0xb). Example: with dirtyFlags 0x4, 0x4 & 0xb = 0 and 0x4 & 0xc = 4.
     */
    @Override
    public void setConvertMap(@Nullable Map<String, String> convertMap) {
        this.stringMap = convertMap;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Bit 0x2 falls only in mask 0xb. The next pass registers the new model's LiveData and refills
     * the email field and checkboxes, leaving the labels as they are. A null model leaves the
     * field without text and all boxes unchecked.
     */
    @Override
    public void setDataModel(@Nullable EmailSetViewModel dataModel) {
        this.dataModel = dataModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Takes a snapshot of dirtyFlags and clears it under the lock. A setter running during the
     * pass therefore sets fresh bits and causes another pass instead of being lost. dataModel and
     * the map are also read once into locals.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EmailSetViewModel dataModel = this.dataModel;
        Map<String, String> convertMap = this.stringMap;
        boolean dataModelEmailSetLiveDataGetValueGetAdvertisement = false;
        boolean dataModelEmailSetLiveDataGetValueGetTransaction = false;
        boolean dataModelEmailSetLiveDataGetValueGetSecurity = false;
        boolean dataModelEmailSetLiveDataGetValueGetNotification = false;
        String dataModelEmailSetLiveDataGetValueEmail = null;
        // 0xb = 0x1 | 0x2 | 0x8: a LiveData change, a new model or a full invalidation all re-read
        // the EmailSet.
        long dataDirty = dirtyFlags & 0xbL;

        if (dataDirty != 0) {
            LiveData<EmailSet> emailData = null;
            EmailSet data = null;

                if (dataModel != null) {
                    // read dataModel.getEmailSetLiveData()
                    emailData = dataModel.getEmailSetLiveData();
                }
            // This must run even when emailData is null, so the observer on an earlier model's
            // LiveData is dropped. The registration routes later value changes to
            // onChangeEmailData through slot 0.
            updateLiveDataRegistration(0, emailData);


                if (emailData != null) {
                    // read emailData.getValue()
                    data = emailData.getValue();
                }


                // With no EmailSet the five locals keep their defaults, so the email field is
                // cleared and all four boxes are unchecked.
                if (data != null) {
                    // read data.getAdvertisement()
                    dataModelEmailSetLiveDataGetValueGetAdvertisement = data.getAdvertisement();
                    // read data.getTransaction()
                    dataModelEmailSetLiveDataGetValueGetTransaction = data.getTransaction();
                    // read data.getSecurity()
                    dataModelEmailSetLiveDataGetValueGetSecurity = data.getSecurity();
                    // read data.getNotification()
                    dataModelEmailSetLiveDataGetValueGetNotification = data.getNotification();
                    // read data.getEmail()
                    dataModelEmailSetLiveDataGetValueEmail = data.getEmail();
                }
        }
        // 0xc = 0x4 | 0x8: a new map or a full invalidation refreshes the labels.
        long mapDirty = dirtyFlags & 0xcL;
        String convertMapGetNotifications = null;
        String convertMapGetSecurity = null;
        String convertMapGetPromotions = null;
        String convertMapGetTransactions = null;
        String convertMapGetReports = null;
        String convertMapGetSubmit = null;
        String convertMapGetTransactionsSubOneLine = null;

        if (mapDirty != 0) {
            // transactions_sub is shown on one line, with line breaks removed. String.valueOf
            // turns a missing entry or a null map into the four-letter text "null", and valueText
            // then shows that text.
            String convertMapGetTransactionsSub = null;

                // A null map leaves every other label local null.
                if (convertMap != null) {
                    // read convertMap.get("notifications")
                    convertMapGetNotifications = convertMap.get("notifications");
                    // read convertMap.get("emails_security")
                    convertMapGetSecurity = convertMap.get("emails_security");
                    // read convertMap.get("emails_promotions")
                    convertMapGetPromotions = convertMap.get("emails_promotions");
                    // read convertMap.get("transactions")
                    convertMapGetTransactions = convertMap.get("transactions");
                    // read convertMap.get("receive_reports_email")
                    convertMapGetReports = convertMap.get("receive_reports_email");
                    // read convertMap.get("transactions_sub")
                    convertMapGetTransactionsSub = convertMap.get("transactions_sub");
                    // read convertMap.get("submit")
                    convertMapGetSubmit = convertMap.get("submit");
                }


                // read String.valueOf(convertMap.get("transactions_sub")).replace("\n", "")
                convertMapGetTransactionsSubOneLine = String.valueOf(convertMapGetTransactionsSub).replace("\n", "");
        }
        // The labels are applied after all reads. inputLayout gets the receive_reports_email entry
        // as its hint, not as text.
        if (mapDirty != 0) {
            TextViewBindingAdapter.setText(this.textView, convertMapGetSubmit);
            this.inputLayout.setHint(convertMapGetReports);
            TextViewBindingAdapter.setText(this.checkBoxFirst, convertMapGetNotifications);
            TextViewBindingAdapter.setText(this.checkBoxSecond, convertMapGetPromotions);
            TextViewBindingAdapter.setText(this.checkBoxThird, convertMapGetSecurity);
            TextViewBindingAdapter.setText(this.labelText, convertMapGetTransactions);
            TextViewBindingAdapter.setText(this.valueText, convertMapGetTransactionsSubOneLine);
        }
        // The adapters used here leave a widget alone when it already shows the value. A rebind
        // therefore does not re-fire the inverse listeners for state that has not changed.
        if (dataDirty != 0) {
            TextViewBindingAdapter.setText(this.inputEdit, dataModelEmailSetLiveDataGetValueEmail);
            CompoundButtonBindingAdapter.setChecked(this.transactionCheckBox, dataModelEmailSetLiveDataGetValueGetTransaction);
            CompoundButtonBindingAdapter.setChecked(this.checkBoxFirst, dataModelEmailSetLiveDataGetValueGetNotification);
            CompoundButtonBindingAdapter.setChecked(this.checkBoxSecond, dataModelEmailSetLiveDataGetValueGetAdvertisement);
            CompoundButtonBindingAdapter.setChecked(this.checkBoxThird, dataModelEmailSetLiveDataGetValueGetSecurity);
        }
        // Listeners are attached only on a full pass (bit 0x8) and only after the values above are
        // set, so filling the widgets the first time does not write back into the model. Nothing
        // here detaches them, so they stay in place on later passes.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, emailListener);
            CompoundButtonBindingAdapter.setListeners(this.transactionCheckBox, null, transactionListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxFirst, null, notificationListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxSecond, null, advertisementListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxThird, null, securityListener);
        }
    }

    /**
     * @return true if pending bindings must be called. Useful for
     *         running pending bindings later.
     */
    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including the -1 start value before the first pass.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidates all binding expressions so that they are evaluated again.
     */
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x8 alone matches every mask in executeBindings, so the other
        // bits add nothing. The constructor calls this to queue the first pass.
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
