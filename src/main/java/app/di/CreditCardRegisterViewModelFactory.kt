package app.di

import app.creditcard.CreditCardRegisterViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Scope and parameters are unused, so each invocation yields a new, argument-free
 * CreditCardRegisterViewModel.
 */
val CreditCardRegisterViewModelFactory: (Scope, DefinitionParameters) -> CreditCardRegisterViewModel = { _: Scope, _: DefinitionParameters -> CreditCardRegisterViewModel() }
