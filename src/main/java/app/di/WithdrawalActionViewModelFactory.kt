/*
 * Koin definition lambda creating a fresh WithdrawalActionViewModel per call, with both arguments
 * unused.
 */
package app.di

import app.withdrawal.action.WithdrawalActionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val WithdrawalActionViewModelFactory: (Scope, ParametersHolder) -> WithdrawalActionViewModel = { _: Scope, _: ParametersHolder -> WithdrawalActionViewModel() }
