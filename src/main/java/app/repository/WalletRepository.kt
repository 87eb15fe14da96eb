/*
 * Declares the wallet operations: reading wallets and recipient wallets, paging trade history,
 * reading a transaction's detail, and sending map-based requests for a new wallet, a base wallet
 * or a cancellation. Each method suspends and returns the Retrofit Response, so callers must check
 * the HTTP status and body themselves.
 */
package app.repository

import com.welreren.app.welreren.data.model.RecipientWallets
import com.welreren.app.welreren.data.model.RequestNewWallet
import com.welreren.app.welreren.data.model.WelrerenResponse
import com.welreren.app.welreren.data.model.TransactionsDetail
import com.welreren.app.welreren.data.model.Wallet
import com.welreren.app.welreren.data.model.WalletHist
import org.koin.core.component.KoinComponent
import retrofit2.Response
import java.util.HashMap

interface WalletRepository : KoinComponent {
    suspend fun getRecipientWallets(
        recipient: String,
    ): Response<WelrerenResponse<RecipientWallets>>

    /**
     * startDate, endDate, type and filter are nullable, while sorting and paging values must
     * always be supplied.
     */
    suspend fun getTradeHistory(
        sortBy: String,
        direction: String,
        pageSize: Int,
        currentPage: Int,
        startDate: Long?,
        endDate: Long?,
        type: String?,
        filter: String?,
    ): Response<WelrerenResponse<WalletHist>>

    suspend fun getTransActionDetail(
        transid: String,
        manageId: String,
    ): Response<WelrerenResponse<TransactionsDetail>>

    /**
     * Both arguments default to null, so callers may pass neither, either or both.
     */
    suspend fun getWallet(currency: String? = null, id: String? = null): Response<WelrerenResponse<Wallet>>

    suspend fun requestNewWallet(
        params: HashMap<String, Any>
    ): Response<WelrerenResponse<RequestNewWallet>>

    suspend fun setBaseWallet(
        params: HashMap<String, Any>
    ): Response<WelrerenResponse<Unit>>

    /**
     * Like requestNewWallet and setBaseWallet, this takes its request fields as a map.
     */
    suspend fun walletRequestCancel(
        params: HashMap<String, Any>,
    ): Response<WelrerenResponse<Unit>>
}
