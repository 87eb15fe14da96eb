/*
 * Creates a fresh ReportsViewModel on every call, discarding both Koin arguments.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.model.payment.ReportsViewModel

val ReportsViewModelFactory: (Scope, ParametersHolder) -> ReportsViewModel = { _: Scope, _: ParametersHolder -> ReportsViewModel() }
