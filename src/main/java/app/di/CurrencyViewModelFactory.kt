/*
 * Returns a new CurrencyViewModel on each call, discarding scope and parameters entirely.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import search.CurrencyViewModel

val CurrencyViewModelFactory: (Scope, ParametersHolder) -> CurrencyViewModel = { _: Scope, _: ParametersHolder -> CurrencyViewModel() }
