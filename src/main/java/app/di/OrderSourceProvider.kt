package app.di

import app.repository.CurrenciesRepository
import app.repository.CurrenciesRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Registered as CurrenciesRepository. Scope and parameters are ignored and each call builds a
 * CurrenciesRepositoryImpl.
 */
object OrderSourceProvider : (Scope, DefinitionParameters) -> CurrenciesRepository {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): CurrenciesRepository =
        CurrenciesRepositoryImpl()
}
