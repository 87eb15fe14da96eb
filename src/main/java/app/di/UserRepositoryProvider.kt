package app.di

import app.repository.FeesSupportApi
import app.repository.WelrerenApiRemoteSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Registered as FeesSupportApi and backed by WelrerenApiRemoteSource. Neither argument is used when
 * building it.
 */
object UserRepositoryProvider : (Scope, DefinitionParameters) -> FeesSupportApi {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): FeesSupportApi =
        WelrerenApiRemoteSource()
}
