package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import otpauth.OtpAuthViewModel

/**
 * Discards both arguments, so each call builds a new OtpAuthViewModel with nothing injected.
 */
val OtpAuthViewModelFactory: (Scope, DefinitionParameters) -> OtpAuthViewModel = { _: Scope, _: DefinitionParameters -> OtpAuthViewModel() }
