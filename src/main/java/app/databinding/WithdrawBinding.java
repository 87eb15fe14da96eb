/*
 * Binds the withdrawal action screen. It shows label texts from a map and follows three LiveData
 * values of the withdrawal view model: selected bank, selected wallet and limit rules. These fill
 * three included sub-bindings and switch a fee layout and an info group. Each setter, LiveData
 * change or included-binding change sets its own dirty bit. executeBindings snapshots the bits,
 * reads only the data those bits reach, applies the matching views, then runs the included
 * bindings so they update in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are passed on to the three included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.base.ObservableValue;
import app.withdrawal.action.WithdrawalActionViewModel;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.data.model.Bank;
import com.welreren.app.welreren.data.model.LimitRules;
import com.welreren.app.welreren.data.model.WalletData;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import java.util.Map;

public class WithdrawBinding extends AccountDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are fifteen binding slots. The view at index 1 hosts the two includes at slots 11
        // and 12, and the view at index 2 hosts the include at slot 10. Toolbar and line2 are
        // found by id at 13 and 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1,
                new String[]{"layout_back_wire_available", "layout_input_price"},
                new int[]{11, 12},
                new int[]{R.layout.layout_back_wire_available, R.layout.layout_input_price});
        sIncludes.setIncludes(2,
                new String[]{"layout_bank_info"},
                new int[]{10},
                new int[]{R.layout.layout_bank_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.line2, 14);
    }

    /**
     * Bits 0x1 to 0x20 are local slots 0 to 5, 0x40 is the view model, 0x80 the labels and 0x100 a
     * full invalidate. Bits 0x200 and up are set only on the local copy inside executeBindings.
     * The initial -1 is replaced by 0x100 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final ConstraintLayout mBankInfoLayout;
    @NonNull
    private final ConstraintLayout mFeeLayout;
    @NonNull
    private final Group mGroupInfo;

    public WithdrawBinding
            (@NonNull DataBindingComponent bindingComponent,
             @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WithdrawBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots, matching cases 0 to 5 of onFieldChange.
        super(bindingComponent, root, 6
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (LayoutBackWireAvailableBinding) bindings[11]
                , (BankItemBinding) bindings[10]
                , (ConstraintLayout) bindings[2]
                , (CurrencyInputBinding) bindings[12]
                , (View) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (WelrerenToolbar) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        // Registering each included binding as contained ties its rebinding to this binding, which
        // then runs it at the end of executeBindings.
        setContainedBinding(this.feeSummary);
        setContainedBinding(this.limitInfo);
        this.contentLayout.setTag(null);
        setContainedBinding(this.statusBanner);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mBankInfoLayout = (ConstraintLayout) bindings[1];
        this.mBankInfoLayout.setTag(null);
        this.mFeeLayout = (ConstraintLayout) bindings[3];
        this.mFeeLayout.setTag(null);
        this.mGroupInfo = (Group) bindings[8];
        this.mGroupInfo.setTag(null);
        this.hintText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding's own flags are checked inside the lock and the included bindings outside
        // it; pending work in any one of them makes the whole screen pending.
        if (limitInfo.hasPendingBindings()) {
            return true;
        }
        if (feeSummary.hasPendingBindings()) {
            return true;
        }
        if (statusBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Included bindings are invalidated too, so a full refresh also redraws their views.
        limitInfo.invalidateAll();
        feeSummary.invalidateAll();
        statusBanner.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner goes to each included binding, so their LiveData observers follow this
        // screen's lifecycle.
        limitInfo.setLifecycleOwner(lifecycleOwner);
        feeSummary.setLifecycleOwner(lifecycleOwner);
        statusBanner.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local slot maps to one dirty bit, slot n setting bit 1<<n; for example, slot 5
        // (limit rules) sets 0x20. Unknown slots return false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeWalletState((BankItemBinding) object, fieldId);
            case 1 :
                return onChangeWireAvailable((CurrencyInputBinding) object, fieldId);
            case 2 :
                return onChangeBank((ObservableValue<Bank>) object, fieldId);
            case 3 :
                return onChangeWalletData((ObservableValue<WalletData>) object, fieldId);
            case 4 :
                return onChangeTransferAmount((LayoutBackWireAvailableBinding) object, fieldId);
            case 5 :
                return onChangeLimitRules((ObservableValue<LimitRules>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalletState(BankItemBinding object, int fieldId) {
        // In this and the handlers below, only fieldId 0 counts as a change; other ids return
        // false and set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWireAvailable(CurrencyInputBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBank(ObservableValue<Bank> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletData(ObservableValue<WalletData> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTransferAmount(LayoutBackWireAvailableBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLimitRules(ObservableValue<LimitRules> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 45 and 25 are the generated ids for the view model and the labels. Other ids return
        // false.
        if (45 == variableId) {
            setViewModel((WithdrawalActionViewModel) variable);
        }
        else if (25 == variableId) {
            setLabels((Map<String, String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabels(@Nullable Map<String, String> Labels) {
        this.labels = Labels;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable WithdrawalActionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WithdrawalActionViewModel viewModel = this.viewModel;
        Map<String, String> labels = this.labels;
        int visibleDefault = 0;
        boolean domestic;
        Bank selectedBank;
        LimitRules limitRules;
        String maxTransferable;
        WalletData walletData;
        // 0x16c is invalidate, view model, limit rules, wallet and bank (0x100, 0x40, 0x20, 0x8,
        // 0x4). The labels bit 0x80 on its own skips every view-model read.
        if ((dirtyFlags & 0x16cL) != 0L) {
            // 0x144 is invalidate, view model or selected bank. For example, after setViewModel
            // dirtyFlags is 0x40, so the bank, wallet and limit rules are all read again.
            long selectedBankFlags = dirtyFlags & 0x144L;
            if (selectedBankFlags != 0L) {
                String region;
                LiveData selectedBankData;
                if (viewModel != null) {
                    region = viewModel.getRegion();
                    selectedBankData = viewModel.getSelectedBank();
                } else {
                    region = null;
                    selectedBankData = null;
                }
                // Registers the LiveData under local slot 2, replacing any earlier one. A null
                // view model passes null, which drops the old observer. A later value from this
                // LiveData sets 0x4 through onFieldChange.
                updateLiveDataRegistration(2, selectedBankData);
                // This compares contents, so any String equal to the domestic value counts as
                // domestic.
                domestic = "domestic".equals(region);
                if (selectedBankFlags != 0L) {
                    if (domestic) {
                        // 0x400 marks the domestic case for this pass only, and it is what lets
                        // the mobile-support check below run.
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if (selectedBankData != null) {
                    selectedBank = (Bank) selectedBankData.getValue();
                } else {
                    selectedBank = null;
                }
            } else {
                selectedBank = null;
                domestic = false;
            }
            if ((dirtyFlags & 0x148L) != 0L) {
                LiveData walletLiveData;
                if (viewModel != null) {
                    walletLiveData = viewModel.getSelectedWallet();
                } else {
                    walletLiveData = null;
                }
                // The same pattern under slot 3, whose changes set 0x8.
                updateLiveDataRegistration(3, walletLiveData);
                if (walletLiveData != null) {
                    walletData = (WalletData) walletLiveData.getValue();
                } else {
                    walletData = null;
                }
            } else {
                walletData = null;
            }
            if ((dirtyFlags & 0x160L) != 0L) {
                LiveData limitRulesData;
                if (viewModel != null) {
                    limitRulesData = viewModel.getLimitRules();
                } else {
                    limitRulesData = null;
                }
                // Slot 5, whose changes set 0x20.
                updateLiveDataRegistration(5, limitRulesData);
                if (limitRulesData != null) {
                    limitRules = (LimitRules) limitRulesData.getValue();
                } else {
                    limitRules = null;
                }
                // Missing limit rules give a null maximum, which clears actionText below.
                maxTransferable = limitRules != null ? limitRules.getMaxTransferable() : null;
            } else {
                limitRules = null;
                maxTransferable = null;
            }
        } else {
            limitRules = null;
            selectedBank = null;
            walletData = null;
            maxTransferable = null;
            domestic = false;
        }
        String nextLabel;
        String totalBalanceLabel;
        String withdrawalLabel;
        String useWebsiteLabel;
        String amountLabel;
        String goWebsiteLabel;
        // Labels are read only when the labels or invalidate bit is set and the map is non-null.
        // After setLabels(null) all six stay null, and the text setters below clear their views.
        if ((dirtyFlags & 0x180L) != 0L && labels != null) {
            amountLabel = labels.get("amount");
            nextLabel = labels.get("next");
            totalBalanceLabel = labels.get("total_balance");
            withdrawalLabel = labels.get("withdrawal");
            useWebsiteLabel = labels.get("please_use_website");
            goWebsiteLabel = labels.get("go_website");
        } else {
            amountLabel = null;
            useWebsiteLabel = null;
            totalBalanceLabel = null;
            withdrawalLabel = null;
            nextLabel = null;
            goWebsiteLabel = null;
        }
        boolean mobileUnsupported;
        if ((0x400L & dirtyFlags) != 0L) {
            // A null selected bank counts as not mobile supported, so in the domestic case with no
            // bank chosen yet the fee layout is shown.
            mobileUnsupported = !(selectedBank != null ? selectedBank.getMobileSupported() : false);
        } else {
            mobileUnsupported = false;
        }
        long bankFlags = dirtyFlags & 0x144L;
        int feeLayoutVisibility;
        int groupInfoVisibility;
        if (bankFlags != 0L) {
            // Only a domestic bank without mobile support shows the fee layout and hides the info group
            if (!domestic) {
                mobileUnsupported = false;
            }
            if (bankFlags != 0L) {
                long flagsWithVisibility;
                long extraFlag;
                if (mobileUnsupported) {
                    flagsWithVisibility = dirtyFlags | 0x1000L;
                    extraFlag = 0x4000L;
                } else {
                    flagsWithVisibility = dirtyFlags | 0x800L;
                    extraFlag = 0x2000L;
                }
                // The branch bits are ORed into the local copy only and never reach mDirtyFlags.
                dirtyFlags = flagsWithVisibility | extraFlag;
            }
            // Example: region "domestic" with a bank whose getMobileSupported is false gives a
            // VISIBLE fee layout and a GONE info group. Any other region gives GONE and VISIBLE.
            feeLayoutVisibility = mobileUnsupported ? View.VISIBLE : View.GONE;
            // visibleDefault is 0, which is View.VISIBLE.
            groupInfoVisibility = mobileUnsupported ? View.GONE : visibleDefault;
        } else {
            // These zeros are never applied, because the setVisibility calls need the same 0x144
            // bits that were absent here.
            groupInfoVisibility = 0;
            feeLayoutVisibility = 0;
        }
        if ((dirtyFlags & 0x180L) != 0L) {
            TextViewBindingAdapter.setText(this.primaryText, goWebsiteLabel);
            TextViewBindingAdapter.setText(this.secondaryText, nextLabel);
            TextViewBindingAdapter.setText(this.tertiaryText, useWebsiteLabel);
            // The included bindings only receive values here. Their views change when
            // executeBindingsOn runs at the end.
            this.feeSummary.setLabels(labels);
            this.statusBanner.setLabel(amountLabel);
            this.statusBanner.setHintText(withdrawalLabel);
            TextViewBindingAdapter.setText(this.hintText, totalBalanceLabel);
        }
        // 0x160 is invalidate, view model or limit rules.
        if ((0x160L & dirtyFlags) != 0L) {
            this.feeSummary.setLimitRules(limitRules);
            TextViewBindingAdapter.setText(this.actionText, maxTransferable);
        }
        if ((dirtyFlags & 0x144L) != 0L) {
            this.limitInfo.setBank(selectedBank);
            this.mFeeLayout.setVisibility(feeLayoutVisibility);
            this.mGroupInfo.setVisibility(groupInfoVisibility);
        }
        if ((dirtyFlags & 0x148L) != 0L) {
            this.statusBanner.setWallet(walletData);
        }
        // Runs any pending work of each included binding after the setters above, so their views
        // show this pass's values together with their own pending changes.
        ViewDataBinding.executeBindingsOn(this.limitInfo);
        ViewDataBinding.executeBindingsOn(this.feeSummary);
        ViewDataBinding.executeBindingsOn(this.statusBanner);
    } }
