/*
 * Declares a suspend menu fetch that returns the raw Retrofit response, wrapped body included.
 */
package app.repository

import com.welreren.app.welreren.data.model.Menu
import com.welreren.app.welreren.data.model.WelrerenResponse
import org.koin.core.component.KoinComponent
import retrofit2.Response

interface MenuRepository : KoinComponent {
  suspend fun getMenu(): Response<WelrerenResponse<Menu>>
}
