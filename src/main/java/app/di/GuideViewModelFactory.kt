package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import soltelor.request.GuideViewModel

/**
 * Scope and parameters are ignored; each invocation returns a fresh GuideViewModel with no
 * arguments.
 */
val GuideViewModelFactory: (Scope, DefinitionParameters) -> GuideViewModel = { _: Scope, _: DefinitionParameters -> GuideViewModel() }
