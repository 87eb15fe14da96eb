/*
 * Loads transfer-related data from three repositories resolved through Koin and publishes the
 * results into observable fields for the UI to read. Each suspend method awaits one network call,
 * dismisses the loading dialog once the response arrives whether or not it succeeded, then updates
 * its observable only when the needed data is present.
 */
package app.model.account

import app.base.BaseViewModel
import app.base.ObservableValue
import app.network.ApiErrorParser
import app.repository.TransferApi
import app.repository.WalletRepository
import app.ui.LoadingDialog
import com.welreren.app.welreren.data.model.TopupSummary
import com.welreren.app.welreren.data.model.WalletData
import com.welreren.app.welreren.data.repository.SolteLorRepository
import java.math.BigDecimal

class SolteLorTransferFundViewModel : BaseViewModel() {
    /**
     * With LazyThreadSafetyMode.NONE the lookup runs on first access without locking, so first
     * access should happen from a single thread.
     */
    val walletService: WalletRepository by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val exchangeService: TransferApi by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val cardRepository: SolteLorRepository by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    val wallets = ObservableValue<List<WalletData>>()
    val transferError = ObservableValue<String>()
    val balanceAmount = ObservableValue<String>()
    val transferAmount = ObservableValue<String>()
    val topupSummary = ObservableValue<TopupSummary>()
    val topupError = ObservableValue<String>()

    suspend fun fetchExchangeCompute(
        amount: BigDecimal,
        fromCurrency: String,
        type: String,
    ) {
        // The target currency is fixed to HKD whatever the caller passes.
        val response = exchangeService.getExchangeCompute(fromCurrency, "HKD", amount, null)
        LoadingDialog.dismiss()
        if (response.isSuccessful) {
            // A failed response or any null along this chain leaves both amounts unchanged.
            response.body()?.data?.compute?.toAmount?.let {
                // Rounded to two decimal places
                if (type == "amountBalance") {
                    // For example, 12.345 becomes 1234.5, rounds to 1235 and gives "12.35", while
                    // 12.5 gives "12.5" with no trailing zero.
                    balanceAmount.value = (Math.round(it.toDouble() * 100) / 100.0).toString()
                } else {
                    transferAmount.value = (Math.round(it.toDouble() * 100) / 100.0).toString()
                }
            }
        }
    }

    suspend fun loadWallets() {
        val response = walletService.getWallet()
        LoadingDialog.dismiss()
        if (response.isSuccessful) {
            // An empty filtered list is still published, replacing any earlier wallets.
            response.body()?.data?.wallets?.let { wallets ->
                this.wallets.value = wallets.filter { it.status == "approved" && it.type == "fiat" }
                    .toList()
            }
        }
    }

    suspend fun getSolteLorTopupSummary(cardNumber: String, walletCurrency: String, topupWalletTransactionAmount: BigDecimal) {
        // The currency is passed before the card number, the reverse of this method's parameter
        // order.
        val response = cardRepository.getSolteLorTopupSummary(walletCurrency, cardNumber, topupWalletTransactionAmount)
        LoadingDialog.dismiss()
        if (response.isSuccessful) {
            response.body()?.data?.topupSummary?.let {
                topupSummary.value = it
            }
        }else {
            // If the parser throws, the error is swallowed and topupError keeps its previous
            // value.
            try {
                topupError.value = ApiErrorParser.parse(response)?.description
            } catch (_: Exception) {
            }
        }
    }
}
