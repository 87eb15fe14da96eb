/*
 * Supplies a CurrenciesRepository as a new CurrenciesRepositoryImpl, without reading the Koin
 * scope or parameters it receives.
 */
package app.di

import app.repository.CurrenciesRepository
import app.repository.CurrenciesRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OrderSourceProvider : (Scope, ParametersHolder) -> CurrenciesRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): CurrenciesRepository =
        CurrenciesRepositoryImpl()
}
