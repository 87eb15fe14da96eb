package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.pincode.PincodeViewModel

/**
 * Both arguments are ignored; each call creates a separate PincodeViewModel with no constructor
 * arguments.
 */
val PincodeViewModelFactory: (Scope, DefinitionParameters) -> PincodeViewModel = { _: Scope, _: DefinitionParameters -> PincodeViewModel() }
