package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import search.CurrencyViewModel

/**
 * Discards scope and parameters; each call constructs a new CurrencyViewModel with no injected
 * dependencies.
 */
val CurrencyViewModelFactory: (Scope, DefinitionParameters) -> CurrencyViewModel = { _: Scope, _: DefinitionParameters -> CurrencyViewModel() }
