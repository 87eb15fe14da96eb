/*
 * Each invocation constructs a fresh PhoneNumberViewModel without using the Koin scope or
 * parameters.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import phone.update.PhoneNumberViewModel

val PhoneNumberViewModelFactory: (Scope, ParametersHolder) -> PhoneNumberViewModel = { _: Scope, _: ParametersHolder -> PhoneNumberViewModel() }
