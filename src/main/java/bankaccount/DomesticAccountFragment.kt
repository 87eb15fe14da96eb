package bankaccount

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.bank.BankListFragment
import app.bank.SelectedBank
import app.dialog.showMessageDialog
import app.ui.EventBus
import app.ui.LoadingDialog
import app.withdrawal.AccountTypeEvent
import com.welreren.app.welreren.data.model.Bank
import com.welreren.app.welreren.data.model.Localization
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The domestic withdrawal bank-account form: the country's local input rules, the bank name picked
 * from the country's local banks, saved through the local endpoints.
 */
open class DomesticAccountFragment : BankAccountFragment() {

    protected val viewModel: BankAccountViewModel by viewModel()

    /** The bank type of this form, as the withdrawal bank list names it. */
    protected open val region = "domestic"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the view exists: a sticky BankInfo already asks for the input rules there.
        viewModel.region = region
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.localBanks.observe(viewLifecycleOwner) {
            // Posted sticky before the replace, so BankListFragment finds the names when it is
            // created.
            EventBus.postSticky(BankListEvent(it))
            replaceFragment(fragment = BankListFragment())
        }
        observeEvent(SelectedBank::class.java) { updateFieldValue("bankName", it.bank) }
        viewModel.bankSaved.observe(viewLifecycleOwner) {
            // The bank list below this screen reloads its accounts of this type.
            EventBus.post(AccountTypeEvent(region))
            navigateBack()
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            showMessageDialog(Localization.t[it].toString())
        }
    }

    /**
     * The international form overrides this with the country alone.
     */
    override fun getFieldKeys(): List<String> = listOf("country", "bankName")

    override fun getHeaderText(): String = Localization.t["domestic_bank_wire_withdrawal"].toString()

    override fun onFieldClick(key: String?) {
        // bankName loads the country's local banks, which then open the picker. Every other key is
        // left to the base form.
        if (key == "bankName") {
            LoadingDialog.show(requireActivity())
            lifecycleScope.launch { viewModel.loadLocalBanks(countryCode) }
        } else {
            super.onFieldClick(key)
        }
    }

    override fun requestInputRules(countryCode: String, callback: (Bank.InputFormRule) -> Unit) {
        LoadingDialog.show(requireActivity())
        // The callback runs only when the rules arrive; a refusal shows its error through
        // errorMessage instead.
        lifecycleScope.launch { viewModel.loadInputRules(countryCode)?.let(callback) }
    }

    override fun submitForm(fields: HashMap<String, Any>) {
        // The view model closes this dialog when the request returns, whatever the outcome.
        LoadingDialog.show(requireActivity())
        lifecycleScope.launch { viewModel.saveBank(fields) }
    }
}
