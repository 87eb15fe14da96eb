/*
 * Each invocation builds a fresh DepositDomesticViewModel; parameters given at lookup never reach
 * its constructor.
 */
package app.di

import ui.deposit.domestic.DepositDomesticViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DepositDomesticViewModelFactory: (Scope, ParametersHolder) -> DepositDomesticViewModel = { _: Scope, _: ParametersHolder -> DepositDomesticViewModel() }
