/*
 * Fills in RetryInterceptor's header values: a fixed client name, the installed package's version
 * name, the system's http.agent property, and the hash and access token from ClientRepository. All
 * are getters, so each value is read again on every access.
 */
package app.api

import android.app.Application
import app.repository.ClientRepository
import com.welreren.app.welreren.api.RetryInterceptor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The app's RetryInterceptor: its headers come from the app's package and the stored client settings. */
class ApiServiceImpl : RetryInterceptor(), KoinComponent {
    private val application: Application by inject()
    private val preferences: ClientRepository by inject()

    override val clientName: String get() = "android"
    /**
     * This is an empty string when the package has no version name.
     */
    override val appVersion: String
        get() = application.packageManager.getPackageInfo(application.packageName, 0).versionName ?: ""
    override val requestHash: String get() = preferences.hashCode
    override val userAgent: String? get() = System.getProperty("http.agent")
    override val authToken: String get() = preferences.accessToken
}
