package app.di

import app.repository.BankRepository
import app.repository.BankRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Registered as BankRepository. Both arguments are ignored and each call builds a
 * BankRepositoryImpl.
 */
object LocalCacheProvider : (Scope, DefinitionParameters) -> BankRepository {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): BankRepository =
        BankRepositoryImpl()
}
