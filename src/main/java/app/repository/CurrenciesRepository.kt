/*
 * Suspending contract for fetching currency types; CurrenciesRepositoryImpl returns null whenever
 * the HTTP response is unsuccessful.
 */
package app.repository

import com.welreren.app.welreren.data.model.CurrencyType
import com.welreren.app.welreren.data.model.WelrerenResponse
import org.koin.core.component.KoinComponent

interface CurrenciesRepository : KoinComponent {
    suspend fun getCurrencyList(): WelrerenResponse<CurrencyType>?
}
