package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import soltelor.request.GuideViewModel

/**
 * Scope and parameters are ignored; each invocation returns a fresh GuideViewModel with no
 * arguments.
 */
val GuideViewModelFactory: (Scope, ParametersHolder) -> GuideViewModel = { _: Scope, _: ParametersHolder -> GuideViewModel() }
