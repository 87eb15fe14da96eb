/*
 * Supplies an AdsRepository as a new AdsRepositoryImpl, without reading the Koin scope or
 * parameters at all.
 */
package app.di

import app.repository.AdsRepository
import app.repository.AdsRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfigSourceProvider : (Scope, ParametersHolder) -> AdsRepository {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AdsRepository = AdsRepositoryImpl()
}
