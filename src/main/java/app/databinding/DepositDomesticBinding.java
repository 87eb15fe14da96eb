/*
 * Binds a deposit screen to a DepositDomesticViewModel and a map of translated strings. It fills
 * four included two-text rows, several labels, two sections whose visibility is switched, and a
 * wallet list. Setters and change callbacks only OR bits into dirtyFlags under the object's lock
 * and ask for a rebind. executeBindings later takes and clears those bits and runs only the blocks
 * whose masks they hit. Bit 0x8 marks a change of the summary LiveData observed in slot 3, 0x20 a
 * new view model, 0x40 new translations and 0x80 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.DepositDomestic;
import com.welreren.app.welreren.data.model.DomesticSummary;
import com.welreren.app.welreren.data.model.DomesticSummaryWallet;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.ArrayList;
import java.util.Map;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.ObservableValue;
import com.dino.library.dinorecyclerview.RecyclerBindingAdapters;
import ui.deposit.domestic.DepositDomesticViewModel;

public class DepositDomesticBinding extends AbstractHistoryBinding{

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Four layout_info_table_2 includes sit inside the view at index 2 (headerLayout) and take
        // indices 9 to 12 of the 15-entry array built by mapBindings.
        sIncludes.setIncludes(2,new String[]{"layout_info_table_2","layout_info_table_2","layout_info_table_2","layout_info_table_2"},new int[]{9,10,11,12},new int[]{R.layout.layout_info_table_2,R.layout.layout_info_table_2,R.layout.layout_info_table_2,R.layout.layout_info_table_2});
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id: the toolbar goes to index 13 and
        // line1 to index 14, matching the casts passed to the superclass constructor.
        sViewsWithIds.put(R.id.toolbar,13);
        sViewsWithIds.put(R.id.line1,14);
    }
    
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final androidx.core.widget.NestedScrollView scrollView;
    private final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    private final androidx.appcompat.widget.AppCompatTextView titleText;
    private final androidx.constraintlayout.widget.ConstraintLayout walletsLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x80
     * before the first pass. That first executeBindings therefore runs both the data block (mask
     * 0xa8) and the translation block (mask 0xc0).
     */
    private long dirtyFlags = -1;

    public DepositDomesticBinding(DataBindingComponent bindingComponent, View root){
        this(bindingComponent,root, ViewDataBinding.mapBindings(bindingComponent,root,15,sIncludes,sViewsWithIds));
    }

    private DepositDomesticBinding(DataBindingComponent bindingComponent, View root, Object[] objects){
        // The 5 is the number of observable slots, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent,root,5,(TwoTextBinding)objects[9],(TwoTextBinding)objects[11],(TwoTextBinding)objects[12],(TwoTextBinding)objects[10],(AppCompatTextView)objects[8],(AppCompatTextView)objects[3],(AppCompatTextView)objects[7],(View)objects[14],(WelrerenToolbar)objects[13],(RecyclerView)objects[4]);
        // Marks each included row as owned by this binding, so its rebind requests are routed
        // through this binding's pass.
        setContainedBinding(mButtonOne);
        setContainedBinding(mButtonFour);
        setContainedBinding(mButtonTwo);
        setContainedBinding(mButtonThree);
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.mTitle.setTag(null);
        this.mSubtitle.setTag(null);
        this.mFooter.setTag(null);
        this.rootLayout=(ConstraintLayout)objects[0];
        this.rootLayout.setTag(null);
        this.scrollView=(NestedScrollView)objects[1];
        this.scrollView.setTag(null);
        this.headerLayout=(ConstraintLayout)objects[2];
        this.headerLayout.setTag(null);
        this.titleText=(AppCompatTextView)objects[5];
        this.titleText.setTag(null);
        this.walletsLayout=(ConstraintLayout)objects[6];
        this.walletsLayout.setTag(null);
        this.mRecyclerView.setTag(null);
        setRootTag(root);
        // Flags a full bind and schedules the first pass; the views stay unbound until it runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags;
        // Copies and zeroes the pending bits under the lock, so a change reported while this pass
        // runs sets fresh bits and schedules another pass instead of being lost.
        synchronized (this){
            dirtyFlags=this.dirtyFlags;
            this.dirtyFlags=0;
        }

        DepositDomesticViewModel viewModel=this.viewModel;
        Map<String,String> strings=this.strings;

        int viewModelDepositSummaryDataIsNotNullViewVISIBLEViewGONE = 0;
        String viewModelDepositSummaryDataAccountNumber = null;
        String viewModelDepositSummaryDataAccountHolder = null;
        String viewModelDepositSummaryDataCity = null;
        DepositDomestic viewModelDepositSummaryDataValue = null;
        String viewModelDepositSummaryDataBank = null;
        boolean viewModelDepositSummaryDataIsNotNull = false;
        boolean viewModelDepositSummaryDataIsNotNull1 = false;
        int viewModelDepositSummaryDataIsNotNull1WalletsRemoved = 0;
        ArrayList<DomesticSummaryWallet> viewModelDepositSummaryDataWallets = null;
        LiveData<DepositDomestic> viewModelDepositSummaryData = null;

        //0xa8: Daten, viewModel oder alles ungültig
        if ((dirtyFlags & 0xa8L) != 0) {
            // With no view model the LiveData stays null, so the registration below drops any
            // earlier slot-3 observer and the screen falls into the empty state.
            if (viewModel != null) {
                viewModelDepositSummaryData = viewModel.getDepositSummaryData();
            }
            // Slot 3 is re-pointed at whatever LiveData the current view model returns; later
            // changes to it come back through onFieldChange(3, …) as bit 0x8.
            updateLiveDataRegistration(3, viewModelDepositSummaryData);
            if (viewModelDepositSummaryData != null) {
                viewModelDepositSummaryDataValue = viewModelDepositSummaryData.getValue();
            }

            //booleanvariable isNotNull wird auf true gesetzt wenn der Wert nicht null ist
            viewModelDepositSummaryDataIsNotNull = (viewModelDepositSummaryDataValue) != null;
            //booleanvariable isNotNull1 wird auf true gesetzt wenn der Wert null ist
            viewModelDepositSummaryDataIsNotNull1 = !viewModelDepositSummaryDataIsNotNull;
            // Bits 0x100 to 0x800 go only into the local copy, which is discarded when this method
            // returns, and no later check tests them.
            if ((dirtyFlags & 0xa8L) != 0) {
                if (viewModelDepositSummaryDataIsNotNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xa8) != 0) {
                if (viewModelDepositSummaryDataIsNotNull1) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            // If the value exists but getSummary() returns null, the four text fields stay null
            // and the rows are bound with null values, while the wallets are still read.
            if (viewModelDepositSummaryDataValue != null) {
                DomesticSummary viewModelDepositSummaryDataSummary = viewModelDepositSummaryDataValue.getSummary();
                viewModelDepositSummaryDataWallets = viewModelDepositSummaryDataValue.getWallets();

                if (viewModelDepositSummaryDataSummary != null) {
                    viewModelDepositSummaryDataAccountNumber = viewModelDepositSummaryDataSummary.getAccountNumber();
                    viewModelDepositSummaryDataAccountHolder = viewModelDepositSummaryDataSummary.getAccountHolder();
                    viewModelDepositSummaryDataCity = viewModelDepositSummaryDataSummary.getCity();
                    viewModelDepositSummaryDataBank = viewModelDepositSummaryDataSummary.getBank();
                }
            }
            // Example: a present value gives scrollView VISIBLE and walletsLayout GONE, and a null
            // value gives the reverse, so exactly one of the two sections shows.
            viewModelDepositSummaryDataIsNotNullViewVISIBLEViewGONE = viewModelDepositSummaryDataIsNotNull ? View.VISIBLE : View.GONE;
            viewModelDepositSummaryDataIsNotNull1WalletsRemoved = viewModelDepositSummaryDataIsNotNull1 ? View.VISIBLE : View.GONE;
        }

        String stringsStringRepBankBankNameText = null;
        String stringsStringRepAccountHolderAccountHolderText = null;
        String stringsStringRepAccountNumberAccountNumberText = null;
        String stringsStringRepGoWebsiteGoWebsiteText = null;
        String stringsStringRepSameCommentDepositSameCommentText = null;
        String stringsStringRepPleaseUseWebsitePleaseUseWebsiteText = null;
        String stringsStringRepDepositContactSupportDepositContactSupportText = null;
        String stringsStringRepBankBranchBankBranchText = null;

        //0xc0: Übersetzungen oder alles ungültig
        if ((dirtyFlags & 0xc0L) != 0) {
            // A null map leaves every label null, so the texts are cleared when they are set
            // below.
            if (strings != null) {
                stringsStringRepAccountHolderAccountHolderText = strings.get("account_holder");
                stringsStringRepAccountNumberAccountNumberText = strings.get("account_number");
                stringsStringRepBankBranchBankBranchText = strings.get("bank_branch");
                stringsStringRepBankBankNameText = strings.get("bank_name");
                stringsStringRepGoWebsiteGoWebsiteText = strings.get("go_website");
                stringsStringRepPleaseUseWebsitePleaseUseWebsiteText = strings.get("please_use_website");
                stringsStringRepSameCommentDepositSameCommentText = strings.get("deposit_same_comment");
                stringsStringRepDepositContactSupportDepositContactSupportText = strings.get("deposit_contact_support");
            }
        }

        // Example: after setTranslations alone dirtyFlags is 0x40, which hits 0xc0 but not 0xa8,
        // so only these labels are rebound and the data rows are left as they were.
        if ((dirtyFlags & 0xc0L) != 0) {
            // Row titles pair mButtonOne with the account holder label, mButtonFour with account
            // number, mButtonTwo with bank branch and mButtonThree with bank name. The values set
            // further down give mButtonTwo the result of getCity().
            this.mButtonOne.setTitle(stringsStringRepAccountHolderAccountHolderText);
            this.mButtonFour.setTitle(stringsStringRepAccountNumberAccountNumberText);
            this.mButtonTwo.setTitle(stringsStringRepBankBranchBankBranchText);
            this.mButtonThree.setTitle(stringsStringRepBankBankNameText);

            TextViewBindingAdapter.setText(this.mTitle,stringsStringRepGoWebsiteGoWebsiteText);
            TextViewBindingAdapter.setText(this.mSubtitle,stringsStringRepSameCommentDepositSameCommentText);
            TextViewBindingAdapter.setText(this.mFooter,stringsStringRepPleaseUseWebsitePleaseUseWebsiteText);
            TextViewBindingAdapter.setText(this.titleText,stringsStringRepDepositContactSupportDepositContactSupportText);
        }
        //Änderungen setsen mit den Daten
        if ((dirtyFlags & 0xa8) != 0) {
            this.mButtonOne.setValue(viewModelDepositSummaryDataAccountHolder);
            this.mButtonFour.setValue(viewModelDepositSummaryDataAccountNumber);
            this.mButtonTwo.setValue(viewModelDepositSummaryDataCity);
            this.mButtonThree.setValue(viewModelDepositSummaryDataBank);
            this.scrollView.setVisibility(viewModelDepositSummaryDataIsNotNullViewVISIBLEViewGONE);
            this.walletsLayout.setVisibility(viewModelDepositSummaryDataIsNotNull1WalletsRemoved);
            // Rebuilds the wallet list from getWallets(), using item_wallet_memo for rows and
            // item_wallet_memo_header as the header layout, and passes the view model along. With
            // a null value the list argument is null.
            RecyclerBindingAdapters.setItems(this.mRecyclerView,viewModelDepositSummaryDataWallets,R.layout.item_wallet_memo,null,null,viewModel,null,null,R.layout.item_wallet_memo_header,null,null);
        }

        //Eingebundene Layouts sofort binden
        ViewDataBinding.executeBindingsOn(this.mButtonOne);
        // These calls run on every pass whatever the dirty bits are, so the included rows flush
        // their own pending changes right after this binding has pushed its values into them.
        ViewDataBinding.executeBindingsOn(mButtonThree);
        ViewDataBinding.executeBindingsOn(mButtonFour);
        ViewDataBinding.executeBindingsOn(mButtonTwo);
    }

    @Override
    protected boolean onFieldChange(int n,Object object,int n2){
        switch (n){
            case 0:{
                return onChangeAccountHolderLayout((TwoTextBinding)object,n2);
            }
            case 1:{
                return onChangeAccountNumberLayout((TwoTextBinding)object,n2);
            }
            case 2:{
                return onChangeCityLayout((TwoTextBinding)object,n2);
            }
            case 3:{
                return onChangeDomesticData((ObservableValue<DepositDomestic>)object,n2);
            }
            case 4:{
                return onChangeBankLayout((TwoTextBinding)object,n2);
            }
        }
        return false;
    }

    private boolean onChangeAccountHolderLayout(TwoTextBinding twoTextBinding, int n) {
        // Only field id 0, the id used for a whole-object change, marks the binding dirty; other
        // ids return false.
        if (n == 0) {
            synchronized (this) {
                // Bit 0x1 is in neither mask 0xa8 nor 0xc0, so it only keeps hasPendingBindings
                // true until the next pass zeroes it; the same holds for 0x2, 0x4 and 0x10.
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeAccountNumberLayout(TwoTextBinding twoTextBinding, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCityLayout(TwoTextBinding twoTextBinding, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDomesticData(ObservableValue<DepositDomestic> observableValue, int n) {
        if (n == 0) {
            synchronized (this) {
                // Bit 0x8 is in mask 0xa8, so a new summary value reruns the data block, the two
                // visibility updates and the wallet list.
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeBankLayout(TwoTextBinding twoTextBinding, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int n,Object object){
        // Variable id 45 carries the view model and 25 the translations. Any other id returns
        // false, so the caller knows the value was not consumed.
        if(45==n){
            setViewModel((DepositDomesticViewModel) object);
        }
        else if(25==n){
            setTranslations((Map<String, String>) object);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setTranslations(Map<String, String> strings){
        // The field is written before the bit is set, so the pass started by requestRebind reads
        // the new map.
        this.strings = strings;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setViewModel(DepositDomesticViewModel viewModel){
        this.viewModel=viewModel;
        synchronized (this){
            // Bit 0x20 is in mask 0xa8 only. A new view model re-reads its LiveData and
            // re-registers slot 3 but leaves the translated labels untouched.
            this.dirtyFlags|=0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner){
        // The owner is handed on to each included row so that their LiveData observation follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mButtonOne.setLifecycleOwner(lifecycleOwner);
        this.mButtonThree.setLifecycleOwner(lifecycleOwner);
        this.mButtonFour.setLifecycleOwner(lifecycleOwner);
        this.mButtonTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll(){
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 alone lies in both 0xa8 and 0xc0 and makes any
            // other pending bit redundant.
            this.dirtyFlags = 0x80L;
        }
        // The included rows are invalidated too, so the following pass fully rebinds them through
        // executeBindingsOn.
        this.mButtonOne.invalidateAll();
        this.mButtonThree.invalidateAll();
        this.mButtonFour.invalidateAll();
        this.mButtonTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings(){
        // Reports pending work if this binding or any of the four included rows still has
        // unprocessed bits.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mButtonOne.hasPendingBindings()) {
            return true;
        }
        if (this.mButtonThree.hasPendingBindings()) {
            return true;
        }
        if (this.mButtonFour.hasPendingBindings()) {
            return true;
        }
        if (this.mButtonTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
