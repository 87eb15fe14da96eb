/*
 * Binds a login form to a LoginViewModel and a translated-string map. The email and password
 * fields use two-way text, and a two-factor switch swaps one group of views for another. Slots 0,
 * 1 and 2 observe getPassword(), getTwoFactorRequired() and getUsername() and set bits 0x1, 0x2
 * and 0x4; 0x8 marks a new view model, 0x10 new strings and 0x20 a full invalidation.
 * executeBindings snapshots and clears the bits, then updates only the views whose masks they hit.
 * Typing flows back through emailWatcher and passwordWatcher into the same LiveData, which then
 * echoes back through the slot observers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.welreren.app.welreren.R;

import java.util.Map;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.login.LoginViewModel;

public class LoginBinding extends DetailFormBinding{
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static{
        sIncludes=null;
        // No layouts are included, so sIncludes is null; these five ids fill indices 14 to 18 for
        // the superclass views.
        sViewsWithIds=new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView,14);
        sViewsWithIds.put(R.id.logoText,15);
        sViewsWithIds.put(R.id.etSmsCode,16);
        sViewsWithIds.put(R.id.timer,17);
        sViewsWithIds.put(R.id.btnSend,18);
    }

    /**
     * Two-way binding: reads the text of etEmail and writes it to viewModel.getUsername(). It
     * does nothing when either is null.
     */
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs from the text watcher attached in executeBindings on each edit of etEmail. The
            // view model is read fresh each time, so after setViewModel the edits go to the new
            // one.
            String textBindAdapter = TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = LoginBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.username
            MutableLiveData<String> viewModelUsername = null;
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {



                viewModelUsername = viewModel.getUsername();

                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != null;
                if (viewModelUsernameJavaLangObjectNull) {




                    // Setting the LiveData notifies slot 2, which marks 0x4. The text is then
                    // written back to etEmail on the next pass.
                    viewModelUsername.setValue(((String) (textBindAdapter)));
                }
            }
        }
    };

    /**
     * Two-way binding: reads the text of etPsd and writes it to viewModel.getPassword().
     */
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same flow as emailWatcher, but for etPsd. The view model is re-read on every call,
            // so while none is bound the typed password is not stored anywhere.
            String textBindAdapter = TextViewBindingAdapter.getTextString(etPsd);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = LoginBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            MutableLiveData<String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {



                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != null;
                if (viewModelPasswordJavaLangObjectNull) {




                    // This updates slot 0 (0x1), which rebinds etPsd.
                    viewModelPassword.setValue(((String) (textBindAdapter)));
                }
            }
        }
    };
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces the value with 0x20.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;


    public LoginBinding(DataBindingComponent bindingComponent, View root){
        // Builds a 19-entry view array from root, using the id map above for indices 14 to 18.
        this(bindingComponent,root,mapBindings(bindingComponent,root,19,sIncludes,sViewsWithIds));
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags;
        // Pending bits are copied and zeroed under the lock, so a LiveData change during this pass
        // schedules another pass.
        synchronized (this){
            dirtyFlags=this.dirtyFlags;
            this.dirtyFlags=0;
        }
        LoginViewModel viewModel=this.viewModel;
        Map<String,String> strings=this.strings;

        int viewModelTwoFactorRequiredBooleanFalseConvertViewVISIBLEViewGONE = 0;

        int viewModelTwoFactorRequiredBooleanViewVISIBLEViewGONE = 0;

        String viewModelPasswordJavaLangString = null;
        LiveData viewModelUsername;
        String viewModelUsernameJavaLangString1 = null;
        LiveData viewModelTwoFactorRequired1;
        Boolean viewModelTwoFactorRequiredBoolean = null;
        LiveData viewModelUsername1;
        // Mask 0x2f covers the three LiveData bits, the view-model bit 0x8 and the
        // full-invalidation bit 0x20; a strings change alone (0x10) skips this block.
        if ((dirtyFlags & 0x2fL) != 0) {
            // viewModelUsername1 here holds the getPassword() LiveData observed in slot 0; mask
            // 0x29 is 0x20, 0x8 and that slot's bit 0x1.
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    viewModelUsername1 = viewModel.getPassword();
                }
                else {
                    viewModelUsername1 = null;
                }
                updateLiveDataRegistration(0, viewModelUsername1);
                if (viewModelUsername1 != null) {
                    viewModelPasswordJavaLangString = (String)viewModelUsername1.getValue();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    viewModelTwoFactorRequired1 = viewModel.getTwoFactorRequired();
                }
                else {
                    viewModelTwoFactorRequired1 = null;
                }
                // Slot 1 observes getTwoFactorRequired(), and a change to it sets 0x2, which lies
                // in mask 0x2a.
                updateLiveDataRegistration(1, viewModelTwoFactorRequired1);
                if (viewModelTwoFactorRequired1 != null) {
                    viewModelUsername = viewModelTwoFactorRequired1;
                    viewModelTwoFactorRequiredBoolean = (Boolean)viewModelUsername.getValue();
                }

                // safeUnbox turns a null Boolean into false, so with no view model or no value the
                // form shows its one-factor layout.
                boolean b = ViewDataBinding.safeUnbox(viewModelTwoFactorRequiredBoolean);
                // Bits 0x40, 0x80, 256 and 512 are added only to the local copy, and nothing later
                // tests them.
                if ((dirtyFlags & 0x2aL) != 0) {
                    long n;
                    if (b) {
                        dirtyFlags |= 0x80L;
                        n = 512L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                        n = 256L;
                    }
                    dirtyFlags |= n;
                }
                int n2;
                // 8 is View.GONE and 0 is View.VISIBLE: n2 hides views when two-factor is required
                // and n3 shows them. Example: b true gives n2 8 and n3 0, while b false gives n2 0
                // and n3 8.
                if (b) {
                    n2 = 8;
                }
                else {
                    n2 = 0;
                }
                int n3;
                if (b) {
                    n3 = 0;
                }
                else {
                    n3 = 8;
                }
                viewModelTwoFactorRequiredBooleanViewVISIBLEViewGONE = n2;
                viewModelTwoFactorRequiredBooleanFalseConvertViewVISIBLEViewGONE = n3;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    viewModelTwoFactorRequired1 = viewModel.getUsername();
                } else {
                    viewModelTwoFactorRequired1 = null;
                }
                // Slot 2 observes getUsername(); mask 0x2c is 0x20, 0x8 and that slot's bit 0x4.
                updateLiveDataRegistration(2, viewModelTwoFactorRequired1);
                if (viewModelTwoFactorRequired1 != null) {
                    viewModelUsername = viewModelTwoFactorRequired1;
                    viewModelUsernameJavaLangString1 = (String)viewModelUsername.getValue();
                }
            }
        }

        String stringsStringRepEmailEmailText = null;
        String stringsStringRepPasswordPasswordText = null;
        String stringsStringRepLoginLoginText = null;
        String stringsStringRepValidationCodeValidationCodeText = null;
        String stringsStringRepLogin_welcome_backLoginWelcomeBackText = null;
        String stringsStringRepLogin_2fa_enabledLogin2faEnabledText = null;
        String stringsStringRepLogin_forgot_passwordLoginForgotPasswordText = null;
        String stringsStringRepBackBackText = null;
        // Mask 0x30 is the strings bit 0x10 plus 0x20; a null map sets every label and hint below
        // to null.
        if ((dirtyFlags & 0x30L) != 0) {
            if (strings != null) {
                stringsStringRepEmailEmailText = strings.get("email");
                stringsStringRepPasswordPasswordText = strings.get("password");
                stringsStringRepLoginLoginText = strings.get("login");
                stringsStringRepValidationCodeValidationCodeText = strings.get("validation_code");
                stringsStringRepLogin_welcome_backLoginWelcomeBackText = strings.get("login_welcome_back");
                stringsStringRepLogin_2fa_enabledLogin2faEnabledText = strings.get("login_2fa_enabled");
                stringsStringRepLogin_forgot_passwordLoginForgotPasswordText = strings.get("login_forgot_password");
                stringsStringRepBackBackText = strings.get("back");
            }
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // TextViews werden mit Übersetzungen verheiratet
            TextViewBindingAdapter.setText(titleLabel,stringsStringRepBackBackText);
            // titleLabel and balanceLabel both receive the "back" string; which one shows depends
            // on the two-factor visibility set below.
            TextViewBindingAdapter.setText(balanceLabel,stringsStringRepBackBackText);
            TextViewBindingAdapter.setText(this.btnForgetPsd,stringsStringRepLogin_forgot_passwordLoginForgotPasswordText);

            TextViewBindingAdapter.setText(amountLabel,stringsStringRepLoginLoginText);
            // Hints pair nameLayout with "email", emailLayout with "password" and phoneLayout with
            // "validation_code".
            this.nameLayout.setHint(stringsStringRepEmailEmailText);
            this.emailLayout.setHint(stringsStringRepPasswordPasswordText);
            this.phoneLayout.setHint(stringsStringRepValidationCodeValidationCodeText);
            TextViewBindingAdapter.setText(noteLabel,stringsStringRepLogin_welcome_backLoginWelcomeBackText);
            TextViewBindingAdapter.setText(feeLabel,stringsStringRepLogin_2fa_enabledLogin2faEnabledText);
        }

        if ((dirtyFlags & 0x2aL) != 0) {
            // titleLabel, amountLabel and inputsGroup hide when two-factor is required.
            // balanceLabel and resultGroup show then.
            this.titleLabel.setVisibility(viewModelTwoFactorRequiredBooleanViewVISIBLEViewGONE);
            // With a null or false two-factor value, titleLabel, amountLabel and inputsGroup are
            // visible and balanceLabel and resultGroup are gone.
            this.balanceLabel.setVisibility(viewModelTwoFactorRequiredBooleanFalseConvertViewVISIBLEViewGONE);
            this.amountLabel.setVisibility(viewModelTwoFactorRequiredBooleanViewVISIBLEViewGONE);
            this.inputsGroup.setVisibility(viewModelTwoFactorRequiredBooleanViewVISIBLEViewGONE);
            this.resultGroup.setVisibility(viewModelTwoFactorRequiredBooleanFalseConvertViewVISIBLEViewGONE);
        }

        // Runs on a username change, a new view model or a full invalidation.
        // TextViewBindingAdapter.setText does nothing when the text already matches, so echoing a
        // typed value back leaves the field as it is.
        if ((dirtyFlags & 0x2cL) != 0) {
            //etEmail.setText(viewModelUsernameJavaLangString1) aktualisiert den Text im EditText
            TextViewBindingAdapter.setText(etEmail,viewModelUsernameJavaLangString1);
        }
        // Bit 0x20 is set only by invalidateAll, so the watchers are attached on the first pass
        // after construction and after each later invalidateAll, not on every rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            //Erzeugt Watcher
            TextViewBindingAdapter.setTextWatcher(etEmail,null,null,null,emailWatcher);
            TextViewBindingAdapter.setTextWatcher(etPsd,null,null,null,passwordWatcher);
        }
        // Mask 0x29 ties etPsd to slot 0 (getPassword()), so a password written back by
        // passwordWatcher returns here on the next pass.
        if ((dirtyFlags & 0x29L) != 0) {
            //etPsd.setText(viewModelPasswordJavaLangString) aktualisiert den Text im EditText
            TextViewBindingAdapter.setText(etPsd,viewModelPasswordJavaLangString);
        }
    }

    @Override
    protected boolean onFieldChange(int n,Object object,int n2){
        switch (n){
            case 0:{
                return onChangeEmail((MutableLiveData<String>)object,n2);
            }
            case 1:{
                return onChangeLoading((MutableLiveData<Boolean>)object,n2);
            }
            case 2:{
                return onChangeTimerText((MutableLiveData<String>)object,n2);
            }
        }
        return false;
    }

    private boolean onChangeEmail(MutableLiveData<String> mutableLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoading(MutableLiveData<Boolean> mutableLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                // Bit 0x2 reaches only mask 0x2a and the outer 0x2f, so a two-factor change reruns
                // just the visibility updates.
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTimerText(MutableLiveData<String> mutableLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int n,Object object){
        // Id 45 carries the view model and 25 the strings; other ids return false.
        if(45==n){
            setViewModel((LoginViewModel) object);
        }
        else if(25==n){
            setStrings((Map<String,String>)object);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setStrings(Map<String, String> strings){
        this.strings=strings;
        synchronized (this){
            // Bit 0x10 reaches only mask 0x30, so new strings relabel the views without touching
            // field text, visibility or watchers.
            this.dirtyFlags|=0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setViewModel(LoginViewModel viewModel){
        this.viewModel=viewModel;
        synchronized (this){
            // Bit 0x8 is in masks 0x29, 0x2a and 0x2c but not 0x20. A new view model therefore
            // re-reads all three LiveData values while the existing text watchers stay in place.
            this.dirtyFlags|=0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void invalidateAll(){
        synchronized (this){
            // 0x20 lies in every mask executeBindings uses, so it stands in for all other bits and
            // replaces them.
            dirtyFlags=0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings(){
        // Nothing is included in this layout, so pending work consists only of this object's bits.
        synchronized (this){
            if(dirtyFlags!=0){
                return true;
            }
            return false;
        }
    }
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] objects){
        // The 3 is the number of observable slots, matching the three cases in onFieldChange.
        super(bindingComponent,root,3,(androidx.appcompat.widget.AppCompatTextView)objects[11],(androidx.appcompat.widget.AppCompatTextView)objects[13],(androidx.appcompat.widget.AppCompatTextView)objects[7],(androidx.appcompat.widget.AppCompatTextView)objects[12],(androidx.appcompat.widget.AppCompatTextView)objects[18],(TextInputEditText)objects[4],(com.google.android.material.textfield.TextInputEditText)objects[6],(com.google.android.material.textfield.TextInputEditText)objects[16],(com.google.android.material.textfield.TextInputLayout)objects[3],(com.google.android.material.textfield.TextInputLayout)objects[5],(com.google.android.material.textfield.TextInputLayout)objects[8],(androidx.constraintlayout.widget.Group)objects[10],(androidx.constraintlayout.widget.Group)objects[9],(androidx.appcompat.widget.AppCompatImageView)objects[15],(androidx.core.widget.NestedScrollView)objects[14],(androidx.appcompat.widget.AppCompatTextView)objects[1],(androidx.appcompat.widget.AppCompatTextView)objects[2],(androidx.appcompat.widget.AppCompatTextView)objects[17]);
        this.titleLabel.setTag(null);
        this.balanceLabel.setTag(null);
        this.btnForgetPsd.setTag(null);
        this.amountLabel.setTag(null);
        this.etEmail.setTag(null);
        this.etPsd.setTag(null);
        this.nameLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.inputsGroup.setTag(null);
        this.resultGroup.setTag(null);
        this.rootLayout=(ConstraintLayout)objects[0];
        this.rootLayout.setTag(null);
        this.noteLabel.setTag(null);
        this.feeLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
