/*
 * Supplies a PromotionRepository as a new PromotionRepositoryImpl, without reading the Koin scope
 * or parameters it receives.
 */
package app.di

import app.repository.PromotionRepository
import app.repository.PromotionRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TokenStoreProvider : (Scope, ParametersHolder) -> PromotionRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PromotionRepository =
        PromotionRepositoryImpl()

}
