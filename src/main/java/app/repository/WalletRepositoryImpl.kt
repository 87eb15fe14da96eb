package app.repository

import com.welreren.app.welreren.api.WelrerenApis
import com.welreren.app.welreren.data.model.RecipientWallets
import com.welreren.app.welreren.data.model.RequestNewWallet
import com.welreren.app.welreren.data.model.WelrerenResponse
import com.welreren.app.welreren.data.model.TransactionsDetail
import com.welreren.app.welreren.data.model.Wallet
import com.welreren.app.welreren.data.model.WalletHist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject
import retrofit2.Response

/**
 * Every call is passed straight to the api and moved onto Dispatchers.IO, so callers may invoke
 * these from the main thread. The Response is returned as is; HTTP status and body checks are left
 * to the caller.
 */
class WalletRepositoryImpl : WalletRepository {

    /**
     * Koin resolves the api on first use. LazyThreadSafetyMode.NONE skips synchronization, so two
     * threads touching it first at the same moment could each resolve an instance.
     */
    private val api: WelrerenApis by inject(mode = LazyThreadSafetyMode.NONE)

    override suspend fun getRecipientWallets(query: String?):Response<WelrerenResponse<RecipientWallets>>  =
        withContext(Dispatchers.IO) {
            api.getRecipientWallets(query)
        }

    override suspend fun getTradeHistory(
        walletId: String?,
        currency: String?,
        page: Int,
        pageSize: Int,
        startDate: Long?,
        endDate: Long?,
        sortBy: String?,
        sortOrder: String?
    ):Response<WelrerenResponse<WalletHist>> =
        withContext(Dispatchers.IO) {
            // Arguments keep the declared order. page and pageSize are forwarded unchanged, with
            // no bounds check here.
            api.getTradeHistory(walletId,currency, page, pageSize, startDate, endDate, sortBy, sortOrder)
        }

    override suspend fun getTransActionDetail(
        walletId: String?,
        transactionId: String?
    ):Response<WelrerenResponse<TransactionsDetail>> =
        withContext(Dispatchers.IO) {
            api.getTransActionDetail(walletId,transactionId)
        }

    override suspend fun getWallet(
        walletId: String?,
        currency: String?
    ):Response<WelrerenResponse<Wallet>> =
        withContext(Dispatchers.IO) {
            api.getWallet(walletId,currency)
        }

    /**
     * A null params map is forwarded to the api unchanged.
     */
    override suspend fun requestNewWallet(params: HashMap<String, Any?>?):Response<WelrerenResponse<RequestNewWallet>> =
        withContext(Dispatchers.IO) {
            api.requestNewWallet(params)
        }

    override suspend fun setBaseWallet(params: HashMap<String, Any?>?):Response<WelrerenResponse<Unit>>  =
        withContext(Dispatchers.IO) {
            api.setBaseWallet(params)
        }

    override suspend fun walletRequestCancel(params: HashMap<String, Any?>?):Response<WelrerenResponse<Unit>>  =
        withContext(Dispatchers.IO) {
            api.walletRequestCancel(params)
        }

}
