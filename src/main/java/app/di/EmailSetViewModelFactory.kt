/*
 * Builds a fresh EmailSetViewModel on each invocation without reading the scope or parameters.
 */
package app.di

import e9.EmailSetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val EmailSetViewModelFactory: (Scope, ParametersHolder) -> EmailSetViewModel = { _: Scope, _: ParametersHolder -> EmailSetViewModel() }
