/*
 * Fetches the promotion list by passing the filter unchanged to the API object, on the IO
 * dispatcher.
 */
package app.repository

import com.welreren.app.welreren.api.WelrerenApis
import com.welreren.app.welreren.data.model.PromotionList
import com.welreren.app.welreren.data.model.WelrerenResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.get
import retrofit2.Response

internal class PromotionRepositoryImpl : PromotionRepository {

  private val apis: WelrerenApis by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { get() }

  override suspend fun getPromotionList(filter: String): Response<WelrerenResponse<PromotionList>> {
    // The response is returned whole and nothing here catches failures, so callers check status
    // and body themselves.
    return withContext(Dispatchers.IO) {
      apis.getPromotionList(filter)
    }
  }
}
