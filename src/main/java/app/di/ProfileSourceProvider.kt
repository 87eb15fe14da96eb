/*
 * Supplies a LocaleRepository as a new LocalizationRepositoryImpl, without reading the Koin scope
 * or parameters it receives.
 */
package app.di

import app.repository.LocaleRepository
import app.repository.LocalizationRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileSourceProvider : (Scope, ParametersHolder) -> LocaleRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): LocaleRepository =
        LocalizationRepositoryImpl()

}
