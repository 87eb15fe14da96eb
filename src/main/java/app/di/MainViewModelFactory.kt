package app.di

import app.main.MainViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Both arguments are discarded; each call creates a new MainViewModel with no arguments.
 */
val MainViewModelFactory: (Scope, DefinitionParameters) -> MainViewModel = { _: Scope, _: DefinitionParameters -> MainViewModel() }
