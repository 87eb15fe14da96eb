/*
 * Implements BankRepository by forwarding each argument unchanged to the matching WelrerenApis
 * method and returning that method's Response. No dispatcher switch happens here, so each call
 * runs in whatever coroutine context the caller uses.
 */
package app.repository

import com.welreren.app.welreren.api.WelrerenApis
import com.welreren.app.welreren.data.model.Bank
import com.welreren.app.welreren.data.model.BankAccounts
import com.welreren.app.welreren.data.model.LocalBankList
import com.welreren.app.welreren.data.model.WelrerenResponse
import org.koin.core.component.get
import retrofit2.Response

/**
 * Thin pass-through to WelrerenApis with no retry, caching or error mapping; failures surface as a
 * non-successful Response or a thrown exception.
 */
class BankRepositoryImpl: BankRepository {
    /**
     * Resolved from Koin on first use; LazyThreadSafetyMode.NONE puts no lock around that first
     * resolution.
     */
    private val apis: WelrerenApis by lazy(LazyThreadSafetyMode.NONE) { get<WelrerenApis>() }

    /**
     * The map is sent as the payload as-is; this layer adds no keys and validates none.
     */
    override suspend fun deleteInternationalBank(map: HashMap<String, Any>): Response<WelrerenResponse<Unit>> {
        return apis.deleteInternationalBank(map)
    }

    override suspend fun deleteLocalBank(map: HashMap<String, Any>): Response<WelrerenResponse<Unit>> {
        return apis.deleteLocalBank(map)
    }

    /**
     * The country code is passed through unvalidated, so any rejection comes back only inside the
     * Response.
     */
    override suspend fun getInternalCountryBankRules(countryCode: String): Response<WelrerenResponse<Bank.InputFormRule>> {
        return apis.getInternalCountryBankRules(countryCode)
    }

    override suspend fun getInternationalBankAccountList(): Response<WelrerenResponse<BankAccounts>> {
        return apis.getInternationalBankAccountList()
    }

    override suspend fun getLocalBankAccountList(): Response<WelrerenResponse<BankAccounts>> {
        return apis.getLocalBankAccountList()
    }

    override suspend fun getLocalCountryBankRules(countryCode: String): Response<WelrerenResponse<Bank.InputFormRule>> {
        return apis.getLocalCountryBankRules(countryCode)
    }

    /**
     * Returns the full Response; unwrapping to LocalBankList is left to the caller.
     */
    override suspend fun getLocalCountryBanks(countryCode: String): Response<WelrerenResponse<LocalBankList>> {
        return apis.getLocalCountryBanks(countryCode)
    }

    override suspend fun registerInternationalBank(map: HashMap<String, Any>): Response<WelrerenResponse<Unit>> {
        return apis.registerInternationalBank(map)
    }

    override suspend fun registerLocalBank(map: HashMap<String, Any>): Response<WelrerenResponse<Unit>> {
        return apis.registerLocalBank(map)
    }

}
