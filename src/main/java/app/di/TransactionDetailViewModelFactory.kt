/*
 * Constructs a new TransactionDetailViewModel on each call; parameters passed at lookup never
 * reach it.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ui.transactiondetail.TransactionDetailViewModel

val TransactionDetailViewModelFactory: (Scope, ParametersHolder) -> TransactionDetailViewModel = { _: Scope, _: ParametersHolder -> TransactionDetailViewModel() }
