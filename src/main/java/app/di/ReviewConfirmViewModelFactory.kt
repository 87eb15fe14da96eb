/*
 * Builds a new ReviewConfirmViewModel per invocation; the scope and lookup parameters are ignored.
 */
package app.di

import app.withdrawal.confirm.ReviewConfirmViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ReviewConfirmViewModelFactory: (Scope, ParametersHolder) -> ReviewConfirmViewModel = { _: Scope, _: ParametersHolder -> ReviewConfirmViewModel() }
