/*
 * Forwards every withdrawal call to the matching WelrerenApis endpoint on Dispatchers.IO and
 * returns the Retrofit Response unchanged. The lazily resolved apis field is the only shared
 * state, and it touches Koin on the first call of any method rather than at construction. Limit
 * and summary lookups cover crypto, international and local withdrawals, while the request and
 * update methods pass a parameter map straight through. No method checks status codes or bodies,
 * so callers must test isSuccessful and read the body themselves.
 */
package app.repository

import com.welreren.app.welreren.api.WelrerenApis
import com.welreren.app.welreren.data.model.WelrerenResponse
import com.welreren.app.welreren.data.model.WithdrawalLimits
import com.welreren.app.welreren.data.model.WithdrawalSummary
import com.welreren.app.welreren.data.model.WithdrawalWalletList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.math.BigDecimal
import java.util.HashMap

class WithdrawalRepositoryImpl : WithdrawalRepository {
    /**
     * Passing this requires the repository to be a KoinComponent. SYNCHRONIZED locks on
     * first access, so concurrent first uses from several IO threads resolve WelrerenApis once.
     */
    private val apis: WelrerenApis by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ApisLazyInit(this, null, null))

    /**
     * The call runs on Dispatchers.IO and the coroutine suspends until it returns. Any exception
     * it throws, such as a network failure, reaches the caller unchanged.
     */
    override suspend fun getCryptoWithdrawalList(currency: String): Response<WelrerenResponse<WithdrawalWalletList>> {
        return withContext(Dispatchers.IO) {
            apis.getCryptoWithdrawalList(currency)
        }
    }

    /**
     * amount stays a BigDecimal all the way to the API call, so its scale is kept and nothing is
     * rounded here.
     */
    override suspend fun getCryptoWithdrawalSummary(
        address: String,
        currency: String,
        amount: BigDecimal
    ): Response<WelrerenResponse<WithdrawalSummary>> {
        return withContext(Dispatchers.IO) {
            apis.getCryptoWithdrawalSummary(address, currency, amount)
        }
    }

    override suspend fun getWithdrawalCryptoLimits(currency: String): Response<WelrerenResponse<WithdrawalLimits>> {
        return withContext(Dispatchers.IO) {
            apis.getWithdrawalCryptoLimits(currency)
        }
    }

    override suspend fun getWithdrawalIntlLimits(currency: String): Response<WelrerenResponse<WithdrawalLimits>> {
        return withContext(Dispatchers.IO) {
            apis.getWithdrawalIntlLimits(currency)
        }
    }

    override suspend fun getWithdrawalIntlSummary(
        bankAccountCd: String,
        currency: String,
        amount: BigDecimal
    ): Response<WelrerenResponse<WithdrawalSummary>> {
        return withContext(Dispatchers.IO) {
            apis.getWithdrawalIntlSummary(bankAccountCd, currency, amount)
        }
    }

    /**
     * Unlike the crypto and intl limits, this takes two currency codes and forwards them in
     * wallet, bank order.
     */
    override suspend fun getWithdrawalLocalLimits(
        walletCurrencyCode: String,
        bankCurrencyCode: String
    ): Response<WelrerenResponse<WithdrawalLimits>> {
        return withContext(Dispatchers.IO) {
            apis.getWithdrawalLocalLimits(walletCurrencyCode, bankCurrencyCode)
        }
    }

    override suspend fun getWithdrawalLocalSummary(
        bankAccountCd: String,
        currency: String,
        amount: BigDecimal
    ): Response<WelrerenResponse<WithdrawalSummary>> {
        return withContext(Dispatchers.IO) {
            apis.getWithdrawalLocalSummary(bankAccountCd, currency, amount)
        }
    }

    /**
     * The params map is passed through as given. Its keys and value types must match what the
     * endpoint expects, and nothing is validated here.
     */
    override suspend fun requestWithdrawalCrypto(params: HashMap<String, Any?>): Response<WelrerenResponse<Unit>> {
        return withContext(Dispatchers.IO) {
            // The cast changes only the static type. Generics are erased, so entries with null
            // values are neither removed nor checked and reach the API as they are.
            apis.requestWithdrawalCrypto(params as HashMap<String, Any>)
        }
    }

    override suspend fun requestWithdrawalIntl(params: HashMap<String, Any?>): Response<WelrerenResponse<Unit>> {
        return withContext(Dispatchers.IO) {
            apis.requestWithdrawalIntl(params as HashMap<String, Any>)
        }
    }

    override suspend fun requestWithdrawalLocal(params: HashMap<String, Any?>): Response<WelrerenResponse<Unit>> {
        return withContext(Dispatchers.IO) {
            apis.requestWithdrawalLocal(params as HashMap<String, Any>)
        }
    }

    override suspend fun updateWithdrawal(params: HashMap<String, Any?>): Response<WelrerenResponse<Unit>> {
        return withContext(Dispatchers.IO) {
            // Same pass-through as the request methods: the map is sent unchanged, and the
            // Response comes back without any isSuccessful check.
            apis.updateWithdrawal(params as HashMap<String, Any>)
        }
    }
}
