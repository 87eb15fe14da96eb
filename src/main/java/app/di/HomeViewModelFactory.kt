/*
 * Returns a new HomeViewModel per call, ignoring Koin's scope and parameters.
 */
package app.di

import ui.home.HomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val HomeViewModelFactory: (Scope, ParametersHolder) -> HomeViewModel = { _: Scope, _: ParametersHolder -> HomeViewModel() }
