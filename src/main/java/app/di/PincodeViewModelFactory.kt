/*
 * Returns a new PincodeViewModel per call; the scope and parameters are never read.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.pincode.PincodeViewModel

val PincodeViewModelFactory: (Scope, ParametersHolder) -> PincodeViewModel = { _: Scope, _: ParametersHolder -> PincodeViewModel() }
