/*
 * Creates a fresh MainViewModel per invocation; the scope and parameters go unused.
 */
package app.di

import app.main.MainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val MainViewModelFactory: (Scope, ParametersHolder) -> MainViewModel = { _: Scope, _: ParametersHolder -> MainViewModel() }
