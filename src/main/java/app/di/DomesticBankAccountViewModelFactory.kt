package app.di

import bankaccount.DomesticBankAccountViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Scope and parameters are discarded, so parameters passed at lookup never reach
 * DomesticBankAccountViewModel.
 */
val DomesticBankAccountViewModelFactory: (Scope, DefinitionParameters) -> DomesticBankAccountViewModel = { _: Scope, _: DefinitionParameters -> DomesticBankAccountViewModel() }
