/*
 * Backs a currency conversion screen with injected wallet and exchange APIs. Each method returns a
 * LiveData whose block makes one network call once the LiveData is observed. On success it emits
 * the unwrapped payload. On failure it emits nothing and writes the parsed error description into
 * errorMessage, so screens must observe both.
 */
package convert

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.repository.TransferApi
import app.repository.WalletRepository
import com.welreren.app.welreren.data.model.ExchangeRules
import com.welreren.app.welreren.data.model.Summary
import com.welreren.app.welreren.data.model.WalletData
import app.network.ApiErrorParser
import app.base.BaseViewModel
import app.base.ObservableValue
import org.koin.core.component.inject
import java.math.BigDecimal

class ConvertViewModel : BaseViewModel() {

    // api
    private val walletApi: WalletRepository by inject()
    private val exchangeApi: TransferApi by inject()

    // data
    val wallets = ObservableValue<WalletData>()
    val selectedWallet = ObservableValue<WalletData>()
    val errorMessage = ObservableValue<String>()

    // approved wallets only
    fun fetchWallets(): LiveData<List<WalletData>?> {
        return liveData {
            // Only wallets with status "approved" are kept. A missing body or missing nested field
            // emits null, while an empty filtered list is emitted as an empty list.
            walletApi.getWallet(null).body()?.data?.wallets?.filter { it.status == "approved" }?.let { emit(it) }
                ?: emit(null)
        }
    }

    fun fetchLimits(currencyCode: String): LiveData<ExchangeRules?> = liveData {
        with(exchangeApi.getExchangeLimits(currencyCode)) {
            // The true branch emits even a null rules value. The else branch emits nothing, and
            // errorMessage changes only when the parser returns a non-null description.
            when (isSuccessful) {
                true -> emit(body()?.data?.rules)

                else -> with(ApiErrorParser.parse(this)) {
                    this?.description?.let { message -> errorMessage.value = message }
                }
            }
        }
    }

    fun fetchCompute(
        fromCurrency: String, toCurrency: String,
        fromAmount: BigDecimal?, toAmount: BigDecimal?
    ) = liveData {
        // Both amounts are passed through as given, nulls included.
        with(exchangeApi.getExchangeCompute(fromCurrency, toCurrency, fromAmount, toAmount)) {
            when (isSuccessful) {
                true -> emit(body()?.data?.compute)

                else -> with(ApiErrorParser.parse(this)) {
                    this?.description?.let { message -> errorMessage.value = message }
                }
            }
        }
    }

    fun fetchSummary(
        fromCurrency: String, toCurrency: String,
        fromAmount: BigDecimal?, toAmount: BigDecimal?
    ) = liveData {
        // The summary emitted here is what requestExchange later turns into a request body.
        with(exchangeApi.getExchangeSummary(fromCurrency, toCurrency, fromAmount, toAmount)) {
            when (isSuccessful) {
                true -> emit(body()?.data?.summary)

                else -> with(ApiErrorParser.parse(this)) {
                    this?.description?.let { message -> errorMessage.value = message }
                }
            }
        }
    }

    fun requestExchange(summary: Summary) = liveData {
        val map = HashMap<String, Any>()
        // Null summary fields are left out of the map, so the request only carries keys that have
        // values.
        summary.fromCurrency?.let { map["fromCurrency"] = it }
        summary.toCurrency?.let { map["toCurrency"] = it }
        // Amounts are sent as their toString text, not as numbers.
        summary.fromAmountRaw?.let { map["fromAmount"] = it.toString() }
        summary.toAmountRaw?.let { map["toAmount"] = it.toString() }
        with(exchangeApi.exchangesRequest(map)) {
            when (isSuccessful) {
                // Success is reported as a bare true, and no response body is read.
                true -> emit(true)

                else -> with(ApiErrorParser.parse(this)) {
                    this?.description?.let { message -> errorMessage.value = message }
                }
            }
        }
    }
}
