/*
 * Returns a fresh TfaViewModel per invocation, ignoring the scope and parameters.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.twofactor.TfaViewModel

val TfaViewModelFactory: (Scope, ParametersHolder) -> TfaViewModel = { _: Scope, _: ParametersHolder -> TfaViewModel() }
