/*
 * Supplies a WalletRepository as a new WalletRepositoryImpl, without reading the Koin scope or
 * parameters at all.
 */
package app.di

import app.repository.WalletRepository
import app.repository.WalletRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WalletSourceProvider : (Scope, ParametersHolder) -> WalletRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): WalletRepository =
        WalletRepositoryImpl()
}
