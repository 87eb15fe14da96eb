package app.di

import join.CreateAccountViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Scope and parameters are unused; each invocation returns a new CreateAccountViewModel instance.
 */
val CreateAccountViewModelFactory: (Scope, DefinitionParameters) -> CreateAccountViewModel = { _: Scope, _: DefinitionParameters -> CreateAccountViewModel() }
