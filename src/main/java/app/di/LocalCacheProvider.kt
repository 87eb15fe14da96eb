/*
 * Supplies a BankRepository as a new BankRepositoryImpl, without reading the Koin scope or
 * parameters at all.
 */
package app.di

import app.repository.BankRepository
import app.repository.BankRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LocalCacheProvider : (Scope, ParametersHolder) -> BankRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): BankRepository =
        BankRepositoryImpl()
}
