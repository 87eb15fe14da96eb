package app.di

import app.bank.BankListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Both arguments are ignored; each invocation builds a fresh BankListViewModel with no constructor
 * input.
 */
val BankListViewModelFactory: (Scope, DefinitionParameters) -> BankListViewModel = { _: Scope, _: DefinitionParameters -> BankListViewModel() }
