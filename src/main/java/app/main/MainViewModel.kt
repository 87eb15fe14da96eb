/*
 * Exchanges the stored refresh token for new tokens through AuthRepository and saves them to
 * preferences.
 */
package app.main

import app.base.BaseViewModel
import app.repository.AuthRepository

class MainViewModel : BaseViewModel() {
    private val apiService: AuthRepository by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<AuthRepository>()
    }

    /**
     * Обновить сессию
     */
    suspend fun refreshAccessToken() {
        // These are the form fields of an OAuth 2.0 refresh_token grant.
        val map = HashMap<String, Any?>()
        map["grant_type"] = "refresh_token"
        map["refresh_token"] = preferences.refreshToken
        map["client_id"] = "YOUR_CLIENT_ID"
        map["client_secret"] = "YOUR_CLIENT_SECRET"
        map["scope"] = "all"

        val apiResponse = apiService.getAccessToken(map)

        // Each token is saved only if present. On failure, or when a field is missing, the stored
        // value stays as it was.
        if (apiResponse.isSuccessful) {
            apiResponse.body()?.access_token?.let { preferences.accessToken = it }
            apiResponse.body()?.refresh_token?.let { preferences.refreshToken = it }
        }
    }
}
