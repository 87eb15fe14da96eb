/*
 * Supplies a CountriesRepository as a new CountriesRepositoryImpl, without reading the Koin scope
 * or parameters it receives.
 */
package app.di

import app.repository.CountriesRepository
import app.repository.CountriesRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NoticeSourceProvider : (Scope, ParametersHolder) -> CountriesRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): CountriesRepository =
        CountriesRepositoryImpl()
}
