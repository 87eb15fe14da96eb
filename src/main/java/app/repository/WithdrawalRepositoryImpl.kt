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
     * Passing this requires the repository to be a KoinComponent. NONE means no locking, so
     * concurrent first access from several IO threads may resolve WelrerenApis more than once.
     */
    private val apis: WelrerenApis by lazy(LazyThreadSafetyMode.NONE, ApisLazyInit(this, null, null))

    override suspend fun getCryptoWithdrawalList(token: String): Response<WelrerenResponse<WithdrawalWalletList>> {
        // Retrofit calls run on the IO dispatcher so callers may invoke them from the main thread.
        // The Response is returned unchecked, so callers handle HTTP errors.
        return withContext(Dispatchers.IO) {
            apis.getCryptoWithdrawalList(token)
        }
    }

    override suspend fun getCryptoWithdrawalSummary(
        token: String,
        code: String,
        amount: BigDecimal
    ): Response<WelrerenResponse<WithdrawalSummary>> {
        // The amount is passed as BigDecimal so decimal values reach the API without binary
        // floating-point rounding.
        return withContext(Dispatchers.IO) {
            apis.getCryptoWithdrawalSummary(token, code, amount)
        }
    }

    override suspend fun getWithdrawalCryptoLimits(token: String): Response<WelrerenResponse<WithdrawalLimits>> {
        return withContext(Dispatchers.IO) {
            apis.getWithdrawalCryptoLimits(token)
        }
    }

    override suspend fun getWithdrawalIntlLimits(token: String): Response<WelrerenResponse<WithdrawalLimits>> {
        return withContext(Dispatchers.IO) {
            apis.getWithdrawalIntlLimits(token)
        }
    }

    override suspend fun getWithdrawalIntlSummary(
        token: String,
        code: String,
        amount: BigDecimal
    ): Response<WelrerenResponse<WithdrawalSummary>> {
        return withContext(Dispatchers.IO) {
            apis.getWithdrawalIntlSummary(token, code, amount)
        }
    }

    override suspend fun getWithdrawalLocalLimits(
        token: String,
        code: String
    ): Response<WelrerenResponse<WithdrawalLimits>> {
        return withContext(Dispatchers.IO) {
            apis.getWithdrawalLocalLimits(token, code)
        }
    }

    override suspend fun getWithdrawalLocalSummary(
        token: String,
        code: String,
        amount: BigDecimal
    ): Response<WelrerenResponse<WithdrawalSummary>> {
        return withContext(Dispatchers.IO) {
            apis.getWithdrawalLocalSummary(token, code, amount)
        }
    }

    /**
     * The param map is passed through as given. Its keys and value types must match what the
     * endpoint expects, and nothing is validated here.
     */
    override suspend fun requestWithdrawalCrypto(param: HashMap<String, Any>): Response<WelrerenResponse<Unit>> {
        return withContext(Dispatchers.IO) {
            apis.requestWithdrawalCrypto(param)
        }
    }

    override suspend fun requestWithdrawalIntl(param: HashMap<String, Any>): Response<WelrerenResponse<Unit>> {
        return withContext(Dispatchers.IO) {
            apis.requestWithdrawalIntl(param)
        }
    }

    override suspend fun requestWithdrawalLocal(param: HashMap<String, Any>): Response<WelrerenResponse<Unit>> {
        return withContext(Dispatchers.IO) {
            apis.requestWithdrawalLocal(param)
        }
    }

    override suspend fun updateWithdrawal(param: HashMap<String, Any>): Response<WelrerenResponse<Unit>> {
        return withContext(Dispatchers.IO) {
            apis.updateWithdrawal(param)
        }
    }
}
