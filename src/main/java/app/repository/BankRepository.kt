/*
 * Declares the bank-account operations the app needs: listing local and international accounts,
 * fetching per-country form rules and bank lists, and registering or deleting accounts. Each call
 * suspends and returns the raw Retrofit Response wrapping a WelrerenResponse, so callers check
 * isSuccessful and the body themselves. Implementations can pull dependencies with Koin's get().
 */
package app.repository

import com.welreren.app.welreren.data.model.Bank
import com.welreren.app.welreren.data.model.BankAccounts
import com.welreren.app.welreren.data.model.LocalBankList
import com.welreren.app.welreren.data.model.WelrerenResponse
import org.koin.core.component.KoinComponent
import retrofit2.Response

interface BankRepository : KoinComponent {
    /**
     * The map is the request payload; its keys are set by callers and are not checked here.
     */
    suspend fun deleteInternationalBank(map: HashMap<String, Any>): Response<WelrerenResponse<Unit>>
    suspend fun deleteLocalBank(map: HashMap<String, Any>): Response<WelrerenResponse<Unit>>
    suspend fun getInternalCountryBankRules(countryCode: String): Response<WelrerenResponse<Bank.InputFormRule>>
    suspend fun getInternationalBankAccountList(): Response<WelrerenResponse<BankAccounts>>
    suspend fun getLocalBankAccountList(): Response<WelrerenResponse<BankAccounts>>
    suspend fun getLocalCountryBankRules(countryCode: String): Response<WelrerenResponse<Bank.InputFormRule>>
    suspend fun getLocalCountryBanks(countryCode: String): Response<WelrerenResponse<LocalBankList>>
    suspend fun registerInternationalBank(map: HashMap<String, Any>): Response<WelrerenResponse<Unit>>
    suspend fun registerLocalBank(map: HashMap<String, Any>): Response<WelrerenResponse<Unit>>
}
