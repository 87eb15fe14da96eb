package app.di

import app.repository.SolteLorRepositoryImpl
import com.welreren.app.welreren.data.repository.SolteLorRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Registered as SolteLorRepository. Scope and parameters are ignored, so the implementation takes
 * no injected dependencies here.
 */
object CardRepositoryProvider : (Scope, ParametersHolder) -> SolteLorRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SolteLorRepository =
        SolteLorRepositoryImpl()
}
