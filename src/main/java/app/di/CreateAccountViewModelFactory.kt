/*
 * Koin definition lambda creating a new CreateAccountViewModel on each call; both arguments are
 * unused.
 */
package app.di

import ui.join.CreateAccountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CreateAccountViewModelFactory: (Scope, ParametersHolder) -> CreateAccountViewModel = { _: Scope, _: ParametersHolder -> CreateAccountViewModel() }
