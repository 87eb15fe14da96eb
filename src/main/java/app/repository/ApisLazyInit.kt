package app.repository

import com.welreren.app.welreren.api.WelrerenApis
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Lazy initializer used by WithdrawalRepositoryImpl to resolve WelrerenApis from Koin.
class ApisLazyInit(private val component: KoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) :
    Function0<WelrerenApis> {
    /**
     * Called once by the lazy delegate on first access to apis. A missing WelrerenApis definition
     * throws there, not when the repository is constructed.
     */
    override fun invoke(): WelrerenApis {
        return component.getKoin().get(
            clazz = WelrerenApis::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
