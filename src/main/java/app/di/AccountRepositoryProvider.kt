/*
 * Supplies a WithdrawalRepository as a new WithdrawalRepositoryImpl, without using the Koin scope
 * or parameters it is given.
 */
package app.di

import app.repository.WithdrawalRepository
import app.repository.WithdrawalRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountRepositoryProvider : (Scope, ParametersHolder) -> WithdrawalRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): WithdrawalRepository =
        WithdrawalRepositoryImpl()
}
