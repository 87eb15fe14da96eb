/*
 * Builds a new OtpAuthViewModel on each call, ignoring the scope and any lookup parameters.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import otpauth.OtpAuthViewModel

val OtpAuthViewModelFactory: (Scope, ParametersHolder) -> OtpAuthViewModel = { _: Scope, _: ParametersHolder -> OtpAuthViewModel() }
