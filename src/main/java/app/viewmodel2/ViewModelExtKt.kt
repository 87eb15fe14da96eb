package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import fd.getViewModel
import gd.Koin
import app.parameters.a_2
import od.Qualifier
import kotlin.reflect.KClass

/**
 * Retrieves the view model of type [clazz] for the given [owner] from the root scope.
 * @param T The view model type.
 * @param parameters A function that returns a parameter holder used to resolve the view model.
 * @return The [ViewModel]'s implementation.
 */
fun <T : ViewModel> Koin.getViewModel(
    owner: ViewModelStoreOwner,
    clazz: KClass<T>,
    qualifier: Qualifier?,
    parameters: (() -> a_2)?
): T {
    // Resolution goes through the scope returned by e().j(); the qualifier and parameter factory
    // are passed on unchanged, and either may be null.
    return e().j().getViewModel(
        owner,
        clazz,
        qualifier,
        parameters
    )
}
