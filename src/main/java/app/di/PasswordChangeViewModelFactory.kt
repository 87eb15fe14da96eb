/*
 * Koin definition lambda returning a new PasswordChangeViewModel per call; parameters supplied at
 * lookup are dropped.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.passwordchange.PasswordChangeViewModel

val PasswordChangeViewModelFactory: (Scope, ParametersHolder) -> PasswordChangeViewModel = { _: Scope, _: ParametersHolder -> PasswordChangeViewModel() }
