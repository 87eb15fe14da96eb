package app.di

import app.model.account.SolteLorTransferFundViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Both arguments go unused; each invocation constructs a new SolteLorTransferFundViewModel, and
 * parameters supplied at lookup never reach it.
 */
val SolteLorTransferFundViewModelFactory: (Scope, ParametersHolder) -> SolteLorTransferFundViewModel = { _: Scope, _: ParametersHolder -> SolteLorTransferFundViewModel() }
