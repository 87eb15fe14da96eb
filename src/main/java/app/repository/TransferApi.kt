/*
 * Declares the suspend calls for currency exchange and for transfers to a recipient email. Each of
 * the two flows has a compute call for the converted amount, a summary call, a limits call keyed
 * by one currency, and a request call that takes its fields as a HashMap of String to Any and
 * returns a Unit payload. The transfer calls take the same currency and amount arguments as their
 * exchange counterparts, plus recipientEmail. Every call returns a Retrofit Response around
 * WelrerenResponse.
 */
package app.repository

import com.welreren.app.welreren.data.model.ExchangeLimits
import com.welreren.app.welreren.data.model.WelrerenResponse
import com.welreren.app.welreren.data.model.TransactionCompute
import com.welreren.app.welreren.data.model.TransactionSummary
import com.welreren.app.welreren.data.model.TransferLimits
import org.koin.core.component.KoinComponent
import retrofit2.Response
import java.math.BigDecimal

interface TransferApi : KoinComponent {

    /* 获取汇兑的转换金额 */
    suspend fun getExchangeCompute(
        fromCurrency: String,
        toCurrency: String,
        fromAmount: BigDecimal?,
        toAmount: BigDecimal?
    ): Response<WelrerenResponse<TransactionCompute>>

    /* 获取汇兑的转换信息 */
    suspend fun getExchangeSummary(
        fromCurrency: String,
        toCurrency: String,
        fromAmount: BigDecimal?,
        toAmount: BigDecimal?
    ): Response<WelrerenResponse<TransactionSummary>>

    /* 获取转账的计算金额 */
    suspend fun getTransactionCompute(
        recipientEmail: String,
        fromCurrency: String,
        toCurrency: String,
        fromAmount: BigDecimal?,
        toAmount: BigDecimal?
    ): Response<WelrerenResponse<TransactionCompute>>

    /* 获取转账的汇总信息 */
    suspend fun getTransactionSummary(
        recipientEmail: String,
        fromCurrency: String,
        toCurrency: String,
        fromAmount: BigDecimal?,
        toAmount: BigDecimal?
    ): Response<WelrerenResponse<TransactionSummary>>

    /* 获取转账限额 */
    suspend fun getTransferLimits(
        currency: String
    ): Response<WelrerenResponse<TransferLimits>>

    /* 转账请求 */
    suspend fun transfersRequest(
        params: HashMap<String, Any>
    ): Response<WelrerenResponse<Unit>>

    /* 获取汇兑限额 */
    suspend fun getExchangeLimits(
        currency: String
    ): Response<WelrerenResponse<ExchangeLimits>>

    /* 汇兑请求 */
    suspend fun exchangesRequest(
        params: HashMap<String, Any>
    ): Response<WelrerenResponse<Unit>>
}
