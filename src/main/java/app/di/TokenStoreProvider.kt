package app.di

import app.repository.PromotionRepository
import app.repository.PromotionRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Registered as PromotionRepository. Scope and parameters are ignored and each call returns a new
 * PromotionRepositoryImpl.
 */
object TokenStoreProvider : (Scope, DefinitionParameters) -> PromotionRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PromotionRepository =
        PromotionRepositoryImpl()

}
