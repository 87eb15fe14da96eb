package app.repository

import com.google.gson.JsonObject
import com.welreren.app.welreren.data.model.Locales
import com.welreren.app.welreren.data.model.WelrerenResponse
import com.welreren.app.welreren.data.model.UserLocale
import org.koin.core.component.KoinComponent
import retrofit2.Response

/**
 * Calls return raw Retrofit Responses except setLocale, whose result type is JsonObject.
 */
interface LocaleRepository : KoinComponent {

    suspend fun setLocale(locale: String, lastTimeUpdated: Int): JsonObject?

    suspend fun getLocaleList(): Response<WelrerenResponse<ArrayList<Locales>>>

    suspend fun getUserLocale(): Response<WelrerenResponse<UserLocale>>

    /**
     * The whole UserLocale object is sent; the reply body is typed as JsonObject.
     */
    suspend fun updateUserLocale(userLocale: UserLocale): Response<WelrerenResponse<JsonObject>>
}
