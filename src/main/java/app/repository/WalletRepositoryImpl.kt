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
     * Koin resolves the api on first use. LazyThreadSafetyMode.SYNCHRONIZED locks that access, so
     * two threads touching it first at the same moment resolve it only once.
     */
    private val api: WelrerenApis by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override suspend fun getRecipientWallets(recipient: String):Response<WelrerenResponse<RecipientWallets>>  =
        withContext(Dispatchers.IO) {
            api.getRecipientWallets(recipient)
        }

    override suspend fun getTradeHistory(
        sortBy: String,
        direction: String,
        pageSize: Int,
        currentPage: Int,
        startDate: Long?,
        endDate: Long?,
        type: String?,
        filter: String?,
    ):Response<WelrerenResponse<WalletHist>> =
        withContext(Dispatchers.IO) {
            // Each argument goes to the API parameter at its own position (callers pass sort
            // field, direction, page size, current page, dates, type, filter in that order).
            // pageSize and currentPage are forwarded unchanged, with no bounds check here.
            api.getTradeHistory(sortBy = sortBy, direction = direction, pageSize = pageSize, currentPage = currentPage,
                startDate = startDate, endDate = endDate, type = type, filter = filter)
        }

    override suspend fun getTransActionDetail(
        transid: String,
        manageId: String,
    ):Response<WelrerenResponse<TransactionsDetail>> =
        withContext(Dispatchers.IO) {
            api.getTransActionDetail(transid,manageId)
        }

    override suspend fun getWallet(
        currency: String?,
        id: String?
    ):Response<WelrerenResponse<Wallet>> =
        withContext(Dispatchers.IO) {
            api.getWallet(currency,id)
        }

    override suspend fun requestNewWallet(params: HashMap<String, Any>):Response<WelrerenResponse<RequestNewWallet>> =
        withContext(Dispatchers.IO) {
            api.requestNewWallet(params)
        }

    override suspend fun setBaseWallet(params: HashMap<String, Any>):Response<WelrerenResponse<Unit>>  =
        withContext(Dispatchers.IO) {
            api.setBaseWallet(params)
        }

    override suspend fun walletRequestCancel(params: HashMap<String, Any>):Response<WelrerenResponse<Unit>>  =
        withContext(Dispatchers.IO) {
            api.walletRequestCancel(params)
        }

}
