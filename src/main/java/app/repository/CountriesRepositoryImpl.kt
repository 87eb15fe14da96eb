/*
 * Fetches the country list on Dispatchers.IO and unwraps it, turning any non-successful HTTP
 * status into null.
 */
package app.repository

import com.welreren.app.welreren.api.WelrerenApis
import com.welreren.app.welreren.data.model.CountryType
import com.welreren.app.welreren.data.model.WelrerenResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.get

class CountriesRepositoryImpl : CountriesRepository {

    private val apis: WelrerenApis by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<WelrerenApis>() }

    override suspend fun getCountriesList(): WelrerenResponse<CountryType>? {
        val call = withContext(Dispatchers.IO) { apis.getCountriesList() }
        // A successful response can still have a null body(), and exceptions from the call are not
        // caught, so they reach the caller.
        call.run { if (isSuccessful) return body() }
        return null
    }
}
