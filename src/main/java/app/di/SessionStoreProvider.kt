/*
 * Supplies a DepositRepository as a new DepositRepositoryImpl, without reading the Koin scope or
 * parameters at all.
 */
package app.di

import app.repository.DepositRepository
import app.repository.DepositRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionStoreProvider : (Scope, ParametersHolder) -> DepositRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): DepositRepository =
        DepositRepositoryImpl()
}
