package app.repository

import com.welreren.app.welreren.api.WelrerenApis
import com.welreren.app.welreren.data.model.ExchangeLimits
import com.welreren.app.welreren.data.model.WelrerenResponse
import com.welreren.app.welreren.data.model.TransactionCompute
import com.welreren.app.welreren.data.model.TransactionSummary
import com.welreren.app.welreren.data.model.TransferLimits
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject
import retrofit2.Response
import java.math.BigDecimal
import java.util.HashMap

/**
 * Thin pass-through to WelrerenApis; each call returns the raw Retrofit Response, so HTTP status
 * and body checks are left to callers.
 */
class TransferRepositoryImpl : TransferApi {

    /**
     * Resolved lazily through Koin on first use, so a missing WelrerenApis binding fails at the
     * first request, not at construction. TransferApi is expected to extend KoinComponent for
     * inject() to resolve.
     */
    private val apis: WelrerenApis by inject()

    /**
     * The params map is forwarded unchanged; keys and value types must match what the request
     * expects.
     */
    override suspend fun exchangesRequest(params: HashMap<String, Any>): Response<WelrerenResponse<Unit>> =
        withContext(Dispatchers.IO) {
            apis.exchangesRequest(params)
        }

    /**
     * Compute and summary share the same currency and amount arguments, so callers should pass
     * identical values to both.
     */
    override suspend fun getExchangeCompute(fromCurrency: String, toCurrency: String, fromAmount: BigDecimal?, toAmount: BigDecimal?): Response<WelrerenResponse<TransactionCompute>> =
        withContext(Dispatchers.IO) {
            apis.getExchangeCompute(fromCurrency, toCurrency, fromAmount, toAmount)
        }

    override suspend fun getExchangeLimits(currency: String): Response<WelrerenResponse<ExchangeLimits>> =
        withContext(Dispatchers.IO) {
            apis.getExchangeLimits(currency)
        }

    override suspend fun getExchangeSummary(fromCurrency: String, toCurrency: String, fromAmount: BigDecimal?, toAmount: BigDecimal?): Response<WelrerenResponse<TransactionSummary>> =
        withContext(Dispatchers.IO) {
            apis.getExchangeSummary(fromCurrency, toCurrency, fromAmount, toAmount)
        }

    /**
     * Unlike the other calls here, this one is not wrapped in withContext(Dispatchers.IO), so it
     * runs on the caller's dispatcher and relies on the api call being main-safe on its own.
     */
    override suspend fun getTransactionCompute(recipientEmail: String, fromCurrency: String, toCurrency: String, fromAmount: BigDecimal?, toAmount: BigDecimal?): Response<WelrerenResponse<TransactionCompute>> =
        apis.getTransactionCompute(recipientEmail, fromCurrency, toCurrency, fromAmount, toAmount)

    override suspend fun getTransactionSummary(recipientEmail: String, fromCurrency: String, toCurrency: String, fromAmount: BigDecimal?, toAmount: BigDecimal?): Response<WelrerenResponse<TransactionSummary>> =
        withContext(Dispatchers.IO) {
            apis.getTransactionSummary(recipientEmail, fromCurrency, toCurrency, fromAmount, toAmount)
        }

    override suspend fun getTransferLimits(currency: String): Response<WelrerenResponse<TransferLimits>> =
        withContext(Dispatchers.IO) {
            apis.getTransferLimits(currency)
        }

    override suspend fun transfersRequest(params: HashMap<String, Any>): Response<WelrerenResponse<Unit>> =
        withContext(Dispatchers.IO) {
            apis.transfersRequest(params)
        }
}
