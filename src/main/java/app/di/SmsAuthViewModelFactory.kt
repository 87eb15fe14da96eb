package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import twofactor.sms.SmsAuthViewModel

/**
 * Both inputs are ignored; each invocation constructs a new SmsAuthViewModel with no arguments.
 */
val SmsAuthViewModelFactory: (Scope, DefinitionParameters) -> SmsAuthViewModel = { _: Scope, _: DefinitionParameters -> SmsAuthViewModel() }
