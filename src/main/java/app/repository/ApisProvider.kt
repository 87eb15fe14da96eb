/*
 * Resolves WelrerenApis from the given component's Koin container whenever it is invoked, so it
 * can act as the initializer of a lazy delegate.
 */
package app.repository

import com.welreren.app.welreren.api.WelrerenApis
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Lazy initializer that resolves WelrerenApis from the component's Koin container.
class ApisProvider(private val component: KoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) :
    Function0<WelrerenApis> {
    /**
     * Each call does a new lookup. Any caching comes from the lazy delegate or from the Koin
     * definition's scope.
     */
    override fun invoke(): WelrerenApis {
        return component.getKoin().get(
            clazz = WelrerenApis::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
