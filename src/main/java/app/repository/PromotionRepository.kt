/*
 * Declares a suspend promotion-list fetch that takes a filter string and returns the raw Retrofit
 * response.
 */
package app.repository

import com.welreren.app.welreren.data.model.PromotionList
import com.welreren.app.welreren.data.model.WelrerenResponse
import org.koin.core.component.KoinComponent
import retrofit2.Response

interface PromotionRepository : KoinComponent {
  suspend fun getPromotionList(filter: String): Response<WelrerenResponse<PromotionList>>
}
