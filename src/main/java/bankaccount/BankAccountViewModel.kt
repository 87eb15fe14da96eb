package bankaccount

import app.base.BaseViewModel
import app.base.ObservableValue
import app.network.ApiErrorParser
import app.repository.BankRepository
import app.ui.LoadingDialog
import com.welreren.app.welreren.data.model.Bank
import org.koin.core.component.inject

/**
 * View model of the withdrawal bank-account form, domestic and international alike: the country's
 * input rules, the domestic bank names, and saving the account.
 */
class BankAccountViewModel : BaseViewModel() {
    private val bankService: BankRepository by inject()

    /** "international" for the international form; any other value uses the local endpoints. */
    var region = ""

    /** The bank names of the chosen country, for the domestic bank picker. */
    val localBanks = ObservableValue<List<String>>()

    /** Fires once the server has saved the account. */
    val bankSaved = ObservableValue<Unit>()

    /**
     * The description of the last refused request, or null when its error body could not be
     * parsed.
     */
    val errorMessage = ObservableValue<String?>()

    /** The input rules for [countryCode], or null when the server refuses them. */
    suspend fun loadInputRules(countryCode: String): Bank.InputFormRule? {
        val response = if (region != "international") bankService.getLocalCountryBankRules(countryCode)
        else bankService.getInternalCountryBankRules(countryCode)
        // Dismissed before the result is checked, so the dialog the screen showed closes on
        // success and failure alike.
        LoadingDialog.dismiss()
        // A successful answer without a body also returns null, but no error message is posted.
        if (response.isSuccessful) return response.body()?.data
        errorMessage.value = ApiErrorParser.parse(response)?.description
        return null
    }

    suspend fun loadLocalBanks(countryCode: String) {
        val response = bankService.getLocalCountryBanks(countryCode)
        LoadingDialog.dismiss()
        if (response.isSuccessful) {
            // A success without data leaves localBanks unchanged and posts no error.
            response.body()?.data?.let { localBanks.value = it.banks }
        } else {
            errorMessage.value = ApiErrorParser.parse(response)?.description
        }
    }

    /** Saves the form's fields (bankCd when editing, countryCode and one entry per field key). */
    suspend fun saveBank(fields: HashMap<String, Any>) {
        val response = if (region != "international") bankService.registerLocalBank(fields)
        else bankService.registerInternationalBank(fields)
        LoadingDialog.dismiss()
        if (response.isSuccessful) {
            // Posted only after a successful save; a refusal posts errorMessage instead.
            bankSaved.value = Unit
        } else {
            errorMessage.value = ApiErrorParser.parse(response)?.description
        }
    }
}
