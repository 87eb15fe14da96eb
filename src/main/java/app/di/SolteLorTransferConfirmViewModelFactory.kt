package app.di

import app.model.account.SolteLorTransferConfirmViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Discards both arguments; each call creates a fresh SolteLorTransferConfirmViewModel, and
 * parameters passed at lookup are dropped.
 */
val SolteLorTransferConfirmViewModelFactory: (Scope, DefinitionParameters) -> SolteLorTransferConfirmViewModel = { _: Scope, _: DefinitionParameters -> SolteLorTransferConfirmViewModel() }
