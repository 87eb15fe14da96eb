/*
 * Fetches the menu by handing the call to the API object and running it on the IO dispatcher.
 */
package app.repository

import com.welreren.app.welreren.api.WelrerenApis
import com.welreren.app.welreren.data.model.Menu
import com.welreren.app.welreren.data.model.WelrerenResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.get
import retrofit2.Response

internal class MenuRepositoryImpl : MenuRepository {
  /**
   * Resolved from Koin on first use; the synchronized lazy runs the lookup once even under
   * concurrent first calls.
   */
  private val apis: WelrerenApis by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { get() }
  override suspend fun getMenu(): Response<WelrerenResponse<Menu>> {
    return withContext(Dispatchers.IO) {
      apis.getMenu()
    }
  }
}
