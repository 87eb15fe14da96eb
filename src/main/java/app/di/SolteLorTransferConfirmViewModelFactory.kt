package app.di

import app.model.account.SolteLorTransferConfirmViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Discards both arguments; each call creates a fresh SolteLorTransferConfirmViewModel, and
 * parameters passed at lookup are dropped.
 */
val SolteLorTransferConfirmViewModelFactory: (Scope, ParametersHolder) -> SolteLorTransferConfirmViewModel = { _: Scope, _: ParametersHolder -> SolteLorTransferConfirmViewModel() }
