/*
 * Fills a card detail screen from one string map: fifteen included table rows each get a title and
 * a value looked up by key, and three text views get notice text. Setting the map through
 * setStrings or setVariable id 25 sets bit 0x8000 and requests a rebind. executeBindings then
 * takes and clears the dirty bits under the lock, reads every key, pushes the strings into the
 * rows and runs each row's own binding pass. invalidateAll sets bit 0x10000, which also applies
 * fixed visible and header flags to some rows. Lifecycle owner, invalidation and pending checks
 * are forwarded to all fifteen rows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welreren.app.welreren.R;
import com.welreren.app.welreren.widget.WelrerenToolbar;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Map;

/**
 * Works over 25 mapped view slots. Slot 0 is the root and slot 1 the content layout holding the
 * fifteen included rows at slots 5 to 19. Slots 2 to 4 hold text views, and slots 20 to 24 are
 * views found by id.
 */
public class CardDetailBinding extends HomeLayoutBinding {

    /**
     * Slot 0 of the mapped views, kept so its binding tag can be cleared in the constructor.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slot 1, the parent that sIncludes names as the host of all fifteen included rows.
     */
    @NonNull
    private final ConstraintLayout contentLayout;
    /**
     * Tells mapBindings which included layouts sit inside which parent and which slot each one
     * fills; built once in the static block below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that carry an id but no binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 25 is the total slot count and must match the count passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // Parent slot 1 holds fifteen includes of the same table layout, and the i-th entry goes
        // to slot 5 + i: the first include lands in slot 5 and the last in slot 19. The name, slot
        // and layout arrays must stay the same length.
        sIncludes.setIncludes(1
                , new String[]{"layout_card_detail_table", "layout_card_detail_table", "layout_card_detail_table", "layout_card_detail_table", "layout_card_detail_table", "layout_card_detail_table", "layout_card_detail_table", "layout_card_detail_table", "layout_card_detail_table", "layout_card_detail_table", "layout_card_detail_table", "layout_card_detail_table", "layout_card_detail_table", "layout_card_detail_table", "layout_card_detail_table"}
                ,
                new int[]{5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19}
                ,
                new int[]{R.layout.layout_card_detail_table,
                        R.layout.layout_card_detail_table,
                        R.layout.layout_card_detail_table,
                        R.layout.layout_card_detail_table,
                        R.layout.layout_card_detail_table,
                        R.layout.layout_card_detail_table,
                        R.layout.layout_card_detail_table,
                        R.layout.layout_card_detail_table,
                        R.layout.layout_card_detail_table,
                        R.layout.layout_card_detail_table,
                        R.layout.layout_card_detail_table,
                        R.layout.layout_card_detail_table,
                        R.layout.layout_card_detail_table,
                        R.layout.layout_card_detail_table,
                        R.layout.layout_card_detail_table});
        // Slots 20 to 24 follow the included rows; every slot used here must stay below 25, the
        // array size given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.line1, 21);
        sViewsWithIds.put(R.id.line2, 22);
        sViewsWithIds.put(R.id.subDescription2, 23);
        sViewsWithIds.put(R.id.notice2, 24);
    }

    /**
     * Bits 0 to 14 mark the fifteen row fields (bit n for local field n), bit 15 (0x8000) the
     * strings map and bit 16 (0x10000) a full invalidation. It starts as all ones, but the
     * constructor's invalidateAll overwrites it with 0x10000 before any pass.
     */
    private long dirtyFlags = -1;

    /**
     * Looks up every slot once from the inflated root and hands the array to the private
     * constructor.
     */
    public CardDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the type the superclass expects, so the argument order must match the
     * superclass constructor exactly.
     */
    private CardDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observed local fields, matching cases 0 to 14 in onFieldChange.
        super(bindingComponent, root, 15
                , (CardDetailRow) bindings[17]
                , (CardDetailRow) bindings[16]
                , (CardDetailRow) bindings[15]
                , (CardDetailRow) bindings[14]
                , (CardDetailRow) bindings[18]
                , (CardDetailRow) bindings[11]
                , (CardDetailRow) bindings[13]
                , (CardDetailRow) bindings[19]
                , (CardDetailRow) bindings[12]
                , (CardDetailRow) bindings[10]
                , (CardDetailRow) bindings[6]
                , (CardDetailRow) bindings[7]
                , (CardDetailRow) bindings[8]
                , (CardDetailRow) bindings[9]
                , (CardDetailRow) bindings[5]
                , (View) bindings[21]
                , (View) bindings[22]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[24]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[23]
                , (WelrerenToolbar) bindings[20]
        );
        // Links each included row to this binding, so a rebind requested by a row is routed
        // through this outer binding.
        setContainedBinding(navHome);
        setContainedBinding(navProfile);
        setContainedBinding(navSettings);
        setContainedBinding(itemPoa);
        setContainedBinding(itemPle);
        setContainedBinding(itemCard);
        setContainedBinding(itemCredit);
        setContainedBinding(itemPersonal);
        setContainedBinding(itemEmail);
        setContainedBinding(itemLogout);
        setContainedBinding(itemHelp);
        setContainedBinding(itemLanguage);
        setContainedBinding(itemSecurity);
        setContainedBinding(itemBack);
        setContainedBinding(itemClose);

        // Clears the binding tags that mapBindings used to find these views, so no tag is left on
        // them once mapping is done.
        this.poaStatusText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.pleStatusText.setTag(null);
        this.pleStatusView.setTag(null);
        // Tags the root with this binding, so the library can return this instance for the root
        // later.
        setRootTag(root);
        // Sets bit 0x10000, so the first pass also applies the constant row flags.
        invalidateAll();
    }

    /**
     * Sets the owner on this binding first, then forwards it to all fifteen rows, so every row
     * observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.itemClose.setLifecycleOwner(lifecycleOwner);
        this.itemHelp.setLifecycleOwner(lifecycleOwner);
        this.itemLanguage.setLifecycleOwner(lifecycleOwner);
        this.itemSecurity.setLifecycleOwner(lifecycleOwner);
        this.itemBack.setLifecycleOwner(lifecycleOwner);
        this.itemLogout.setLifecycleOwner(lifecycleOwner);
        this.itemCard.setLifecycleOwner(lifecycleOwner);
        this.itemEmail.setLifecycleOwner(lifecycleOwner);
        this.itemCredit.setLifecycleOwner(lifecycleOwner);
        this.itemPoa.setLifecycleOwner(lifecycleOwner);
        this.navSettings.setLifecycleOwner(lifecycleOwner);
        this.navProfile.setLifecycleOwner(lifecycleOwner);
        this.navHome.setLifecycleOwner(lifecycleOwner);
        this.itemPle.setLifecycleOwner(lifecycleOwner);
        this.itemPersonal.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 25, the strings map, is accepted; any other id returns false, telling the
     * caller nothing was applied. A value that is not a Map throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;

        if (25 == variableId) {
            setStrings((Map<String, String>) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the map before taking the lock, then sets bit 0x8000, notifies observers of property
     * 25 and schedules a pass. Null is allowed; the next pass then sets every title, value and
     * notice text to null.
     */
    @Override
    public void setStrings(@Nullable Map<String, String> stringsValue) {
        this.strings = stringsValue;
        synchronized (this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter called while this pass runs
        // sets fresh bits for the next pass instead of losing them.
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }

        // Reads the map field once into a local, so a setStrings call during the lookups cannot
        // swap maps halfway through.
        Map<String, String> stringsLocalJavaGet = this.strings;
        String stringsLocalJavaGetGetStringCardAccountBalance = null;
        String stringsLocalJavaGetGetStringAmount = null;
        String stringsLocalJavaGetGetStringCardRenewal = null;
        String stringsLocalJavaGetGetStringCardReplaceAccountFeeValue = null;
        String stringsLocalJavaGetGetStringCardAtmFeeValue = null;
        String stringsLocalJavaGetGetStringCardHandlingFeeValue = null;
        String stringsLocalJavaGetGetStringCardIssuanceValue = null;
        String stringsLocalJavaGetGetStringCardLoadFeeValue = null;
        String stringsLocalJavaGetGetStringCardReplaceValue = null;
        String stringsLocalJavaGetGetStringTransactionType = null;
        String stringsLocalJavaGetGetStringCardDailyPosValue = null;
        String stringsLocalJavaGetGetStringCardMonthlyPosValue = null;
        String stringsLocalJavaGetGetStringCardDailyAtmValue = null;
        String stringsLocalJavaGetGetStringCardMonthlyAtmValue = null;
        String stringsLocalJavaGetGetStringAction = null;
        String stringsLocalJavaGetGetStringPoaStatus = null;
        String stringsLocalJavaGetGetStringExchangeWarning = null;
        String stringsLocalJavaGetGetStringLimitInformation = null;
        String stringsLocalJavaGetGetStringCardMinLoadAmountValue = null;
        String stringsLocalJavaGetGetStringCardRenewalValue = null;
        String stringsLocalJavaGetGetStringCardLoadFee = null;
        String stringsLocalJavaGetGetStringCardAccountBalanceValue = null;
        String stringsLocalJavaGetGetStringCardIssuance = null;
        String stringsLocalJavaGetGetStringCardHandlingFee = null;
        String stringsLocalJavaGetGetStringCardMinLoadAmount = null;
        String stringsLocalJavaGetGetStringCardDailyAtm = null;
        String stringsLocalJavaGetGetStringCardDailyPos = null;
        String stringsLocalJavaGetGetStringCardAccountFee = null;
        String stringsLocalJavaGetGetStringCardAtmFee = null;
        String stringsLocalJavaGetGetStringCardMonthlyAtm = null;
        String stringsLocalJavaGetGetStringCardMonthlyPos = null;
        String stringsLocalJavaGetGetStringCardAccountFeeValue = null;
        // 0x18000 is bit 0x8000 (new map) or bit 0x10000 (full pass); row bits 0x1 to 0x4000 on
        // their own do not enter this block.
        if ((dirtyFlagsLocal & 0x18000L) != 0) {
            // With a null map every local stays null, so the rows get null titles and values; a
            // missing key likewise gives null for that one entry.
            if (stringsLocalJavaGet != null) {
                // read locale values
                stringsLocalJavaGetGetStringCardAccountBalance = stringsLocalJavaGet.get("card_account_balance");
                // The amount entry is used twice, as the value of both itemLogout and itemClose.
                stringsLocalJavaGetGetStringAmount = stringsLocalJavaGet.get("amount");
                stringsLocalJavaGetGetStringCardRenewal = stringsLocalJavaGet.get("card_renewal");
                stringsLocalJavaGetGetStringCardReplaceAccountFeeValue = stringsLocalJavaGet.get("card_replacement_fee_value");
                stringsLocalJavaGetGetStringCardAtmFeeValue = stringsLocalJavaGet.get("card_atm_fee_value");
                stringsLocalJavaGetGetStringCardHandlingFeeValue = stringsLocalJavaGet.get("card_handling_fee_value");
                stringsLocalJavaGetGetStringCardIssuanceValue = stringsLocalJavaGet.get("card_issuance_value");
                stringsLocalJavaGetGetStringCardLoadFeeValue = stringsLocalJavaGet.get("card_load_fee_value");
                stringsLocalJavaGetGetStringCardReplaceValue = stringsLocalJavaGet.get("card_replacement_fee");
                stringsLocalJavaGetGetStringTransactionType = stringsLocalJavaGet.get("transaction_type");
                stringsLocalJavaGetGetStringCardDailyPosValue = stringsLocalJavaGet.get("card_daily_pos_value");
                stringsLocalJavaGetGetStringCardMonthlyPosValue = stringsLocalJavaGet.get("card_monthly_pos_value");
                stringsLocalJavaGetGetStringCardDailyAtmValue = stringsLocalJavaGet.get("card_daily_atm_value");
                stringsLocalJavaGetGetStringCardMonthlyAtmValue = stringsLocalJavaGet.get("card_monthly_atm_value");
                stringsLocalJavaGetGetStringAction = stringsLocalJavaGet.get("action");
                stringsLocalJavaGetGetStringPoaStatus = stringsLocalJavaGet.get("card_table_below");
                stringsLocalJavaGetGetStringExchangeWarning = stringsLocalJavaGet.get("card_exchange_warning");
                stringsLocalJavaGetGetStringLimitInformation = stringsLocalJavaGet.get("daily_monthly_limits");
                stringsLocalJavaGetGetStringCardMinLoadAmountValue = stringsLocalJavaGet.get("card_min_load_amount_value");
                stringsLocalJavaGetGetStringCardRenewalValue = stringsLocalJavaGet.get("card_renewal_value");
                stringsLocalJavaGetGetStringCardLoadFee = stringsLocalJavaGet.get("card_load_fee");
                stringsLocalJavaGetGetStringCardAccountBalanceValue = stringsLocalJavaGet.get("card_account_balance_value");
                stringsLocalJavaGetGetStringCardIssuance = stringsLocalJavaGet.get("card_issuance");
                stringsLocalJavaGetGetStringCardHandlingFee = stringsLocalJavaGet.get("card_handling_fee");
                stringsLocalJavaGetGetStringCardMinLoadAmount = stringsLocalJavaGet.get("card_min_load_amount");
                stringsLocalJavaGetGetStringCardDailyAtm = stringsLocalJavaGet.get("card_daily_atm");
                stringsLocalJavaGetGetStringCardDailyPos = stringsLocalJavaGet.get("card_daily_pos");
                stringsLocalJavaGetGetStringCardAccountFee = stringsLocalJavaGet.get("card_account_fee");
                stringsLocalJavaGetGetStringCardAtmFee = stringsLocalJavaGet.get("card_atm_fee");
                stringsLocalJavaGetGetStringCardMonthlyAtm = stringsLocalJavaGet.get("card_monthly_atm");
                stringsLocalJavaGetGetStringCardMonthlyPos = stringsLocalJavaGet.get("card_monthly_pos");
                stringsLocalJavaGetGetStringCardAccountFeeValue = stringsLocalJavaGet.get("card_account_fee_value");
            }
        }

        if ((dirtyFlagsLocal & 0x18000L) != 0) {
            // Runs on the same mask as the lookups, so a full pass with no map still writes nulls.
            // Each row takes a title key and its paired value key; navHome, for example, shows
            // card_account_balance over card_account_balance_value.
            navHome.setTitle(stringsLocalJavaGetGetStringCardAccountBalance);
            navHome.setValue(stringsLocalJavaGetGetStringCardAccountBalanceValue);
            navProfile.setTitle(stringsLocalJavaGetGetStringCardAccountFee);
            navProfile.setValue(stringsLocalJavaGetGetStringCardAccountFeeValue);
            navSettings.setTitle(stringsLocalJavaGetGetStringCardAtmFee);
            navSettings.setValue(stringsLocalJavaGetGetStringCardAtmFeeValue);
            itemPoa.setTitle(stringsLocalJavaGetGetStringCardHandlingFee);
            itemPoa.setValue(stringsLocalJavaGetGetStringCardHandlingFeeValue);
            itemPle.setTitle(stringsLocalJavaGetGetStringCardIssuance);
            itemPle.setValue(stringsLocalJavaGetGetStringCardIssuanceValue);
            itemCard.setTitle(stringsLocalJavaGetGetStringCardLoadFee);
            itemCard.setValue(stringsLocalJavaGetGetStringCardLoadFeeValue);
            itemCredit.setTitle(stringsLocalJavaGetGetStringCardMinLoadAmount);
            itemCredit.setValue(stringsLocalJavaGetGetStringCardMinLoadAmountValue);
            itemPersonal.setTitle(stringsLocalJavaGetGetStringCardRenewal);
            itemPersonal.setValue(stringsLocalJavaGetGetStringCardRenewalValue);
            // itemEmail takes its title from card_replacement_fee and its value from
            // card_replacement_fee_value.
            itemEmail.setTitle(stringsLocalJavaGetGetStringCardReplaceValue);
            itemEmail.setValue(stringsLocalJavaGetGetStringCardReplaceAccountFeeValue);
            // itemLogout and itemClose pair transaction_type and action with the shared amount
            // value; these two rows are also the ones made headers below.
            itemLogout.setTitle(stringsLocalJavaGetGetStringTransactionType);
            itemLogout.setValue(stringsLocalJavaGetGetStringAmount);
            itemHelp.setTitle(stringsLocalJavaGetGetStringCardDailyPos);
            itemHelp.setValue(stringsLocalJavaGetGetStringCardDailyPosValue);
            itemLanguage.setTitle(stringsLocalJavaGetGetStringCardMonthlyPos);
            itemLanguage.setValue(stringsLocalJavaGetGetStringCardMonthlyPosValue);
            itemSecurity.setTitle(stringsLocalJavaGetGetStringCardDailyAtm);
            itemSecurity.setValue(stringsLocalJavaGetGetStringCardDailyAtmValue);
            itemBack.setTitle(stringsLocalJavaGetGetStringCardMonthlyAtm);
            itemBack.setValue(stringsLocalJavaGetGetStringCardMonthlyAtmValue);
            itemClose.setTitle(stringsLocalJavaGetGetStringAction);
            itemClose.setValue(stringsLocalJavaGetGetStringAmount);
            // The three notice views take card_table_below, card_exchange_warning and
            // daily_monthly_limits, in that order.
            TextViewBindingAdapter.setText(poaStatusText, stringsLocalJavaGetGetStringPoaStatus);
            TextViewBindingAdapter.setText(pleStatusText, stringsLocalJavaGetGetStringExchangeWarning);
            TextViewBindingAdapter.setText(pleStatusView, stringsLocalJavaGetGetStringLimitInformation);
        }
        // Only invalidateAll sets 0x10000, so these flags are reapplied on every full invalidation
        // but skipped when only the map changes; for example, 0x8000 & 0x10000 is 0.
        if ((dirtyFlagsLocal & 0x10000L) != 0) {
            // constant flags, applied only on the initial full rebind
            this.itemPoa.setVisible(Boolean.TRUE);
            this.itemLogout.setHeader(Boolean.TRUE);
            this.itemHelp.setVisible(Boolean.TRUE);
            this.itemLanguage.setVisible(Boolean.TRUE);
            this.itemSecurity.setVisible(Boolean.TRUE);
            this.itemBack.setVisible(Boolean.TRUE);
            this.itemClose.setHeader(Boolean.TRUE);
        }
        // Runs each row's own pass after its title and value are set above, so the row shows the
        // new strings in this same pass. It runs on every call, whatever the flags.
        executeBindingsOn(itemClose);
        executeBindingsOn(itemHelp);
        executeBindingsOn(itemLanguage);
        executeBindingsOn(itemSecurity);
        executeBindingsOn(itemBack);
        executeBindingsOn(itemLogout);
        executeBindingsOn(itemCard);
        executeBindingsOn(itemEmail);
        executeBindingsOn(itemCredit);
        executeBindingsOn(itemPoa);
        executeBindingsOn(navSettings);
        executeBindingsOn(navProfile);
        executeBindingsOn(navHome);
        executeBindingsOn(itemPle);
        executeBindingsOn(itemPersonal);
    }

    /**
     * Returns true if this binding has any dirty bit or any of the fifteen rows reports pending
     * work, stopping at the first hit. The lock covers only this binding's flags, not the row
     * checks.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (itemClose.hasPendingBindings()) {
            return true;
        }
        if (itemHelp.hasPendingBindings()) {
            return true;
        }
        if (itemLanguage.hasPendingBindings()) {
            return true;
        }
        if (itemSecurity.hasPendingBindings()) {
            return true;
        }
        if (itemBack.hasPendingBindings()) {
            return true;
        }
        if (itemLogout.hasPendingBindings()) {
            return true;
        }
        if (itemCard.hasPendingBindings()) {
            return true;
        }
        if (itemEmail.hasPendingBindings()) {
            return true;
        }
        if (itemCredit.hasPendingBindings()) {
            return true;
        }
        if (itemPoa.hasPendingBindings()) {
            return true;
        }
        if (navSettings.hasPendingBindings()) {
            return true;
        }
        if (navProfile.hasPendingBindings()) {
            return true;
        }
        if (navHome.hasPendingBindings()) {
            return true;
        }
        if (itemPle.hasPendingBindings()) {
            return true;
        }
        if (itemPersonal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 0x10000 rather than adding to them, which drops a pending 0x8000 or
     * row bit. No update is lost, because 0x10000 alone still enters the 0x18000 block and rereads
     * the whole map. Each row is invalidated too, then one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10000L;
        }
        itemClose.invalidateAll();
        itemHelp.invalidateAll();
        itemLanguage.invalidateAll();
        itemSecurity.invalidateAll();
        itemBack.invalidateAll();
        itemLogout.invalidateAll();
        itemCard.invalidateAll();
        itemEmail.invalidateAll();
        itemCredit.invalidateAll();
        itemPoa.invalidateAll();
        navSettings.invalidateAll();
        navProfile.invalidateAll();
        navHome.invalidateAll();
        itemPle.invalidateAll();
        itemPersonal.invalidateAll();
        requestRebind();
    }

    /**
     * Like each row handler below, reacts only to fieldId 0; any other id returns false and sets
     * nothing. A true return tells the framework the change was taken and a rebind is needed.
     */
    private boolean onCardExchangeChanged(CardDetailRow CardExchange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }

        return false;
    }

    private boolean onTransactionTypeChanged(CardDetailRow TransactionType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }

        return false;
    }

    private boolean onHandlingFeeChanged(CardDetailRow HandlingFee, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }

        return false;
    }

    private boolean onDailyAtmChanged(CardDetailRow DailyAtm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }

        return false;
    }

    private boolean onDailyPosChanged(CardDetailRow DailyPos, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }

        return false;
    }

    private boolean onReplacementFeeChanged(CardDetailRow ReplacementFee, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }

        return false;
    }

    private boolean onLoadFeeChanged(CardDetailRow LoadFee, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }

        return false;
    }

    private boolean onAmountChanged(CardDetailRow Amount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    private boolean onMonthlyPosChanged(CardDetailRow MonthlyPos, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }

        return false;
    }

    private boolean onMonthlyAtmChanged(CardDetailRow MonthlyAtm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }

        return false;
    }

    private boolean onActionChanged(CardDetailRow Action, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }

        return false;
    }

    private boolean onIssuanceChanged(CardDetailRow Issuance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }

        return false;
    }

    private boolean onMinLoadAmountChanged(CardDetailRow MinLoadAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }

        return false;
    }

    private boolean onRenewalChanged(CardDetailRow Renewal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }

        return false;
    }

    /**
     * Local field 0 sets bit 0x1. The handlers are written out of field order, so match them
     * through the switch below, not by position.
     */
    private boolean onCardTableBelowChanged(CardDetailRow CardTableBelow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    /**
     * Dispatches by local field id to the handler whose bit is 1 << localFieldId. For example, id
     * 13 goes to onReplacementFeeChanged, which sets 1 << 13 = 0x2000. Ids outside 0 to 14 return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onCardTableBelowChanged((CardDetailRow) object, fieldId);
            }
            case 1: {
                return onAmountChanged((CardDetailRow) object, fieldId);
            }
            case 2: {
                return onActionChanged((CardDetailRow) object, fieldId);
            }
            case 3: {
                return onCardExchangeChanged((CardDetailRow) object, fieldId);
            }
            case 4: {
                return onTransactionTypeChanged((CardDetailRow) object, fieldId);
            }
            case 5: {
                return onLoadFeeChanged((CardDetailRow) object, fieldId);
            }
            case 6: {
                return onHandlingFeeChanged((CardDetailRow) object, fieldId);
            }
            case 7: {
                return onRenewalChanged((CardDetailRow) object, fieldId);
            }
            case 8: {
                return onDailyAtmChanged((CardDetailRow) object, fieldId);
            }
            case 9: {
                return onIssuanceChanged((CardDetailRow) object, fieldId);
            }
            case 10: {
                return onDailyPosChanged((CardDetailRow) object, fieldId);
            }
            case 11: {
                return onMinLoadAmountChanged((CardDetailRow) object, fieldId);
            }
            case 12: {
                return onMonthlyPosChanged((CardDetailRow) object, fieldId);
            }
            case 13: {
                return onReplacementFeeChanged((CardDetailRow) object, fieldId);
            }
            case 14: {
                return onMonthlyAtmChanged((CardDetailRow) object, fieldId);
            }
        }
        return false;
    }

}
