/*
 * Drives a splash screen's startup checks: small suspend helpers fetch countries, currencies, menu
 * and the user's locale, each giving null unless the response reports success. refreshAccessToken
 * trades the stored refresh token for new tokens, saves them, then starts fetchTwoFactorType;
 * outcomes and failures reach the UI as EventBus posts, not return values. checkAppVersion writes
 * update codes into one shared observable and uses a stored timestamp in preferences to space out
 * optional-update prompts.
 */
package app.splash

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.welreren.app.welreren.data.model.CountryType
import com.welreren.app.welreren.data.model.CurrencyType
import com.welreren.app.welreren.data.model.Localization
import com.welreren.app.welreren.data.model.Menu
import com.welreren.app.welreren.data.model.UserLocale

import kotlinx.coroutines.launch

import org.koin.core.component.inject

import app.repository.AuthRepository
import app.repository.CountriesRepository
import app.repository.CurrenciesRepository
import app.repository.LocaleRepository
import app.repository.MenuRepository

import app.ui.EventBus

import app.network.ApiErrorParser

import app.base.BaseViewModel
import app.base.ObservableValue

import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import java.util.concurrent.TimeUnit

class SplashViewModel : BaseViewModel() {
    private val application: Application by inject()
    private val countriesRepository: CountriesRepository by inject()
    private val currencyApi: CurrenciesRepository by inject()
    private val authRepository: AuthRepository by inject()
    private val menuApi: MenuRepository by inject()
    private val localeApi: LocaleRepository by inject()
    /**
     * Created once per ViewModel and holds null until a version check writes to it.
     */
    private val updateState = ObservableValue<Int?>()

    /**
     * A null repository result and success == false both give null, so callers cannot tell them
     * apart.
     */
    suspend fun fetchCountry(): CountryType? {
        return countriesRepository.getCountriesList()?.takeIf { it.success }?.data
    }

    suspend fun fetchCurrency(): CurrencyType? {
        return currencyApi.getCurrencyList()?.takeIf { it.success }?.data
    }

    suspend fun fetchMenu(): Menu? {
        // An HTTP error status or an empty body both give null.
        return menuApi.getMenu().takeIf { it.isSuccessful }?.body()?.data
    }

    fun refreshAccessToken() = viewModelScope.launch {
        authRepository.getAccessToken(
            hashMapOf(
                "grant_type" to "refresh_token",
                "refresh_token" to preferences.refreshToken,
                "client_id" to "YOUR_CLIENT_ID",
                "client_secret" to "YOUR_CLIENT_SECRET",
                "scope" to "all"
            )
        ).takeIf { it.isSuccessful }?.apply {
            // Each token is saved only if the body carries it, so a missing one keeps the stored
            // value. A successful response with no body still reaches fetchTwoFactorType.
            body()?.access_token?.let { preferences.accessToken = it }
            body()?.refresh_token?.let { preferences.refreshToken = it }
            // Starts its own coroutine, so this job finishes without waiting for the two-factor
            // result.
            fetchTwoFactorType()
        } ?: run {
            // A refused refresh ends the auto-login: the stored session is cleared, so the next
            // start opens the login, and the error closes the app.
            onAutoLoginFailed()
            EventBus.post(ErrorEvent(Localization.t["rest_api_invalid_refresh_token"]))
        }
    }

    private fun fetchTwoFactorType() = viewModelScope.launch {
        // A null at any step (body, data or type) posts the server-error ErrorEvent instead.
        authRepository.getTwoFactorType().body()?.data?.type?.let { EventBus.post(TypeValue(it)) }
            ?: EventBus.post(ErrorEvent(Localization.t["rest_api_server_error"]))
    }

    fun onAutoLoginFailed() = viewModelScope.launch {
        preferences.clearAll()
        // Written after clearAll, so the clear cannot overwrite this value.
        preferences.firstAccess = false
    }

    /**
     * Uses the stored localeCode when locale or its code is null, and always sends the stored
     * lastUpdateTime.
     */
    suspend fun loadMatchingLocale(locale: UserLocale?) =
        localeApi.setLocale(
            locale?.localeCode ?: preferences.localeCode,
            preferences.lastUpdateTime
        )

    suspend fun fetchUserLocale(): UserLocale? {
        return localeApi.getUserLocale().body()?.data
    }

    // Emits 0 = no update, 1 = optional update, 2 = mandatory update
    fun checkAppVersion(): LiveData<Int?> {
        // The same updateState is returned on every call, so each call adds another launch that
        // writes to it; when the request fails with 401, nothing is emitted.
        viewModelScope.launch {
            with(preferences) {
                val response = getVersionList()
                if (response.isSuccessful) {
                    val versionName = application.packageManager
                        .getPackageInfo(application.packageName, 0).versionName

                    // With no Android_R entry this emits 0, and the run block below is skipped.
                    if (response.body()?.Android_R == null) updateState.value = 0
                    response.body()?.apply {
                        Android_R?.run {
                            // Versions are compared as strings. With min "1.3.0" and max "1.5.0":
                            // "1.2.0" gives 2, "1.4.0" enters the optional branch, and "1.3.0" or
                            // "1.5.0" fall to 0.
                            if (versionName < min) {
                                updateState.value = 2
                            } else if (min < versionName && versionName < max) {
                                // A lastAccess of 0 means no reminder period has started. The
                                // first in-range check stores the current epoch seconds and stays
                                // silent.
                                if (lastAccess == 0) {
                                    lastAccess = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toInt()
                                    updateState.value = 0
                                } else {
                                    // Optional update is offered again after three days
                                    val diff = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - lastAccess
                                    // Example: lastAccess 1,000,000 and now 1,259,201 give a diff
                                    // of 259,201, above 259,200 (three days), so 1 is emitted and
                                    // lastAccess returns to 0 to restart the cycle.
                                    if (diff > TimeUnit.DAYS.toSeconds(3L)) {
                                        updateState.value = 1
                                        lastAccess = 0
                                    } else {
                                        updateState.value = 0
                                    }
                                }
                            } else {
                                updateState.value = 0
                            }
                        }
                    }
                } else if (response.code() == HTTP_UNAUTHORIZED) {
                    val error = ApiErrorParser.parse(response)
                    // Only a 401 whose parsed error code is 40106 is posted as an ErrorEvent; other 401
                    // bodies are ignored.
                    if (error != null && error.code == 40106) {
                        // A null error.data produces ErrorEvent(null).
                        EventBus.post(ErrorEvent(error.data?.toString()))
                    }
                } else {
                    // Any non-401 failure still emits 0, so observers receive a value.
                    updateState.value = 0
                }
            }
        }

        // Returned at once, before the launched request completes, so the value arrives later.
        return updateState
    }
}
