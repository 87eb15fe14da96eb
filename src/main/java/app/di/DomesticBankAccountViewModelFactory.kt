package app.di

import bankaccount.BankAccountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Scope and parameters are discarded, so parameters passed at lookup never reach the
 * BankAccountViewModel, which serves the domestic bank-account form as well as the international
 * one.
 */
val DomesticBankAccountViewModelFactory: (Scope, ParametersHolder) -> BankAccountViewModel = { _: Scope, _: ParametersHolder -> BankAccountViewModel() }
