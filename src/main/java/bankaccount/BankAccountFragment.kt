/*
 * Provides a base screen for entering bank account details; subclasses supply the field keys, the
 * header, the rule request and the submission. A bank arriving as a sticky BankInfo event, or a
 * country picked in the nationality search, triggers loadInputRules. Its result is posted back
 * through EventBus and becomes the rows of fieldAdapter. Row edits post BankFieldKey events, which
 * enable the save view once every row has text. Saving collects each row's key and label into the
 * map passed to submitForm.
 */
package bankaccount

import android.os.Bundle
import android.view.View
import androidx.core.view.children
import app.bank.BankForm
import app.base.BaseFragment
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Bank
import com.welreren.app.welreren.data.model.CountryInfo
import com.welreren.app.welreren.data.model.Localization
import com.welreren.app.welreren.data.model.UserInfo
import app.databinding.ToolbarListBinding2
import app.dialog.setSoftInputResize
import app.dialog.setThrottledClickListener
import app.dialog.toSnakeCase
import search.NationTypeEvent
import search.NationalitySearchFragment
import search.SelectNationEvent
import app.ui.EventBus
import app.withdrawal.BankInfo

abstract class BankAccountFragment :
    BaseFragment<ToolbarListBinding2>(R.layout.fragment_bank_account) {

    protected var bank: Bank? = null
        private set
    /**
     * Set from the selected bank in loadInputRules and sent as bankCd only when present.
     */
    protected var bankCode: Int? = null
    protected var countryCode: String = ""
        private set
    protected var countryName: String = ""
        private set

    /**
     * Starts with a single country row until the first input rules arrive and replace the whole
     * list.
     */
    private val fieldAdapterLazy = lazy {
        AccountFieldAdapter(getFieldKeys()).apply {
            submitList(
                listOf(
                    BankForm(
                        "country", true,
                        Localization.t["country"].toString(), ""
                    )
                )
            )
        }
    }

    protected val fieldAdapter: AccountFieldAdapter get() = fieldAdapterLazy.value

    /**
     * Events without a bank are ignored. Otherwise the bank is stored before onBankSelected is
     * called, which by default reloads the rules using it.
     */
    private fun onBankInfoEvent(owner: BankAccountFragment, event: BankInfo) {
        event.bank?.let {
            owner.bank = it
            owner.onBankSelected(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSoftInputResize()
        disposables.add(
            EventBus.observeSticky(BankInfo::class.java).subscribe { onBankInfoEvent(this, it) }
        )
        // Each key of the rule's field map becomes one row. Its Boolean goes to BankForm's second
        // argument, and a null value counts as false.
        observeEvent(Bank.InputFormRule::class.java) { value ->
            val map = value.fields
            // A value is taken from the selected bank only when the bank returns a String for the
            // key. e.g. a holder field with no bank value becomes the user's first and last name
            // joined by a space.
            val list = map.keys.map { key ->
                var text = (bank?.get(key) as? String) ?: ""
                // Prefill empty fields that can be derived locally
                if (text.isEmpty()) {
                    when (key) {
                        "country" -> text = countryName
                        "holder" -> text = UserInfo.userInfo?.personal?.let {
                            "${it.firstName} ${it.lastName}"
                        } ?: ""
                    }
                }
                BankForm(key, map[key] ?: false, Localization.t[key.toSnakeCase()].toString(), text)
            }
            fieldAdapter.submitList(list)
        }
        // Picking a country updates its code and name and reloads the rules; a selected bank still
        // overrides both inside loadInputRules.
        observeEvent(SelectNationEvent::class.java) {
            countryCode = it.nation.code
            countryName = it.nation.name
            loadInputRules()
        }
        // Reads the bound label of every row; the layout lays all of them out, so none is skipped.
        observeEvent(BankFieldKey::class.java) {
            // Save is enabled only when every field has a value
            var allFilled = true
            for (child in binding.fields.children) {
                val holder = binding.fields.getChildViewHolder(child)
                var text: CharSequence = ""
                if (holder is EditFieldViewHolder) {
                    holder.binding.label?.let { text = it }
                } else if (holder is SelectFieldViewHolder) {
                    holder.binding.label?.let { text = it }
                }
                if (text.isEmpty()) {
                    allFilled = false
                }
            }
            binding.titleView.isEnabled = allFilled
        }
        observeEvent(FieldSelectedEvent::class.java) {
            onFieldClick(it.value)
        }
        with(binding) {
            texts = Localization.t
            fields.adapter = fieldAdapter
            toolbar.binding.titleLabel.text = getHeaderText()
            toolbar.setStartImgClickListener { navigateBack() }
            // Rows without a fieldKey are skipped. countryCode is always put, while bankCd is
            // added only when bankCode is set.
            titleView.setThrottledClickListener(disposables = disposables) { _ ->
                submitForm(HashMap<String, Any>().apply {
                    bankCode?.let { put("bankCd", it) }
                    put("countryCode", countryCode)
                    for (child in fields.children) {
                        val holder = fields.getChildViewHolder(child)
                        if (holder is EditFieldViewHolder) {
                            val key = holder.fieldKey ?: continue
                            put(key, holder.binding.label ?: "")
                            continue
                        }
                        if (holder is SelectFieldViewHolder) {
                            val key = holder.fieldKey ?: continue
                            put(key, holder.binding.label ?: "")
                        }
                    }
                })
            }
        }
    }

    /**
     * With a bank selected, its country and code replace the current values, and the country name
     * becomes empty when CountryInfo has no matching code. Without a bank, the country picked
     * earlier is used, which may still be empty.
     */
    protected fun loadInputRules() {
        bank?.let { selected ->
            countryCode = selected.getCountryCode()
            countryName = CountryInfo.countryInfo
                .firstOrNull { it.code == selected.getCountryCode() }
                ?.name ?: ""
            bankCode = selected.getCd().toInt()
        }
        // The callback posts the rules, so the InputFormRule observer above rebuilds the list.
        requestInputRules(countryCode) { EventBus.post(it) }
    }

    /**
     * Only the country row opens a screen here. A sticky NationTypeEvent configures
     * NationalitySearchFragment, whose SelectNationEvent comes back to the observer above.
     */
    open fun onFieldClick(key: String?) {
        if (key == "country") {
            EventBus.postSticky(NationTypeEvent(false, "internationalBankWireWithdrawal"))
            replaceFragment(fragment = NationalitySearchFragment())
        }
    }

    open fun onBankSelected(value: Bank) {
        loadInputRules()
    }

    /**
     * Replaces the matching row with a copy that holds the new value; an unknown key leaves the
     * list unchanged.
     */
    protected fun updateFieldValue(key: String, value: String) {
        val list = fieldAdapter.currentList.map {
            if (it.key == key) it.copy(valueText = value) else it
        }
        fieldAdapter.submitList(list)
    }

    protected abstract fun getFieldKeys(): List<String>
    protected abstract fun getHeaderText(): String
    /**
     * The code relies on implementations invoking the callback with the rules for the given
     * country code.
     */
    abstract fun requestInputRules(
        countryCode: String,
        callback: (Bank.InputFormRule) -> Unit
    )
    abstract fun submitForm(fields: HashMap<String, Any>)
}
