/*
 * Each call yields a new BankListViewModel; the scope and parameters passed by Koin are discarded.
 */
package app.di

import app.bank.BankListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val BankListViewModelFactory: (Scope, ParametersHolder) -> BankListViewModel = { _: Scope, _: ParametersHolder -> BankListViewModel() }
