package app.di

import app.repository.FeesSupportApi
import app.repository.WelrerenApiRemoteSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Registered as FeesSupportApi and backed by WelrerenApiRemoteSource. Neither argument is used when
 * building it.
 */
object UserRepositoryProvider : (Scope, ParametersHolder) -> FeesSupportApi {

    override fun invoke(scope: Scope, parameters: ParametersHolder): FeesSupportApi =
        WelrerenApiRemoteSource()
}
