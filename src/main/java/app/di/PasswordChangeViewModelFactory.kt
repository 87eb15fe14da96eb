package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import passwordchange.PasswordChangeViewModel

/**
 * Scope and parameters go unused; every call returns a distinct PasswordChangeViewModel built
 * without arguments.
 */
val PasswordChangeViewModelFactory: (Scope, DefinitionParameters) -> PasswordChangeViewModel = { _: Scope, _: DefinitionParameters -> PasswordChangeViewModel() }
