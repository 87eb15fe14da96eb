package app.di

import e9.EmailSetViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Scope and parameters are discarded; each call returns a new EmailSetViewModel with no arguments.
 */
val EmailSetViewModelFactory: (Scope, DefinitionParameters) -> EmailSetViewModel = { _: Scope, _: DefinitionParameters -> EmailSetViewModel() }
