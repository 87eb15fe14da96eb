package app.di

import app.repository.SolteLorRepositoryImpl
import com.welreren.app.welreren.data.repository.SolteLorRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Registered as SolteLorRepository. Scope and parameters are ignored, so the implementation takes
 * no injected dependencies here.
 */
object CardRepositoryProvider : (Scope, DefinitionParameters) -> SolteLorRepository {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): SolteLorRepository =
        SolteLorRepositoryImpl()
}
