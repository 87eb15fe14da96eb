/*
 * Supplies a TransferApi as a new TransferRepositoryImpl, without reading the Koin scope or
 * parameters at all.
 */
package app.di

import app.repository.TransferApi
import app.repository.TransferRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PreferenceStoreProvider : (Scope, ParametersHolder) -> TransferApi {

    override fun invoke(scope: Scope, parameters: ParametersHolder): TransferApi =
        TransferRepositoryImpl()

}
