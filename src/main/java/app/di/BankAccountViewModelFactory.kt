package app.di

import bankaccount.BankAccountViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Scope and parameters are ignored; every invocation returns a new BankAccountViewModel built
 * without arguments.
 */
val BankAccountViewModelFactory: (Scope, DefinitionParameters) -> BankAccountViewModel = { _: Scope, _: DefinitionParameters -> BankAccountViewModel() }
