package app.repository

import com.welreren.app.welreren.api.WelrerenApis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.get
import kotlin.LazyThreadSafetyMode

class DepositRepositoryImpl : DepositRepository {

    /**
     * Lazily fetched from Koin with a lock on first access, so concurrent first uses across
     * threads resolve it only once.
     */
    private val apis by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<WelrerenApis>() }

    /**
     * Each call moves to the IO dispatcher and returns the Retrofit Response as is, without
     * checking success.
     */
    override suspend fun getCryptoDepositData(id: String) =
        withContext(Dispatchers.IO) { apis.getCryptoDepositData(id) }

    override suspend fun getDepositSummary() =
        withContext(Dispatchers.IO) { apis.getDepositSummary() }

    override suspend fun getInternationalBankWire() =
        withContext(Dispatchers.IO) { apis.getInternationalBankWire() }
}
