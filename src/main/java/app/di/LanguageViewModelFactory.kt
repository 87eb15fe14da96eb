/*
 * Each call constructs a new LanguageViewModel; both Koin arguments are discarded unread.
 */
package app.di

import app.language.LanguageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val LanguageViewModelFactory: (Scope, ParametersHolder) -> LanguageViewModel = { _: Scope, _: ParametersHolder -> LanguageViewModel() }
