package app.di

import app.repository.MenuRepository
import app.repository.MenuRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Registered as MenuRepository. Both arguments are ignored and each call builds a
 * MenuRepositoryImpl.
 */
object SessionSourceProvider : (Scope, DefinitionParameters) -> MenuRepository {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): MenuRepository =
        MenuRepositoryImpl()
}
