/*
 * Supplies a ClientRepository as a new ClientRepositoryImpl, without reading the Koin scope or
 * parameters at all.
 */
package app.di

import app.repository.ClientRepository
import app.repository.ClientRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeviceSourceProvider : (Scope, ParametersHolder) -> ClientRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ClientRepository =
        ClientRepositoryImpl()
}
