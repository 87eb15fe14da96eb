/*
 * Constructs a fresh CreditCardRegisterViewModel per invocation without using the Koin scope or
 * lookup parameters.
 */
package app.di

import app.creditcard.CreditCardRegisterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CreditCardRegisterViewModelFactory: (Scope, ParametersHolder) -> CreditCardRegisterViewModel = { _: Scope, _: ParametersHolder -> CreditCardRegisterViewModel() }
