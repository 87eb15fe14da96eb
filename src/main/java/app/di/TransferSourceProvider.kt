/*
 * Supplies an AuthRepository as a new AuthRepositoryImpl, without reading the Koin scope or
 * parameters at all.
 */
package app.di

import app.repository.AuthRepository
import app.repository.AuthRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TransferSourceProvider : (Scope, ParametersHolder) -> AuthRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthRepository =
        AuthRepositoryImpl()
}
