/*
 * Fetches ads for a placement by forwarding the call to the injected API on the IO dispatcher.
 */
package app.repository

import com.welreren.app.welreren.api.WelrerenApis
import com.welreren.app.welreren.data.model.AdsInit
import com.welreren.app.welreren.data.model.WelrerenResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject
import retrofit2.Response

class AdsRepositoryImpl: AdsRepository {
    /**
     * Koin resolves this lazily on the first getAds call, so a missing binding fails at that point
     * rather than at construction.
     */
    private val apis: WelrerenApis by inject()

    override suspend fun getAds(placement: String): Response<WelrerenResponse<AdsInit>> =
        withContext(Dispatchers.IO) {
            apis.getAds(placement)
        }
}
