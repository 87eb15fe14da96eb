package app.repository

import com.welreren.app.welreren.data.model.WelrerenResponse
import com.welreren.app.welreren.data.model.WithdrawalLimits
import com.welreren.app.welreren.data.model.WithdrawalSummary
import com.welreren.app.welreren.data.model.WithdrawalWalletList
import org.koin.core.component.KoinComponent
import retrofit2.Response
import java.math.BigDecimal

/**
 * Crypto and international limits take only a currency. Local limits take a wallet and a bank
 * currency; the summaries take an address or bank account besides the currency.
 */
interface WithdrawalRepository : KoinComponent {
    suspend fun getCryptoWithdrawalList(currency: String):  Response<WelrerenResponse<WithdrawalWalletList>>

    /**
     * The amount is a BigDecimal, keeping decimal precision for money values instead of rounding
     * through a floating-point type.
     */
    suspend fun getCryptoWithdrawalSummary(
        address: String,
        currency: String,
        amount:  BigDecimal
    ):  Response<WelrerenResponse<WithdrawalSummary>>

    /**
     * Request and update calls return a Unit body; success is read from the Response and
     * WelrerenResponse wrappers.
     */
    suspend fun requestWithdrawalCrypto(params: HashMap<String, Any?>):  Response<WelrerenResponse<Unit>>

    suspend fun getWithdrawalLocalLimits(
        walletCurrencyCode: String,
        bankCurrencyCode: String
    ):  Response<WelrerenResponse<WithdrawalLimits>>

    suspend fun getWithdrawalLocalSummary(
        bankAccountCd: String,
        currency: String,
        amount:  BigDecimal
    ):  Response<WelrerenResponse<WithdrawalSummary>>

    suspend fun requestWithdrawalLocal(
        params: HashMap<String, Any?>
    ):  Response<WelrerenResponse<Unit>>

    suspend fun updateWithdrawal(
        params: HashMap<String, Any?>
    ):  Response<WelrerenResponse<Unit>>

    suspend fun requestWithdrawalIntl(
        params: HashMap<String, Any?>
    ):  Response<WelrerenResponse<Unit>>

    suspend fun getWithdrawalIntlSummary(
        bankAccountCd: String,
        currency: String,
        amount:  BigDecimal
    ):  Response<WelrerenResponse<WithdrawalSummary>>

    suspend fun getWithdrawalCryptoLimits(
        currency: String
    ):  Response<WelrerenResponse<WithdrawalLimits>>

    suspend fun getWithdrawalIntlLimits(
        currency: String
    ):  Response<WelrerenResponse<WithdrawalLimits>>
}
