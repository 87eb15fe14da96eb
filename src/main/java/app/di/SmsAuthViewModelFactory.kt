/*
 * Each call builds a new SmsAuthViewModel; the Koin scope and parameters are discarded.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import twofactor.sms.SmsAuthViewModel

val SmsAuthViewModelFactory: (Scope, ParametersHolder) -> SmsAuthViewModel = { _: Scope, _: ParametersHolder -> SmsAuthViewModel() }
