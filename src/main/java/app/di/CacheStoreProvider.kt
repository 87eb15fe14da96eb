/*
 * Supplies an AccountApi as a new AccountRepositoryImpl, with the scope and parameters left
 * unused.
 */
package app.di

import app.repository.AccountApi
import app.repository.AccountRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CacheStoreProvider : (Scope, ParametersHolder) -> AccountApi {

    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountApi =
        AccountRepositoryImpl()

}
