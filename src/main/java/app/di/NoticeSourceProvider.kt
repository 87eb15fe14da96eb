package app.di

import app.repository.CountriesRepository
import app.repository.CountriesRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Registered as CountriesRepository. Both arguments are unused, and each call returns a new
 * CountriesRepositoryImpl.
 */
object NoticeSourceProvider : (Scope, DefinitionParameters) -> CountriesRepository {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): CountriesRepository =
        CountriesRepositoryImpl()
}
