/*
 * Declares how ads are loaded; extending KoinComponent lets implementations resolve dependencies
 * through Koin's inject().
 */
package app.repository

import com.welreren.app.welreren.data.model.AdsInit
import com.welreren.app.welreren.data.model.WelrerenResponse
import org.koin.core.component.KoinComponent
import retrofit2.Response

interface AdsRepository : KoinComponent {
    suspend fun getAds(placement: String): Response<WelrerenResponse<AdsInit>>
}
