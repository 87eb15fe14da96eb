/*
 * Supplies a MenuRepository as a new MenuRepositoryImpl, without reading the Koin scope or
 * parameters at all.
 */
package app.di

import app.repository.MenuRepository
import app.repository.MenuRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionSourceProvider : (Scope, ParametersHolder) -> MenuRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): MenuRepository =
        MenuRepositoryImpl()
}
