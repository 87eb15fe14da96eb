/*
 * Resolves WelrerenAuthApis through the component's Koin container when invoked, so it can back a
 * lazy property.
 */
package app.repository

import com.welreren.app.welreren.api.WelrerenAuthApis
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Lazy initializer that resolves WelrerenAuthApis from the component's Koin container.
class AuthApisProvider(private val component: KoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) :
    Function0<WelrerenAuthApis> {
    override fun invoke(): WelrerenAuthApis {
        // The qualifier and parameters are forwarded unchanged. A null qualifier selects the
        // unqualified definition, and get throws if no matching definition exists.
        return component.getKoin().get(
            clazz = WelrerenAuthApis::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
