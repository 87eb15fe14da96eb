package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.withdrawal.WithdrawalBankListViewModel

/**
 * Discards scope and parameters, so any lookup parameters never reach the new
 * WithdrawalBankListViewModel instance.
 */
val WithdrawalBankListViewModelFactory: (Scope, DefinitionParameters) -> WithdrawalBankListViewModel = { _: Scope, _: DefinitionParameters -> WithdrawalBankListViewModel() }
