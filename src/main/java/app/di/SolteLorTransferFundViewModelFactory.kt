package app.di

import app.model.account.SolteLorTransferFundViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Both arguments go unused; each invocation constructs a new SolteLorTransferFundViewModel, and
 * parameters supplied at lookup never reach it.
 */
val SolteLorTransferFundViewModelFactory: (Scope, DefinitionParameters) -> SolteLorTransferFundViewModel = { _: Scope, _: DefinitionParameters -> SolteLorTransferFundViewModel() }
