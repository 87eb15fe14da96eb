/*
 * Implements DocumentRepository by forwarding each call to WelrerenApis inside
 * withContext(Dispatchers.IO), moving the network work off the caller's thread; the APIs object is
 * looked up from Koin on first use and shared by all four methods.
 */
package app.repository

import com.welreren.app.welreren.api.WelrerenApis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.get
import java.util.HashMap
import kotlin.LazyThreadSafetyMode

class DocumentRepositoryImpl : DocumentRepository {

    /**
     * Koin lookup is deferred to first use; the synchronized lazy locks it, so concurrent first
     * uses resolve it once.
     */
    private val apis by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<WelrerenApis>() }

    /**
     * The return type is inferred from the API call, so it must keep matching the Response type
     * the interface declares.
     */
    override suspend fun deleteCreditCard(
        params: HashMap<String, Any>
    ) = withContext(Dispatchers.IO) { apis.deleteCreditCard(params) }

    override suspend fun checkApprovalStatus(
        id: String, type: String
    ) = withContext(Dispatchers.IO) { apis.checkApprovalStatus(id, type) }

    override suspend fun getCreditCardList(
        params: HashMap<String, Any>
    ) = withContext(Dispatchers.IO) { apis.getCreditCardList(params) }

    override suspend fun documentUpload(
        params: HashMap<String, Any>
    ) = withContext(Dispatchers.IO) { apis.documentUpload(params) }
}
