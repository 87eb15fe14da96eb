/*
 * Each invocation returns a new WithdrawalBankListViewModel, discarding the Koin scope and any
 * supplied parameters.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.withdrawal.WithdrawalBankListViewModel

val WithdrawalBankListViewModelFactory: (Scope, ParametersHolder) -> WithdrawalBankListViewModel = { _: Scope, _: ParametersHolder -> WithdrawalBankListViewModel() }
