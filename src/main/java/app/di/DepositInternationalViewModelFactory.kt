/*
 * Koin definition lambda that ignores its scope and parameters and constructs a new
 * DepositInternationalViewModel per call.
 */
package app.di

import app.deposit.international.DepositInternationalViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DepositInternationalViewModelFactory: (Scope, ParametersHolder) -> DepositInternationalViewModel = { _: Scope, _: ParametersHolder -> DepositInternationalViewModel() }
