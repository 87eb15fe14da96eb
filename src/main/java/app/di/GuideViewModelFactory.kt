package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import soltelor.request.CardRequestViewModel

/**
 * Scope and parameters are ignored; each invocation returns a fresh CardRequestViewModel (the card
 * request screens' view model, which their bindings call GuideViewModel) with no arguments.
 */
val GuideViewModelFactory: (Scope, ParametersHolder) -> CardRequestViewModel = { _: Scope, _: ParametersHolder -> CardRequestViewModel() }
