package ui.transfer.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.welreren.app.welreren.data.model.Compute
import com.welreren.app.welreren.data.model.Rules
import com.welreren.app.welreren.data.model.Summary
import com.welreren.app.welreren.data.model.WalletData

import app.base.BaseViewModel
import app.repository.TransferApi
import app.repository.WalletRepository

import java.math.BigDecimal

/**
 * Each public method returns a new LiveData whose block runs one repository call when it is
 * observed and emits the value taken from the response body.
 */
class TransferWalletViewModel : BaseViewModel() {
    /**
     * Resolved from Koin on first access only; NONE means no locking, so that first access should
     * not race across threads.
     */
    private val walletService: WalletRepository by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<WalletRepository>()
    }

    private val transactionService: TransferApi by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<TransferApi>()
    }

    /**
     * The fee argument is sent as toAmount.
     */
    fun compute(
        recipientEmail: String,
        fromCurrency: String,
        toCurrency: String,
        amount: BigDecimal?,
        fee: BigDecimal?
    ): LiveData<Compute> = liveData {
        // A thrown exception is caught and ignored, so on failure or a missing compute nothing is
        // emitted and observers receive no value.
        runCatching {
            transactionService.getTransactionCompute(
                recipientEmail,
                fromCurrency = fromCurrency,
                toCurrency = toCurrency,
                fromAmount = amount,
                toAmount = fee
            )
        }.onSuccess { resp ->
            resp.body()?.data?.compute?.let {
                emit(it)
            }
        }
    }

    /**
     * Emits null when the body, data or rules are absent.
     */
    fun limit(currency: String): LiveData<Rules?> = liveData {
        emit(transactionService.getTransferLimits(currency).body()?.data?.rules)
    }

    fun summary(
        recipientEmail: String,
        fromCurrency: String,
        toCurrency: String,
        amount: BigDecimal?,
        fee: BigDecimal?
    ): LiveData<Summary?> = liveData {
        // Unlike compute, a missing summary is emitted as null rather than skipped.
        emit(
            transactionService.getTransactionSummary(
                recipientEmail,
                fromCurrency = fromCurrency,
                toCurrency = toCurrency,
                fromAmount = amount,
                toAmount = fee
            ).body()?.data?.summary
        )
    }

    fun wallets(): LiveData<List<WalletData>?> = liveData {
        // Keeps only wallets whose status is exactly "approved"; a missing list is emitted as
        // null.
        emit(walletService.getWallet(null).body()?.data?.wallets?.filter { it.status == "approved" })
    }
}
