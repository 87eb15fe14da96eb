package app.di

import app.repository.AccountApi
import app.repository.AccountRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Registered as AccountApi. Both arguments are ignored and each call builds an
 * AccountRepositoryImpl.
 */
object CacheStoreProvider : (Scope, DefinitionParameters) -> AccountApi {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): AccountApi =
        AccountRepositoryImpl()

}
