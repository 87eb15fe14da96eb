package app.di

import app.language.LanguageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Scope and parameters are ignored; each invocation creates a new LanguageViewModel without
 * arguments.
 */
val LanguageViewModelFactory: (Scope, DefinitionParameters) -> LanguageViewModel = { _: Scope, _: DefinitionParameters -> LanguageViewModel() }
