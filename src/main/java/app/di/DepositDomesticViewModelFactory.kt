package app.di

import ui.deposit.domestic.DepositDomesticViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Ignores both arguments, so each call yields a distinct DepositDomesticViewModel with no
 * constructor input.
 */
val DepositDomesticViewModelFactory: (Scope, DefinitionParameters) -> DepositDomesticViewModel = { _: Scope, _: DefinitionParameters -> DepositDomesticViewModel() }
