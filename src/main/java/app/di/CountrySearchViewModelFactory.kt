/*
 * Builds a fresh CountrySearchViewModel per resolution, ignoring the Koin scope and any supplied
 * parameters.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import search.CountrySearchViewModel

val CountrySearchViewModelFactory: (Scope, ParametersHolder) -> CountrySearchViewModel = { _: Scope, _: ParametersHolder -> CountrySearchViewModel() }
