/*
 * Returns a new BankAccountViewModel per call; the Koin scope and lookup parameters go unused.
 */
package app.di

import bankaccount.BankAccountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val BankAccountViewModelFactory: (Scope, ParametersHolder) -> BankAccountViewModel = { _: Scope, _: ParametersHolder -> BankAccountViewModel() }
