package app.di

import bankaccount.DomesticBankAccountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Scope and parameters are discarded, so parameters passed at lookup never reach
 * DomesticBankAccountViewModel.
 */
val DomesticBankAccountViewModelFactory: (Scope, ParametersHolder) -> DomesticBankAccountViewModel = { _: Scope, _: ParametersHolder -> DomesticBankAccountViewModel() }
