package app.repository

import com.welreren.app.welreren.api.WelrerenApis
import com.welreren.app.welreren.data.model.Active
import com.welreren.app.welreren.data.model.FormGuid
import com.welreren.app.welreren.data.model.SmsAuthData
import com.welreren.app.welreren.data.model.SolteLorSummary
import com.welreren.app.welreren.data.model.WelrerenResponse
import com.welreren.app.welreren.data.model.TwoFactorDataType
import com.welreren.app.welreren.data.repository.SolteLorRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject
import java.math.BigDecimal

/**
 * Repository over the card endpoints of WelrerenApis. Every call only switches to Dispatchers.IO
 * and returns the API result unchanged, so errors and response checks are left to callers.
 */
class SolteLorRepositoryImpl : SolteLorRepository {
    /**
     * Resolved lazily through Koin on first use, so WelrerenApis must be registered before any
     * method here runs.
     */
    private val apis by inject<WelrerenApis>()

    /**
     * walletCurrency and cardNumber are passed through as given. amount stays BigDecimal, so no
     * floating-point rounding happens at this layer.
     */
    override suspend fun getSolteLorTopupSummary(walletCurrency: String, cardNumber: String, amount: BigDecimal) = withContext(Dispatchers.IO) {
        apis.getSolteLorTopupSummary(walletCurrency, cardNumber, amount)
    }

    override suspend fun loadSolteLor() = withContext(Dispatchers.IO) {
        apis.loadSolteLor()
    }

    /**
     * The params map goes to the API as given, with no copy, so callers should not mutate it while
     * the call is in flight.
     */
    override suspend fun requestSolteLor(params: HashMap<String, Any>) = withContext(Dispatchers.IO) {
        apis.requestSolteLor(params)
    }

    override suspend fun requestSolteLorTransfer(params: HashMap<String, Any>) = withContext(Dispatchers.IO) {
        apis.requestSolteLorTransfer(params)
    }

    override suspend fun saveFromSolteLorTransfer(params: HashMap<String, Any>) = withContext(Dispatchers.IO) {
        apis.saveFromSolteLorTransfer(params)
    }

    override suspend fun startFromSolteLorTransfer(params: HashMap<String, Any>) = withContext(Dispatchers.IO) {
        apis.startFromSolteLorTransfer(params)
    }

    override suspend fun solteLorEnabledRequest() = withContext(Dispatchers.IO) {
        apis.solteLorEnabledRequest()
    }

    override suspend fun verifyFromSolteLorTransfer(params: HashMap<String, Any>) = withContext(Dispatchers.IO) {
        apis.verifyFromSolteLorTransfer(params)
    }

}
