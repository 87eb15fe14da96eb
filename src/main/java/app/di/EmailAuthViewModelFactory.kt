/*
 * Creates a new EmailAuthViewModel per call; the scope and parameters are ignored.
 */
package app.di

import emailauth.EmailAuthViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val EmailAuthViewModelFactory: (Scope, ParametersHolder) -> EmailAuthViewModel = { _: Scope, _: ParametersHolder -> EmailAuthViewModel() }
