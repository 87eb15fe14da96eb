/*
 * Koin definition lambda that ignores scope and parameters, building a new AddressViewModel on
 * each call.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.menu.personal.AddressViewModel

val AddressViewModelFactory: (Scope, ParametersHolder) -> AddressViewModel = { _: Scope, _: ParametersHolder -> AddressViewModel() }
