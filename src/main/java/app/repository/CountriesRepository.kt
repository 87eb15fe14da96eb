/*
 * Declares one suspending call that yields the countries payload, or null when none is available.
 */
package app.repository

import com.welreren.app.welreren.data.model.CountryType
import com.welreren.app.welreren.data.model.WelrerenResponse
import org.koin.core.component.KoinComponent

interface CountriesRepository : KoinComponent {
    suspend fun getCountriesList(): WelrerenResponse<CountryType>?
}
