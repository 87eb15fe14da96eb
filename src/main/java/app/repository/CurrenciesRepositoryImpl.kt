package app.repository

import com.welreren.app.welreren.api.WelrerenApis
import com.welreren.app.welreren.data.model.CurrencyType
import com.welreren.app.welreren.data.model.WelrerenResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.get
import kotlin.LazyThreadSafetyMode

class CurrenciesRepositoryImpl : CurrenciesRepository {

    /**
     * Resolved from Koin on first use only; SYNCHRONIZED locks that first access, so concurrent
     * first uses resolve it once.
     */
    private val apis by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<WelrerenApis>() }

    override suspend fun getCurrencyList(): WelrerenResponse<CurrencyType>? {
        // The network call runs on the IO dispatcher, keeping it off the caller's thread.
        val apiResponse = withContext(Dispatchers.IO) { apis.currencies() }
        // A non-2xx response yields null and its error body is dropped; a success with no body
        // also yields null.
        return if (apiResponse.isSuccessful) apiResponse.body() else null
    }
}
