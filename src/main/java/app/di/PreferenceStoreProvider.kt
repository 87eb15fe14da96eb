package app.di

import app.repository.TransferApi
import app.repository.TransferRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Registered as TransferApi. Scope and parameters go unused, and each call returns a new
 * TransferRepositoryImpl.
 */
object PreferenceStoreProvider : (Scope, DefinitionParameters) -> TransferApi {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): TransferApi =
        TransferRepositoryImpl()

}
