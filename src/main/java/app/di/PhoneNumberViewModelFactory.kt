package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import phone.update.PhoneNumberViewModel

/**
 * Both arguments are unused; each call constructs a fresh PhoneNumberViewModel with nothing
 * injected.
 */
val PhoneNumberViewModelFactory: (Scope, DefinitionParameters) -> PhoneNumberViewModel = { _: Scope, _: DefinitionParameters -> PhoneNumberViewModel() }
