package app.di

import emailauth.EmailAuthViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Ignores scope and parameters; each call creates a fresh EmailAuthViewModel with no arguments.
 */
val EmailAuthViewModelFactory: (Scope, DefinitionParameters) -> EmailAuthViewModel = { _: Scope, _: DefinitionParameters -> EmailAuthViewModel() }
