/*
 * Supplies a DocumentRepository as a new DocumentRepositoryImpl, without reading the Koin scope or
 * parameters it receives.
 */
package app.di

import app.repository.DocumentRepository
import app.repository.DocumentRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsSourceProvider : (Scope, ParametersHolder) -> DocumentRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): DocumentRepository =
        DocumentRepositoryImpl()
}
